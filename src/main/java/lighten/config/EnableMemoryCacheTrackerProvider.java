package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class EnableMemoryCacheTrackerProvider extends q_2<Boolean> implements qf2.a_2<Boolean> {

    public static final EnableMemoryCacheTrackerProvider INSTANCE = new EnableMemoryCacheTrackerProvider();

    EnableMemoryCacheTrackerProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.j() as given. A missing service yields null rather than false.
        return service != null ? service.j() : null;
    }
}
