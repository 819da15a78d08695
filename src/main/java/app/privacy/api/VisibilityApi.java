/*
 * Retrofit interface for the privacy endpoint that changes an item's visibility, plus a holder
 * that builds the service. The holder gets IRetrofitFactory from the service locator and points it
 * at the app's base URL.
 */
package app.privacy.api;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.feed.model.VisibilityUpdateResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

public interface VisibilityApi {
    /**
     * Both arguments go in the query string of a POST, and the result is returned as an
     * Observable.
     */
    @POST("unification/privacy/item/modify/visibility/v1")
    Observable<VisibilityUpdateResponse> updateVisibility(@Query("aweme_id") String str, @Query("type") int type);

    /**
     * Single shared holder, used by ApiFactory to obtain the service.
     */
    public static final ServiceHolder holder = ServiceHolder.INSTANCE;

    final class ServiceHolder {
        static final ServiceHolder INSTANCE = new ServiceHolder();

        private ServiceHolder() {
        }

        public final VisibilityApi getService() {
            // Each call creates a new Retrofit instance and a new proxy. Nothing here caches them.
            return service.locator.ServiceLocator.instance().get(IRetrofitFactory.class).createRetrofit(App.holder.getInstance().getBaseUrl()).create(VisibilityApi.class);
        }
    }
}
