package searchapi

import com.bytedance.snail.search.impl.repo.api.SearchApi
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import service.locator.ServiceLocator

/**
 * The search API on the app's API host (the network layer's Retrofit for ""), made on each call so
 * that it follows the host of that moment.
 */
object SearchApiHolder {
    @JvmStatic
    fun getApi(): SearchApi =
        ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit("").create(SearchApi::class.java)
}
