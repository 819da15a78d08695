/*
 * Reads the integer experiment keyed im_chatroom_sticker_haptic and boxes it for
 * ChatroomStickerHaptic's lazy holder.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatroomStickerHapticProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static ChatroomStickerHapticProvider instance = new ChatroomStickerHapticProvider();

    ChatroomStickerHapticProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // Runs at most once per process through the lazy, so a value changed after the first read
        // is not seen until restart.
        return AbTestManager.getInstance().getIntValue(true, "im_chatroom_sticker_haptic", 31744, 0);
    }
}
