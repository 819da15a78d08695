package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import imageconfig.AnimationFrameScheduler;

final class AnimationFrameSchedulersProvider extends Lambda<List<? extends AnimationFrameScheduler>> implements kotlin.jvm.functions.Function0<List<? extends AnimationFrameScheduler>> {

    public static final AnimationFrameSchedulersProvider INSTANCE = new AnimationFrameSchedulersProvider();

    AnimationFrameSchedulersProvider() {
        super(0);
    }

    @Override
    public final List<AnimationFrameScheduler> invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.getAnimationFrameSchedulers() as is, or null with no service. Callers should read the list, not
        // add to it.
        return service != null ? service.getAnimationFrameSchedulers() : null;
    }
}
