package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class EnablePieDecodeProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final EnablePieDecodeProvider INSTANCE = new EnablePieDecodeProvider();

    EnablePieDecodeProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.isPieDecodeEnabled() unchanged. The result is null rather than false when no config
        // service is located.
        return service != null ? service.isPieDecodeEnabled() : null;
    }
}
