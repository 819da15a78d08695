package filterdata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import java.util.ArrayList;
import java.util.List;

import app.filter3.FilterManager;
import effect.EffectSource;
import exception.EffectException;
import filtermodel.FilterBean;
import io.reactivex.Observable;
import listener.ChannelListener;
import provider.ValueProvider;

/**
 * Stand-in for the filter module's store of a panel's filters: fetch asks the effect manager for the
 * panel and lists its effects as filters; the store's beans are the fetched filters that are installed
 * (the filter manager has their files).
 */
public class FilterStore {
    private final ValueProvider<EffectSource> effectProvider;
    private final ValueProvider<String> panelProvider;
    private final ValueProvider<FilterManager> filterManagerProvider;
    private final Beans beans = new Beans();

    public FilterStore(ValueProvider<EffectSource> effectProvider, ValueProvider<String> panelProvider,
                       ValueProvider<FilterManager> filterManagerProvider) {
        this.effectProvider = effectProvider;
        this.panelProvider = panelProvider;
        this.filterManagerProvider = filterManagerProvider;
    }

    /** The panel's filters; refresh skips the effect manager's cache. */
    public Observable<FilterResult> fetch(boolean refresh) {
        return Observable.create(emitter -> {
            EffectSource source = effectProvider.get();
            if (source == null) {
                emitter.onError(new IllegalStateException("no effect manager"));
                return;
            }
            source.requestPanel(panelProvider.get(), !refresh, false, new ChannelListener() {
                @Override
                public void onSuccess(EffectChannelResponse response) {
                    List<FilterMeta> filters = new ArrayList<>();
                    List<FilterBean> installed = new ArrayList<>();
                    FilterManager manager = filterManagerProvider == null ? null : filterManagerProvider.get();
                    for (Effect effect : response.getAllCategoryEffects()) {
                        FilterMeta meta = new FilterMeta(idOf(effect), effect.getName(), null, null);
                        filters.add(meta);
                        if (manager != null && manager.isInstalled(meta)) {
                            installed.add(new FilterBean(meta.getId(), meta.getName(), effect.getUnzipPath(), effect.getExtra()));
                        }
                    }
                    beans.current.postValue(installed);
                    emitter.onNext(new FilterResult(filters));
                    emitter.onComplete();
                }

                @Override
                public void onError(EffectException e) {
                    emitter.onError(e);
                }
            });
        });
    }

    public Beans getStore() {
        return beans;
    }

    public FilterState getState(int id) {
        FilterManager manager = filterManagerProvider == null ? null : filterManagerProvider.get();
        return manager != null && manager.isFilterValid(id) ? FilterState.FILTER_STATE_DOWNLOAD_SUCCESS : FilterState.FILTER_STATE_NONE;
    }

    private static int idOf(Effect effect) {
        try {
            return Integer.parseInt(effect.getEffectId());
        } catch (NumberFormatException e) {
            return effect.getEffectId() == null ? 0 : effect.getEffectId().hashCode();
        }
    }

    /** The installed filters of the last fetch. */
    public static final class Beans {
        private final MutableLiveData<List<FilterBean>> current = new MutableLiveData<>();

        public LiveData<List<FilterBean>> getCurrent() {
            return current;
        }

        public LiveData<List<FilterBean>> asLiveData() {
            return current;
        }
    }
}
