/*
 * Declares the camera-recording and effect-panel operations that chat code calls through one
 * delegate, plus a static helper for filling in defaulted arguments of openCameraRecord. The
 * helper reads a bitmask in which each set bit turns one optional argument into null before the
 * call reaches the delegate. A non-null marker makes the helper throw instead of calling the
 * delegate.
 */
package app.im.media;

import android.app.Activity;

import com.bytedance.im.core.internal.utils.MessageHelper;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import effect.EffectConfig;

import java.util.Map;

public interface CameraRecordDelegate {
    void release();

    void bindMessage(MessageHelper helper, Message2 message);

    void openCameraRecord(final Activity activity, final String enterFrom, final int selectCount,
        final String conversationId, final String extra, final Effect dismissEffect,
        final Integer disableDialog, final Long forceFromAlbum,
        final String startPage, final Map<String, String> a11y);

    void dismiss();

    EffectConfig getEffectConfig();

    void openEffectPanel(final Activity activity,
        final String enterFrom,
        final int selectCount,
        final Map<String, String> paramMap);

    public static final class DefaultImpls {
        public static void openCameraRecord(CameraRecordDelegate delegate,
            Activity activity,
            String enterFrom,
            int selectCount,
            String conversationId,
            String extra,
            Effect dismissEffect,
            Integer disableDialog,
            Long forceFromAlbum,
            String startPage,
            Map a11y,
            int defaultMask,
            Object superCallMarker) {
            // Bits of defaultMask mark the arguments that fall back to null.
            if (superCallMarker == null) {
                // Only bits 32, 64, 128 and 512 are tested, and they null dismissEffect,
                // disableDialog, forceFromAlbum and a11y. For example, defaultMask 160 (128 + 32)
                // nulls dismissEffect and forceFromAlbum, while activity, enterFrom, selectCount,
                // conversationId, extra, disableDialog, startPage and a11y pass through unchanged.
                delegate.openCameraRecord(activity, enterFrom, selectCount, conversationId, extra,
                    (defaultMask & 32) != 0 ? null : dismissEffect,
                    (defaultMask & 64) != 0 ? null : disableDialog,
                    (defaultMask & 128) != 0 ? null : forceFromAlbum,
                    startPage,
                    (defaultMask & 512) != 0 ? null : a11y);
                return;
            }
            // Reached whenever superCallMarker is not null, so callers must pass null to get the
            // delegated call.
            throw new UnsupportedOperationException(
                "Super calls with default arguments not supported in this target, function: openCameraRecord");
        }
    }
}
