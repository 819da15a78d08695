/*
 * Declares the Retrofit endpoint that fetches story-related info for a set of authors from the
 * default API host. A shared StoryApi instance is built once, through the service locator's
 * Retrofit factory, when StoryApiHolder is first initialized. That instance is exposed through the
 * holder constant.
 */
package story.api;

import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import retrofit2.http.Query;
import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

import dm.story.StoryStatusResponse;

import service.locator.ServiceLocator;

import network.ApiHosts;

public interface StoryApi {

    final class StoryApiHolder {

        static final StoryApiHolder INSTANCE = new StoryApiHolder();

        /**
         * Built once during class initialization of StoryApiHolder, so every getApi call returns
         * this same instance.
         */
        private static final StoryApi api =
                ServiceLocator.instance().get(IRetrofitFactory.class)
                        .createBuilder(ApiHosts.DEFAULT_HOST)
                        .build()
                        .create(StoryApi.class);

        private StoryApiHolder() {
        }

        public final StoryApi getApi() {
            return api;
        }
    }

    /**
     * The Continuation parameter makes this a Kotlin suspend call, so the Object return is either
     * the StoryStatusResponse or the coroutine suspension marker.
     */
    @GET("/tiktok/v1/story/user_related_info")
    Object fetchUserRelatedInfo(
            @Query("author_ids") String authorIds,
            @Query("need_check_content_filter") boolean needCheckContentFilter,
            @Query("need_user_domain_status_filter") boolean needUserDomainStatusFilter,
            @Query("caller_scene") String callerScene,
            Continuation<? super StoryStatusResponse> continuation);

    /**
     * Reading this constant is what first initializes StoryApiHolder and builds the Retrofit
     * client.
     */
    StoryApiHolder holder = StoryApiHolder.INSTANCE;
}
