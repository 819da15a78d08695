/*
 * Fetches the ImageUrlSource.ModelFactory from the config service for
 * LightenConfigs.getConverterFactory(), which caches the first result in a Lazy, so a null
 * returned before the service exists stays null for later reads.
 */
package lighten.config;

import image.model.ImageUrlSource;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class ConverterFactoryProvider extends Lambda<ImageUrlSource.ModelFactory> implements kotlin.jvm.functions.Function0<ImageUrlSource.ModelFactory> {

    public static final ConverterFactoryProvider INSTANCE = new ConverterFactoryProvider();

    ConverterFactoryProvider() {
        super(0);
    }

    @Override
    public final ImageUrlSource.ModelFactory invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The factory from service.getModelFactory() passes through unchanged. It is null when
        // ConfigServiceLocator.getService() returns null.
        return service != null ? service.getModelFactory() : null;
    }
}
