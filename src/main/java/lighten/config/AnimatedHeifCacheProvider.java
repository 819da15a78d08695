package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class AnimatedHeifCacheProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final AnimatedHeifCacheProvider INSTANCE = new AnimatedHeifCacheProvider();

    AnimatedHeifCacheProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.isAnimatedHeifIndividualCacheEnabled(), so the result cannot be null while a service is present; otherwise it
        // is null.
        return service != null ? Boolean.valueOf(service.isAnimatedHeifIndividualCacheEnabled()) : null;
    }
}
