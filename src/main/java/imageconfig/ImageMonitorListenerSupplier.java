/*
 * Supplies the ImageMonitorListener that LightenConfigs holds. ImageConfig builds the holder
 * behind getImageMonitorListener and setImageMonitorListener from this shared, field-free
 * instance.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;
import listener.ImageMonitorListener;

final class ImageMonitorListenerSupplier extends Lambda<ImageMonitorListener> implements Function0<ImageMonitorListener> {
    public static final ImageMonitorListenerSupplier INSTANCE = new ImageMonitorListenerSupplier();

    ImageMonitorListenerSupplier() {
        super(0);
    }

    @Override
    public final ImageMonitorListener invoke() {
        return LightenConfigs.INSTANCE.getImageMonitorListener();
    }
}
