/*
 * Lazy initializer for the compensation flag, reading the holder's cached
 * im_optimize_message_state_comp integer through its static bridge method. It returns true only
 * when that value is exactly 1.
 */
package app.im.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MessageStateCompensationLoader extends Lambda<Boolean>
    implements Function0<Boolean> {
    public static final MessageStateCompensationLoader INSTANCE =
        new MessageStateCompensationLoader();

    MessageStateCompensationLoader() { super(0); }

    @Override
    public final Boolean invoke() {
        return MessageStateCompensationHolder.readCompensationValue(MessageStateCompensationHolder.INSTANCE) == 1;
    }
}
