/*
 * Lazy initializer for ReadStatusGuideController's first flag, reading im_message_status_label. It
 * returns true only when the value equals the controller's status A value, 1, and the controller
 * caches the result for the process.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReadStatusTypeALoader extends Lambda<Boolean>
    implements Function0<Boolean> {
    public static final ReadStatusTypeALoader INSTANCE =
        new ReadStatusTypeALoader();

    ReadStatusTypeALoader() { super(0); }

    @Override
    public final Boolean invoke() {
        int value = AbTestManager.getSettings().getInt(
            true, "im_message_status_label", 31744, 0);
        return value == ReadStatusGuideController.INSTANCE.getStatusAValue();
    }
}
