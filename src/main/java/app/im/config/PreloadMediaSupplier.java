/*
 * Fetches the im_preload_media_opt level from AbTestManager. PreloadMediaConfig's lazy holder
 * invokes it once, so every tier check compares the same stored number.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreloadMediaSupplier extends Lambda<Integer> implements Function0<Integer> {

    public static final PreloadMediaSupplier INSTANCE = new PreloadMediaSupplier();

    PreloadMediaSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "im_preload_media_opt", 31744, 0);
    }
}
