/*
 * Supplies the im_text_camera configuration as a DMCameraTextQuadeMex object. It is fetched once
 * through CameraTextStickerLoader and cached in a Kotlin Lazy, with a fallback object whose fields
 * all hold defaults.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraTextStickerHolder {
    /**
     * Mask 63 sets all six default bits, so this object has enabled 0 and isEnabled returns false
     * whenever it is used.
     */
    public static final DMCameraTextQuadeMex DEFAULT_CONFIG =
        new DMCameraTextQuadeMex(0, 0, 0, 0L, 0, null, 63,
            null);

    public static final CameraTextStickerHolder INSTANCE =
        new CameraTextStickerHolder();

    public static final DMCameraTextQuadeMex getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    private CameraTextStickerHolder() {}

    private static final Lazy configLazy =
        LazyKt.lazy(CameraTextStickerLoader.INSTANCE);

    public final DMCameraTextQuadeMex getConfig() {
        return (DMCameraTextQuadeMex) configLazy.getValue();
    }

    public final boolean isEnabled() {
        return getConfig().getEnabled() == 1;
    }
}
