package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class EnablePieDecodeProvider extends q_2<Boolean> implements qf2.a_2<Boolean> {

    public static final EnablePieDecodeProvider INSTANCE = new EnablePieDecodeProvider();

    EnablePieDecodeProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.n() unchanged. The result is null rather than false when no config
        // service is located.
        return service != null ? service.n() : null;
    }
}
