/*
 * Wraps one relation-commit POST as a Mutation. Its fetch builds InteractNetworkApi from the
 * context's Retrofit builder, sends userId, type and the optional content and contentId, and wraps
 * the server's ApiResponse<Int> in Result.
 */
package interact.mutation

import app.context2.GlobalContext
import app.context2.getRetrofitBuilder
import app.graphql.Mutation
import interact.response.ApiResponse
import app.cache.OperationCachePolicy

data class CommitRelationMutation(
    val userId: String,
    val type: Int,
    val content: String?,
    val contentId: String?
) : Mutation<CommitRelationMutation.Result> {
    class Result(val result: ApiResponse<Int>) : Mutation.MutationData

    /**
     * The cache policy values match PublishCommentMutation: version 0, timeoutInMi 3000, no
     * network fallback on timeout.
     */
    override fun getCachePolicy(): OperationCachePolicy =
        OperationCachePolicy(
            version = 0,
            timeoutInMi = 3000L,
            useNetworkWhenTimeout = false
        )

    override suspend fun fetch(context: GlobalContext): Result {
        val api = context.getRetrofitBuilder().create(InteractNetworkApi::class.java)
        val data = api.commitRelation(userId, type, content, contentId)
        return Result(data)
    }

}
