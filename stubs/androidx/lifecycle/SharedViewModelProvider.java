// Stand-in for the assem kit's lifecycle-scoped view-model provider (an outside library that no
// registry serves, placed in the androidx.lifecycle package): one ViewModelStore per Lifecycle,
// cleared when that lifecycle is destroyed, so owners sharing a lifecycle share view models.
package androidx.lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

public final class SharedViewModelProvider {
    private static final Map<Lifecycle, ViewModelStore> STORES = new WeakHashMap<>();

    private final ViewModelProvider.Factory factory;

    public SharedViewModelProvider(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Lifecycle lifecycle, String key, Class<T> modelClass) {
        return new ViewModelProvider(storeOf(lifecycle), factory).get(key, modelClass);
    }

    public <T extends ViewModel> T get(Lifecycle lifecycle, Class<T> modelClass) {
        return new ViewModelProvider(storeOf(lifecycle), factory).get(modelClass);
    }

    private static ViewModelStore storeOf(Lifecycle lifecycle) {
        synchronized (STORES) {
            ViewModelStore store = STORES.get(lifecycle);
            if (store == null) {
                ViewModelStore created = new ViewModelStore();
                store = created;
                STORES.put(lifecycle, created);
                lifecycle.addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner owner) {
                        synchronized (STORES) {
                            STORES.remove(lifecycle);
                        }
                        created.clear();
                    }
                });
            }
            return store;
        }
    }
}
