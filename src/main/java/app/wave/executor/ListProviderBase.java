/*
 * Base class whose item and fallback accessors both return empty lists. Both accessors are final,
 * so subclasses cannot override them.
 */
package app.wave.executor;

import kotlin.collections.CollectionsKt;

public abstract class ListProviderBase {

    protected final Iterable<WaveItem> getFallbackItems() {
        return CollectionsKt.emptyList();
    }

    protected final Iterable<WaveItem> getItems() {
        return CollectionsKt.emptyList();
    }
}
