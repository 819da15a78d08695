/*
 * Serves as the initializer for MessageListPowerListSetting's mode Lazy, returning the
 * im_message_list_powerlist integer from AbTestManager with a default of 0; the Lazy caches the
 * result.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModeProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final ModeProvider instance = new ModeProvider();

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getInt(true, "im_message_list_powerlist", 31744, 0);
    }

    ModeProvider() {
        super(0);
    }
}
