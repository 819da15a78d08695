package app.search.repo

import com.bytedance.snail.search.impl.repo.api.SearchApi
import model.ConsumerRequestParam
import registry.OperatorProvider
import searchapi.SearchApiHolder

/**
 * One operator instance is created per provider, so getOperator returns the same object on every
 * call.
 */
internal class SearchRepositoryProvider : OperatorProvider<Operator> {

    private val operator: Operator = object : Operator {
        override suspend fun requestSearch(
            keyword: String,
            type: Int
        ): ConsumerRequestParam {
            val api: SearchApi = SearchApiHolder.getApi()
            val param = api.search(keyword)
            // The type is set on the param after the API builds it from the keyword alone.
            param.setType(type)
            return param
        }
    }

    override fun getOperator(): Operator = operator
}
