package network

import com.ss.android.ugc.aweme.im.common.model.InviteCardDetailInnerResponse
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import service.locator.ServiceLocator

/** The group invite card's server call: the card's details (error code, group) by the group id. */
object InviteCardApi {
    private interface Service {
        @GET("/tiktok/v1/snail/im/group/invite/card/detail/")
        fun fetchInviteCardDetail(@Query("group_id") groupId: String?): Call<InviteCardDetailInnerResponse>
    }

    private val service: Service by lazy {
        ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit("").create(Service::class.java)
    }

    /** Blocking (callers run it on an IO thread): the server's answer, or null when it has no body. */
    @JvmStatic
    fun fetchInviteCardDetail(groupId: String?): InviteCardDetailInnerResponse? =
        service.fetchInviteCardDetail(groupId).execute().body()
}
