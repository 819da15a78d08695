package app.search.repo

import com.bytedance.snail.search.impl.repo.api.SearchApi
import model.SearchUserResponse
import registry.OperatorProvider
import searchapi.SearchApiHolder
import searchrepo.SearchRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One operator instance is created per provider, so getOperator returns the same object on every
 * call.
 */
internal class SearchRepositoryProvider : OperatorProvider<SearchRepository> {

    private val operator: SearchRepository = object : SearchRepository {
        override suspend fun search(
            keyword: String,
            type: Int,
            cursor: Long
        ): SearchUserResponse {
            val api: SearchApi = SearchApiHolder.getApi()
            // searchUser with its default count (100) and the page's cursor.
            val param = suspendCoroutineUninterceptedOrReturn<SearchUserResponse> {
                SearchApi.SearchUserDefaults.searchUser(api, keyword, cursor.toInt(), 0, it, 4, null)
            }
            // The version is set on the param after the API builds it from the keyword alone.
            param.version = type
            return param
        }
    }

    override fun getOperator(): SearchRepository = operator
}
