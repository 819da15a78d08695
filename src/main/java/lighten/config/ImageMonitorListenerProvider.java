/*
 * Supplies the image monitor listener from the config service to
 * LightenConfigs.getImageMonitorListener(). INSTANCE is the one object LightenConfigs wraps in a
 * Lazy, so the listener returned on first access is the one every later caller gets.
 */
package lighten.config;

import listener.ImageMonitorListener;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class ImageMonitorListenerProvider extends Lambda<ImageMonitorListener> implements kotlin.jvm.functions.Function0<ImageMonitorListener> {

    public static final ImageMonitorListenerProvider INSTANCE = new ImageMonitorListenerProvider();

    ImageMonitorListenerProvider() {
        super(0);
    }

    @Override
    public final ImageMonitorListener invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The listener from service.getImageMonitorListener() is passed on unchanged. It is null when
        // ConfigServiceLocator.getService() returns null.
        return service != null ? service.getImageMonitorListener() : null;
    }
}
