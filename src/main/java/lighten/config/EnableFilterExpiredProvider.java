package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class EnableFilterExpiredProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final EnableFilterExpiredProvider INSTANCE = new EnableFilterExpiredProvider();

    EnableFilterExpiredProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.isFilterExpiredEnabled(). A present service always gives a non-null Boolean, and an absent one
        // gives null.
        return service != null ? Boolean.valueOf(service.isFilterExpiredEnabled()) : null;
    }
}
