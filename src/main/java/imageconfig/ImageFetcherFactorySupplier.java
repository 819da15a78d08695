/*
 * Supplies the EventMaps value from LightenConfigs.getImageFetcherFactory. It is the source for
 * ImageConfig's imageFetcherFactory holder at property entry 3.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class ImageFetcherFactorySupplier extends Lambda<EventMaps> implements Function0<EventMaps> {
    public static final ImageFetcherFactorySupplier INSTANCE = new ImageFetcherFactorySupplier();

    ImageFetcherFactorySupplier() {
        super(0);
    }

    @Override
    public final EventMaps invoke() {
        return LightenConfigs.INSTANCE.getImageFetcherFactory();
    }
}
