/*
 * Sends one comment publish request as a Mutation. Its fetch builds InteractNetworkApi from the
 * context's Retrofit builder and posts awemeId, text and the optional replyId and skipRethink. It
 * then wraps the ApiResponse<Comment?> in Result.
 */
package interact.mutation

import app.context2.GlobalContext
import app.context2.getRetrofitBuilder
import app.feed.model.Comment
import app.graphql.Mutation
import interact.response.ApiResponse
import app.cache.OperationCachePolicy

data class PublishCommentMutation(
    val awemeId: Long,
    val text: String,
    val replyId: Long?,
    val skipRethink: Int?

) : Mutation<PublishCommentMutation.Result> {
    /**
     * The optimistic value in collectPublishComment and the cast in PublishCommentFlow both rely
     * on this exact Result type.
     */
    class Result(val result: ApiResponse<Comment?>) : Mutation.MutationData

    override fun getCachePolicy(): OperationCachePolicy =
        OperationCachePolicy(
            version = 0,
            timeoutInMi = 3000L,
            useNetworkWhenTimeout = false
        )

    override suspend fun fetch(context: GlobalContext): Result {
        val api = context.getRetrofitBuilder().create(InteractNetworkApi::class.java)
        val comment = api.publishComment(awemeId, text, replyId, skipRethink)
        return Result(comment)
    }

}
