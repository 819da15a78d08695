/*
 * Builds the IM backend API once, on first use, from the app's Retrofit factory and hands back
 * that same instance.
 */
package im.api

import com.ss.android.ugc.aweme.im.common.api.TikTokImApi
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import service.locator.ServiceLocator

/** Entry to the IM layer's own backend calls. */
object IMInitializer {
    private val api: TikTokImApi by lazy {
        ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit("").create(TikTokImApi::class.java)
    }

    @JvmStatic
    fun getTikTokImApi(): TikTokImApi = api
}
