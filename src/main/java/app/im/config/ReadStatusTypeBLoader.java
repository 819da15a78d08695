/*
 * Lazy initializer for ReadStatusGuideController's second flag, reading the same
 * im_message_status_label key as the A loader. It returns true only for the status B value, 2, and
 * the controller caches the result once per process.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReadStatusTypeBLoader extends Lambda<Boolean>
    implements Function0<Boolean> {
    public static final ReadStatusTypeBLoader INSTANCE =
        new ReadStatusTypeBLoader();

    ReadStatusTypeBLoader() { super(0); }

    @Override
    public final Boolean invoke() {
        int value = AbTestManager.getSettings().getInt(
            true, "im_message_status_label", 31744, 0);
        return value == ReadStatusGuideController.INSTANCE.getStatusBValue();
    }
}
