/*
 * Serves as the lazy initializer for MessageListPowerListSetting.isFullMode, which is true exactly
 * when the powerlist mode read through getMode is 2.
 */
package app.im.config2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FullModeProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FullModeProvider instance = new FullModeProvider();

    @Override
    public final Boolean invoke() {
        return MessageListPowerListSetting.instance.getMode() == 2;
    }

    FullModeProvider() {
        super(0);
    }
}
