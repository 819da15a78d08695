/*
 * Exposes the chatroom sticker haptic experiment as an int, fetched once through
 * ChatroomStickerHapticProvider and cached by a synchronized Kotlin lazy.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChatroomStickerHaptic {
    public final static ChatroomStickerHaptic instance = new ChatroomStickerHaptic();

    private ChatroomStickerHaptic() {
    }

    private final static Lazy lazyChatroomHaptic = LazyKt.lazy(ChatroomStickerHapticProvider.instance);

    public final int getChatroomStickerHaptic() {
        // Unboxes the cached Integer; the provider runs only on the first call.
        return ((Number) lazyChatroomHaptic.getValue()).intValue();
    }
}
