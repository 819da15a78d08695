package im.util

import com.ss.android.ugc.aweme.im.common.model.PublicResourceRefreshReq
import com.ss.android.ugc.aweme.im.common.model.PublicResourceRefreshResp
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import config.NetworkConfig
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import service.locator.ServiceLocator

/** The IM server's public-resource API: fresh urls (with ttl and fallback icon) of the resources that messages show. */
object PublicResourceApi {
    interface Service {
        @POST("im/public_resource/refresh/")
        fun refreshPublicResources(@Body request: PublicResourceRefreshReq): Observable<PublicResourceRefreshResp>
    }

    private val api: Service by lazy {
        ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit(NetworkConfig.RETROFIT).create(Service::class.java)
    }

    @JvmStatic
    fun getService(): Service = api
}
