/*
 * Contract for opening camera recording from an activity for a conversation, with a scene, logging
 * parameters, an optional prop effect, an optional countdown and a chat type. DefaultImpls
 * supplies default arguments as a static helper. It takes a bit mask that marks which optional
 * values fall back to null, applies those defaults and then forwards every value to the instance
 * method.
 */
package com.ss.android.ugc.aweme.im.service.camera.album;

import android.app.Activity;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

public interface IDMAlbumHelper {
    void openCameraRecord(Activity activity, String conversationId, int scene, String mobParam, String enterFrom, Effect propEffect, Integer countdown, String chatType);

    public static final class DefaultImpls {
        public static void openCameraRecord(IDMAlbumHelper helper, Activity activity, String conversationId, int scene, String mobParam, String enterFrom, Effect propEffect, Integer countdown, String chatType, int mask, Object marker) {
            // A non-null marker means a super call that relies on default arguments, and that case
            // is rejected.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openCameraRecord");
            }
            // Bit 32 defaults propEffect and bit 64 defaults countdown to null; for example, mask
            // 96 clears both and mask 32 clears only propEffect.
            if ((mask & 32) != 0) {
                propEffect = null;
            }
            if ((mask & 64) != 0) {
                countdown = null;
            }
            helper.openCameraRecord(activity, conversationId, scene, mobParam, enterFrom, propEffect, countdown, chatType);
        }
    }
}
