/*
 * Singleton zero-argument Kotlin function that builds a new InMemoryCache on each invoke;
 * OperationClient wraps it in a lazy cache.
 */
package app.graphql;

import app.graphql.cache.InMemoryCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CacheFactory extends Lambda<InMemoryCache> implements Function0<InMemoryCache> {

    public static final CacheFactory instance = new CacheFactory();

    CacheFactory() {
        super(0);
    }

    @Override
    public final InMemoryCache invoke() {
        return new InMemoryCache();
    }
}
