/*
 * Declares Retrofit calls for the own profile (a blocking Call) and another user's profile (an Rx
 * Single), each sent with its scene_id; get creates the service through the located
 * IRetrofitFactory on every call.
 */
package profileapi

import app.component.model.ComponentResponse
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import service.locator.ServiceLocator

/** The backend's profile endpoints (Retrofit on the app's API host). */
interface ProfileService {
    @GET("/tiktok/user/profile/self/v1")
    fun getSelfUserInfo(@Query("scene_id") sceneId: String): Call<ComponentResponse>

    /** Another user's profile (OtherProfileVM), by uid. */
    @GET("/tiktok/user/profile/other/v1")
    fun getOtherUserInfo(@Query("scene_id") sceneId: String, @Query("user_id") uid: String): Single<ComponentResponse>

    companion object {
        // JvmStatic lets Java callers write ProfileService.get().
        @JvmStatic
        fun get(): ProfileService =
            ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit("").create(ProfileService::class.java)
    }
}
