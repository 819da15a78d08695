/*
 * Stateless singleton factory that builds an effect repository for a named panel or a filter
 * repository from a config, rejecting null arguments first.
 */
package beauty.control;

import app.filter.EffectRepository;
import app.filter.FilterConfig;
import app.filter.FilterRepository;
import app.filter.FilterRepositoryImpl;
import app.filter.MomentBeautyRepository;

import kotlin.jvm.internal.Intrinsics;

public final class FilterFactory {
    public static final FilterFactory INSTANCE = new FilterFactory();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private FilterFactory() {
    }

    public EffectRepository createPanelFilter(String panel) {
        Intrinsics.checkNotNullParameter(panel, "panel");
        return new MomentBeautyRepository(panel);
    }

    public FilterRepository createConfigFilter(FilterConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return new FilterRepositoryImpl(config);
    }
}
