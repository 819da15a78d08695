/*
 * Serves as the initializer for MessageListPowerListSetting.isPartialOrFull, which is true when
 * the powerlist mode is 1 or 2.
 */
package app.im.config2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PartialOrFullModeProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PartialOrFullModeProvider instance = new PartialOrFullModeProvider();

    @Override
    public final Boolean invoke() {
        // Mode 1 returns true directly; otherwise only mode 2 does, so 0 gives false.
        if (MessageListPowerListSetting.instance.getMode() != 1) {
            return MessageListPowerListSetting.instance.getMode() == 2;
        }
        return true;
    }

    PartialOrFullModeProvider() {
        super(0);
    }
}
