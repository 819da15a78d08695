package uid

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import retrofit2.http.GET
import retrofit2.http.Query
import service.locator.ServiceLocator

/** The backend's username lookup: the uid of the account that has a username (unique id). */
interface UidService {
    @GET("/tiktok/v1/snail/user/uid/")
    suspend fun fetchUid(@Query("unique_id") username: String?): UidResponse

    companion object {
        private val api: UidService by lazy {
            ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit("").create(UidService::class.java)
        }

        @JvmStatic
        fun get(): UidService = api
    }
}

/** The uid found for a username, as the server gives it (a decimal string); null when none. */
class UidResponse : BaseResponse() {
    @SerializedName("uid")
    @JvmField
    var uid: String? = null

    fun getItem(): String? = uid
}
