/*
 * Supplies the list of AnimationFrameScheduler values from LightenConfigs. invoke narrows the
 * declared wildcard list type to List<AnimationFrameScheduler>, which is the type ImageConfig's
 * getter also returns.
 */
package imageconfig;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class AnimationFrameSchedulersSupplier extends Lambda<List<? extends AnimationFrameScheduler>> implements Function0<List<? extends AnimationFrameScheduler>> {
    public static final AnimationFrameSchedulersSupplier INSTANCE = new AnimationFrameSchedulersSupplier();

    AnimationFrameSchedulersSupplier() {
        super(0);
    }

    @Override
    public final List<AnimationFrameScheduler> invoke() {
        return LightenConfigs.INSTANCE.getAnimationFrameSchedulers();
    }
}
