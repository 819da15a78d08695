/*
 * Reads the dm_effect_camera_flip integer from AbTestManager and returns it boxed. It serves as
 * the initializer for EffectCameraFlipHolder's Lazy, which runs it at most once per process.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EffectCameraFlipLoader extends Lambda<Integer>
        implements Function0<Integer> {
    public static final EffectCameraFlipLoader INSTANCE =
            new EffectCameraFlipLoader();

    EffectCameraFlipLoader() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getSettings().getInt(
                true, "dm_effect_camera_flip", 31744, 0);
    }
}
