/*
 * Plays haptic feedback chosen by the ChatroomStickerHaptic setting. Value 1 vibrates through
 * VibratorHaptic, value 2 does nothing, and any other value performs SystemHaptic effect 0.
 */
package im.util;

import android.content.Context;

import app.im.config.ChatroomStickerHaptic;

import haptic.SystemHaptic;
import haptic.VibratorHaptic;

import kotlin.jvm.internal.Intrinsics;

public final class PopupHelper {
    public static final PopupHelper INSTANCE = new PopupHelper();

    private PopupHelper() {
    }

    public final void showPopupByType(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        int hapticType = ChatroomStickerHaptic.instance.getChatroomStickerHaptic();
        if (hapticType != 1) {
            if (hapticType != 2) {
                new SystemHaptic(ctx).perform(0);
            }
            return;
        }
        new VibratorHaptic(ctx).vibrate(50, 100, false);
    }
}
