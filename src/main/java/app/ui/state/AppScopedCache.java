/*
 * Lazily builds one value per cache instance and keeps it in the map shared through
 * AppLifecycleObserver, so later gets return the stored value rather than building it again.
 */
package app.ui.state;

import com.bytedance.snail.common.base.callback.AppLifecycleObserver;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppScopedCache<T> {
    private final Function0<T> creator;

    public AppScopedCache(Function0<? extends T> noArgFunction) {
        Intrinsics.checkNotNullParameter(noArgFunction, "create");
        this.creator = (Function0<T>) noArgFunction;
    }

    public final T get() {
        Map<String, Object> data = AppLifecycleObserver.INSTANCE.getData();
        String cacheKey = cacheKey();
        Object obj = data.get(cacheKey);
        // A null from the creator is looked up as missing, so the creator runs again on each later
        // get.
        if (obj == null) {
            obj = this.creator.invoke();
            data.put(cacheKey, obj);
        }
        return obj == null ? null : (T) obj;
    }

    // Each cache instance keeps its value under its own identity hash
    private final String cacheKey() {
        return String.valueOf(hashCode());
    }
}
