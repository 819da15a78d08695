/*
 * Adapts a raw NetworkFetcher supplied from outside into the typed NetworkFetcher<FetchState> that
 * the pipeline takes. Each of its five calls goes straight through with the same arguments, and
 * the wrapped fetcher's answer comes back unchanged. Whatever fetch state the pipeline passes back
 * in reaches the wrapped fetcher untouched, and this class keeps no state of its own.
 */
package com.bytedance.lighten.loader;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.util.Map;

/** Hands the pipeline's network fetches to the fetcher the app supplies. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ForwardingNetworkFetcher implements NetworkFetcher<FetchState> {
    // Raw type, so its own FetchState subtype is unknown here, and the unchecked warnings from
    // calling it are suppressed at class level; every method dereferences it, so it must be
    // non-null.
    private final NetworkFetcher fetcher;

    public ForwardingNetworkFetcher(NetworkFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        return fetcher.createFetchState(consumer, producerContext);
    }

    @Override
    public void fetch(FetchState fetchState, Callback callback) {
        fetcher.fetch(fetchState, callback);
    }

    @Override
    public boolean shouldPropagate(FetchState fetchState) {
        return fetcher.shouldPropagate(fetchState);
    }

    @Override
    public void onFetchCompletion(FetchState fetchState, int byteSize) {
        fetcher.onFetchCompletion(fetchState, byteSize);
    }

    @Override
    public Map<String, String> getExtraMap(FetchState fetchState, int byteSize) {
        return fetcher.getExtraMap(fetchState, byteSize);
    }
}
