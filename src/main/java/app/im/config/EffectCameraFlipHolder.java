package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EffectCameraFlipHolder {

    public static final EffectCameraFlipHolder INSTANCE =
            new EffectCameraFlipHolder();

    private static final Lazy lazyValue =
            LazyKt.lazy(EffectCameraFlipLoader.INSTANCE);

    private EffectCameraFlipHolder() {

    }

    /**
     * Always returns {@code false}; the dm_effect_camera_flip value is not consulted.
     */
    public final boolean isEnabled() {
        return false;
    }
}
