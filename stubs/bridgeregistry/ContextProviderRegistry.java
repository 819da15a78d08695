// Stand-in for the JS bridge SDK's context registry (an outside hybrid SDK): the instances a page's bridge methods
// may ask for, by class (the page's activity, its kit view, ...), given directly or through holders.
package bridgeregistry;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.holder.Holder;

public final class ContextProviderRegistry {
    private final Map<Class<?>, Holder<?>> holders = new ConcurrentHashMap<>();

    public void provideActivity(Activity activity) {
        provide(Activity.class, activity);
    }

    public <T> void provide(Class<T> clazz, final T instance) {
        holders.put(clazz, (Holder<T>) () -> instance);
    }

    public void putProviders(Map<Class<?>, ? extends Holder<?>> providers) {
        holders.putAll(providers);
    }

    public void putFactories(Map<Class<?>, ? extends Holder<?>> factories) {
        holders.putAll(factories);
    }

}
