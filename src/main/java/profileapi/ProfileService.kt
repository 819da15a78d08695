package profileapi

import app.component.model.ComponentResponse
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import service.locator.ServiceLocator

/** The backend's profile endpoints (Retrofit on the app's API host). */
interface ProfileService {
    @GET("/tiktok/user/profile/self/v1")
    fun getSelfUserInfo(@Query("scene_id") sceneId: String): Call<ComponentResponse>

    companion object {
        @JvmStatic
        fun get(): ProfileService =
            ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit("").create(ProfileService::class.java)
    }
}
