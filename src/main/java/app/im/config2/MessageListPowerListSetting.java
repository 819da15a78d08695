/*
 * Publishes the im_message_list_powerlist mode and two flags derived from it, each held in its own
 * Lazy. PartialOrFullModeProvider and FullModeProvider compute the flags by calling getMode, so
 * the mode is fetched once and shared. Mode 1 sets only isPartialOrFull, mode 2 sets both flags,
 * and any other value sets neither.
 */
package app.im.config2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MessageListPowerListSetting {
    public static final MessageListPowerListSetting instance = new MessageListPowerListSetting();

    private static final Lazy modeLazy = LazyKt.lazy(ModeProvider.instance);

    private static final Lazy partialOrFullLazy = LazyKt.lazy(PartialOrFullModeProvider.instance);

    private static final Lazy fullModeLazy = LazyKt.lazy(FullModeProvider.instance);

    public final int getMode() {
        Object objValue = modeLazy.getValue();
        return ((Number) objValue).intValue();
    }

    public final boolean isPartialOrFull() {
        Object objValue = partialOrFullLazy.getValue();
        return ((Boolean) objValue).booleanValue();
    }

    public final boolean isFullMode() {
        Object objValue = fullModeLazy.getValue();
        return ((Boolean) objValue).booleanValue();
    }

    private MessageListPowerListSetting() {
    }
}
