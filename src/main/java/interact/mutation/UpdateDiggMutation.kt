/*
 * Sends one digg update as a Mutation. Its fetch builds InteractNetworkApi from the context's
 * Retrofit builder, posts awemeId and actionType, and wraps the ApiResponse<Int> in Result.
 */
package interact.mutation

import app.context2.GlobalContext
import app.context2.getRetrofitBuilder
import app.graphql.Mutation
import interact.response.ApiResponse
import app.cache.OperationCachePolicy

data class UpdateDiggMutation(
    val awemeId: Long,
    val actionType: Int
) : Mutation<UpdateDiggMutation.Result> {
    class Result(val result: ApiResponse<Int>) : Mutation.MutationData

    /**
     * The cache policy version is 3 here, against 0 in the relation and comment mutations. The
     * timeout settings are the same.
     */
    override fun getCachePolicy(): OperationCachePolicy =
        OperationCachePolicy(
            version = 3,
            timeoutInMi = 3000L,
            useNetworkWhenTimeout = false
        )

    override suspend fun fetch(context: GlobalContext): Result {
        val api = context.getRetrofitBuilder().create(InteractNetworkApi::class.java)
        val result = api.updateDigg(awemeId, actionType)
        return Result(result)
    }

}
