package cachefetch;

import app.datasource2.Model;

import datacache.DataCache;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A fetch backed by a cache: the fetcher's answers are kept in the cache, and the combiner decides
 * how the fetcher's stream and the cache's stream make the result (for example the cache first).
 * Without a combiner the cache's value comes first, then the fetcher's.
 */
public final class CacheBuilder<REQ, RESP, K, V> {
    private final Model<K, ?, REQ, RESP> fetcher;
    private final DataCache<V> cache;
    private final ConsumerRequestContent<REQ, RESP, K, V> config = new ConsumerRequestContent<>();
    private Function2<? super Observable<RESP>, ? super Observable<RESP>, ? extends Observable<RESP>> combiner;

    CacheBuilder(Model<K, ?, REQ, RESP> fetcher, DataCache<V> cache) {
        this.fetcher = fetcher;
        this.cache = cache;
    }

    ConsumerRequestContent<REQ, RESP, K, V> getConfig() {
        return config;
    }

    /** How the fetcher's stream (first) and the cache's stream (second) make the result. */
    public CacheBuilder<REQ, RESP, K, V> combine(Function2<? super Observable<RESP>, ? super Observable<RESP>, ? extends Observable<RESP>> combiner) {
        this.combiner = combiner;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Observable<RESP> build(REQ request) {
        K key = fetcher.keyFor(request);
        Observable<RESP> fromFetcher = fetcher.fetch(request).doOnNext(response -> {
            cache.put(key, (V) response);
            if (config.resultIgnorer != null) {
                config.resultIgnorer.invoke(Unit.INSTANCE);
            }
        });
        Observable<RESP> fromCache = Observable.defer(() -> {
            V value = cache.get(key);
            if (value == null) {
                return Observable.<RESP>empty();
            }
            return Observable.just(config.cacheAdapter != null ? config.cacheAdapter.invoke(value) : (RESP) value);
        });
        if (combiner == null) {
            return Observable.concat(fromCache, fromFetcher);
        }
        return combiner.invoke(fromFetcher, fromCache);
    }

    /** The cache's settings for one fetch: what a cached value becomes, and who hears of each write. */
    public static final class ConsumerRequestContent<REQ, RESP, K, V> {
        Function1<? super V, ? extends RESP> cacheAdapter;
        Function1<? super Unit, Unit> resultIgnorer;

        /** Turns a cached value into the answer that the fetch gives. */
        public void setCacheAdapter(Function1<? super V, ? extends RESP> cacheAdapter) {
            this.cacheAdapter = cacheAdapter;
        }

        /** Told (with Unit) after each fetched answer was written to the cache. */
        public void setResultIgnorer(Function1<? super Unit, Unit> resultIgnorer) {
            this.resultIgnorer = resultIgnorer;
        }
    }
}
