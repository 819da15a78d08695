/*
 * Lazy initializer for MessageStateCompensationHolder's raw integer, returning
 * im_optimize_message_state_comp from AbTestManager. The compensation flag is derived from this
 * value rather than read separately.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MessageStateValueLoader extends Lambda<Integer>
    implements Function0<Integer> {
    public static final MessageStateValueLoader INSTANCE =
        new MessageStateValueLoader();

    MessageStateValueLoader() { super(0); }

    @Override
    public final Integer invoke() {
        return AbTestManager.getSettings().getInt(
            true,
            "im_optimize_message_state_comp",
            31744,
            0);
    }
}
