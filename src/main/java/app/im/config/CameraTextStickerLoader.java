/*
 * Lazy initializer for CameraTextStickerHolder that asks AbTestManager to build a
 * DMCameraTextQuadeMex from the im_text_camera setting. It passes the holder's all-default object
 * as the last argument.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CameraTextStickerLoader extends Lambda<DMCameraTextQuadeMex>
    implements Function0<DMCameraTextQuadeMex> {
    public static final CameraTextStickerLoader INSTANCE =
        new CameraTextStickerLoader();

    CameraTextStickerLoader() { super(0); }

    @Override
    public final DMCameraTextQuadeMex invoke() {
        DMCameraTextQuadeMex fetched = AbTestManager.getSettings()
                .getObject(
                    true,
                    "im_text_camera",
                    31744,
                    DMCameraTextQuadeMex.class,
                    CameraTextStickerHolder.DEFAULT_CONFIG);
        // Guarantees a non-null result: if getObject returns null, the holder's all-default
        // configuration is used instead, so getConfig never yields null.
        DMCameraTextQuadeMex result = fetched != null
            ? fetched
            : CameraTextStickerHolder.getDefaultConfig();
        return result;
    }
}
