package filterservice;

import android.app.Application;

import app.download2.Downloader2;
import app.filter3.FilterManager;
import effect.EffectSource;
import filterdata.FilterStore;
import provider.ValueProvider;

/**
 * Stand-in for the filter module's service of one panel: its store over the effect manager and the
 * panel that the providers give, the downloader and filter manager it is handed.
 */
public class FilterService {
    private final Application application;
    private final ValueProvider<EffectSource> effectProvider;
    private final ValueProvider<String> panelProvider;
    private ValueProvider<Downloader2> downloader;
    private ValueProvider<FilterManager> filterManager;
    private FilterStore store;

    /** The defaults constructor as callers use it: the trailing options take their defaults. */
    public FilterService(Application application, ValueProvider<EffectSource> effectProvider, ValueProvider<String> panelProvider,
                         Object options, boolean preload, int mask, Object marker) {
        this.application = application;
        this.effectProvider = effectProvider;
        this.panelProvider = panelProvider;
    }

    public void setDownloader(ValueProvider<Downloader2> downloader) {
        this.downloader = downloader;
    }

    public void setFilterManager(ValueProvider<FilterManager> filterManager) {
        this.filterManager = filterManager;
    }

    public synchronized FilterStore getStore() {
        if (store == null) {
            store = new FilterStore(effectProvider, panelProvider, () -> filterManager == null ? null : filterManager.get());
        }
        return store;
    }
}
