/*
 * Supplies the enablePieDecode Boolean from LightenConfigs. It is the source for ImageConfig's
 * holder read by getEnablePieDecode.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class EnablePieDecodeSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EnablePieDecodeSupplier INSTANCE = new EnablePieDecodeSupplier();

    EnablePieDecodeSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getEnablePieDecode();
    }
}
