/*
 * Single access point for visibility updates that builds the Retrofit service lazily on first use
 * and reuses it afterwards.
 */
package app.privacy.api;

import com.ss.android.ugc.aweme.feed.model.VisibilityUpdateResponse;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.Observable;

/**
 * Repository for visibility related API calls.
 */
public final class VisibilityRepository {

    public static final VisibilityRepository INSTANCE = new VisibilityRepository();

    /**
     * kotlin.LazyKt.lazy with no mode is synchronized, so the first call from any thread runs
     * ApiFactory once and later calls reuse the result.
     */
    private static final Lazy apiLazy = LazyKt.lazy(ApiFactory.INSTANCE);

    private VisibilityRepository() {
    }

    private VisibilityApi getApi() {
        // Cast needed because the Lazy field is declared without a type argument.
        return (VisibilityApi) apiLazy.getValue();
    }

    public final Observable<VisibilityUpdateResponse> updateVisibility(String awemeId, int type) {
        return getApi().updateVisibility(awemeId, type);
    }

}
