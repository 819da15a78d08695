package app.repository

import com.ss.android.ugc.aweme.im.common.model.AwemeListResponse
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import retrofit2.http.GET
import retrofit2.http.Query
import service.locator.ServiceLocator

/** Posts (awemes) fetched by id from the app's backend: their details and their status. */
object AwemeRepository {
    /** The backend call: details and status of the posts whose ids itemIds lists ("[1, 2]"); caller names the asking feature. */
    interface AwemeDetailApi {
        @GET("/aweme/v1/multi/aweme/detail/")
        suspend fun fetchAwemeList(@Query("aweme_ids") itemIds: String, @Query("caller") caller: String): AwemeListResponse?
    }

    private val api: AwemeDetailApi by lazy {
        ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit("").create(AwemeDetailApi::class.java)
    }

    suspend fun fetchAwemeList(itemIds: String, caller: String): AwemeListResponse? = api.fetchAwemeList(itemIds, caller)
}
