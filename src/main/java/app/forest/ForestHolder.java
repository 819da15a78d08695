/*
 * Gives access to one shared Forest that ForestFactory builds on the first getForest call.
 * Kotlin's default lazy synchronizes that first build across threads and caches the result.
 */
package app.forest;

import com.bytedance.forest.Forest;

import kotlin.Lazy;
import kotlin.LazyKt;

// Static lazy Forest holder.
public final class ForestHolder {

    public static final ForestHolder instance = new ForestHolder();

    private static final Lazy forestLazy = LazyKt.lazy(ForestFactory.instance);

    private final Forest loadForest() {
        return (Forest) forestLazy.getValue();
    }

    public final Forest getForest() {
        return loadForest();
    }

    private ForestHolder() {}
}
