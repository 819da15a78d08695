package lighten.config;

import imageconfig.EventMaps;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class ImageFetcherFactoryProvider extends Lambda<EventMaps> implements kotlin.jvm.functions.Function0<EventMaps> {

    public static final ImageFetcherFactoryProvider INSTANCE = new ImageFetcherFactoryProvider();

    ImageFetcherFactoryProvider() {
        super(0);
    }

    @Override
    public final EventMaps invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Yields EventMaps from service.getEventMaps(), while the LightenConfigs getter casts to
        // EventMaps. The result is null with no service.
        return service != null ? service.getEventMaps() : null;
    }
}
