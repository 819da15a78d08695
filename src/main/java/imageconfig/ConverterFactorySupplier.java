/*
 * Supplies the ImageUrlSource.ModelFactory from LightenConfigs.getConverterFactory. ImageConfig's
 * converterFactory holder, which getConverterFactory reads, is built from this singleton.
 */
package imageconfig;

import image.model.ImageUrlSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class ConverterFactorySupplier extends Lambda<ImageUrlSource.ModelFactory> implements Function0<ImageUrlSource.ModelFactory> {
    public static final ConverterFactorySupplier INSTANCE = new ConverterFactorySupplier();

    ConverterFactorySupplier() {
        super(0);
    }

    @Override
    public final ImageUrlSource.ModelFactory invoke() {
        return LightenConfigs.INSTANCE.getConverterFactory();
    }
}
