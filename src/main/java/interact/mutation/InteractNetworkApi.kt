/*
 * Declares the Retrofit endpoints for digg updates and lists, comment publish, list and delete,
 * and relation commits, plus companion helpers that run the digg and publish mutations. Each
 * collect helper asks the mota client for a mutation, tags it with a KeyedQueueCategory and
 * optimistic data, calls execute, and wraps the resulting Flow<MotaResult<*>> in an adapter. The
 * adapters turn each success into an InteractResponseWrapper holding the source cache policy and
 * payload, and each error into one holding the error. They emit null for any other result. The
 * adapters collect upstream only when they are collected themselves.
 */
package interact.mutation

import api.response.BaseResponse2
import api.response.CursorListResponse
import app.context2.getMotaClient
import app.context2.getSource
import app.context2.withCategory
import app.context2.withOptimisticData
import app.feed.model.Comment
import app.feed.model.User2
import com.bytedance.snail.common.base.appinst.App
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import interact.response.ApiResponse
import interact.InteractResponseWrapper
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mota.request.MotaError
import mota.request.MotaResult
import mota.request.MotaSuccess
import service.locator.ServiceLocator

interface InteractNetworkApi {

    @FormUrlEncoded
    @POST("/tiktok/v1/snail/interact/digg/")
    suspend fun updateDigg(
        @Field("aweme_id") awemeId: Long,
        @Field("action_type") actionType: Int,
    ): ApiResponse<Int>

    @GET("/tiktok/v1/snail/interact/digg/list/")
    suspend fun listDiggs(
        @Query("aweme_id") awemeId: Long,
        @Query("cursor") cursor: Long?,
        @Query("count") count: Int?,
    ): CursorListResponse<User2>

    @FormUrlEncoded
    @POST("/tiktok/v1/snail/interact/comment/publish/")
    suspend fun publishComment(
        @Field("aweme_id") aweme_id: Long,
        @Field("text") text: String,
        @Field("reply_id") reply_id: Long?,
        @Field("skip_rethink") skip_rethink: Int?,
    ): ApiResponse<Comment>

    /**
     * Unlike the other endpoints, this one takes aweme_id as a String.
     */
    @GET("/tiktok/v1/snail/interact/comment/list/")
    suspend fun listComments(
        @Query("aweme_id") aweme_id: String,
        @Query("cursor") cursor: Long?,
        @Query("count") count: Int?,
    ): CursorListResponse<Comment>

    @FormUrlEncoded
    @POST("/tiktok/v1/snail/interact/comment/delete/")
    suspend fun deleteComment(
        @Field("cid") cid: Long,
        @Field("aweme_id") aweme_id: Long,
    ): BaseResponse2

    @FormUrlEncoded
    @POST("/tiktok/v1/snail/relation/commit/")
    suspend fun commitRelation(
        @Field("user_id") userId: String,
        @Field("type") type: Int,
        @Field("content") content: String?,
        @Field("content_id") contentId: String?,
    ): ApiResponse<Int>

    companion object {
        // Builds the client for the app's API host through the app's Retrofit factory. It does not
        // use the GlobalContext builder that the mutations use.
        fun createApi(): InteractNetworkApi {
            return ServiceLocator.instance().get(com.ss.android.ugc.aweme.network.api.IRetrofitFactory::class.java)
                .createRetrofit("")
                .create(InteractNetworkApi::class.java)
        }


        // The category key is the awemeId string, so every like mutation for the same item shares
        // one key. The optimistic result is always ApiResponse(1), whatever actionType is.
        fun collectUpdateLike(
            awemeId: Long,
            actionType: Int
        ): Flow<InteractResponseWrapper?> {

            val mutation = getMotaClient().mutate(
                UpdateDiggMutation(
                    awemeId, actionType
                )
            ).withCategory(
                KeyedQueueCategory(awemeId.toString())
            ).withOptimisticData(
                UpdateDiggMutation.Result(ApiResponse(1))
            )


            return UpdateLikeFlow(mutation.execute())
        }

        // Each call gets a fresh requestId as its category key, so two publishes on the same item
        // never share a key.
        fun collectPublishComment(
            awemeId: Long,
            text: String,
            replyId: Long?,
            skipRethink: Int
        ): Flow<InteractResponseWrapper?> {
            // Attached to the optimistic comment, the returned comment and the error result
            val requestId = "${System.currentTimeMillis()}-${UUID.randomUUID()}"

            // The optimistic Comment carries only awemeId, text and replyId, with zero or null
            // placeholders in the other slots. Its translation field holds the requestId, which is
            // made of the millisecond clock, a hyphen and a random UUID, so two calls in the same
            // millisecond still differ.
            val mutation = getMotaClient().mutate(
                PublishCommentMutation(
                    awemeId, text, replyId, skipRethink
                )
            ).withCategory(
                KeyedQueueCategory(requestId)
            ).withOptimisticData(
                PublishCommentMutation.Result(
                    ApiResponse(
                        Comment(
                            null, awemeId.toString(), text,
                            0L, 0, null, 0, replyId?.toString(),
                            null, null).apply {
                            translation = requestId
                        }
                    )
                )
            )

            return PublishCommentFlow(mutation.execute(), requestId)
        }


        // Adapts the publish mutation's results, carrying the requestId through to every non-null
        // wrapper it emits.
        class PublishCommentFlow(
            private val upStream: Flow<MotaResult<*>>,
            private val requestId: String
        ) : Flow<InteractResponseWrapper?> {

            override suspend fun collect(collector: FlowCollector<InteractResponseWrapper?>) {

                upStream.collect(object : FlowCollector<MotaResult<*>> {
                    override suspend fun emit(value: MotaResult<*>) {

                        val real = when (value) {
                            is MotaSuccess<*> -> {

                                val source = value.motaContext.getSource()
                                // The upstream must carry only PublishCommentMutation results; any
                                // other payload makes this cast throw ClassCastException inside
                                // collect.
                                val data = value.data as PublishCommentMutation.Result
                                val comment = data
                                    .result
                                    .data

                                // The source becomes null when it is not a mota CachePolicy. The
                                // server comment gets the requestId written into translation,
                                // replacing whatever the server sent, and a null comment stays
                                // null.
                                InteractResponseWrapper(
                                    source as? mota.request.CachePolicy,
                                    comment?.apply {
                                        translation = requestId
                                    }, null
                                )
                            }

                            is MotaError<*> -> InteractResponseWrapper(
                                null, requestId,
                                value.error
                            )


                            else -> null
                        }

                        // Results that are neither MotaSuccess nor MotaError reach the collector
                        // as null, so collectors must accept null items.
                        collector.emit(real)
                    }

                })

            }
        }

        // Same mapping as PublishCommentFlow, but the payload is the Int from the digg response,
        // and the error wrapper carries null where the publish flow puts its requestId.
        class UpdateLikeFlow(
            private val upStream: Flow<MotaResult<*>>
        ) : Flow<InteractResponseWrapper?> {

            override suspend fun collect(collector: FlowCollector<InteractResponseWrapper?>) {

                upStream.collect(object : FlowCollector<MotaResult<*>> {
                    override suspend fun emit(value: MotaResult<*>) {

                        val real = when (value) {
                            is MotaSuccess<*> -> {

                                val source = value.motaContext.getSource()
                                // As in PublishCommentFlow, this cast throws if the upstream
                                // delivers anything but an UpdateDiggMutation.Result.
                                val data = value.data as UpdateDiggMutation.Result
                                val itemCount = data
                                    .result
                                    .data

                                InteractResponseWrapper(source as? mota.request.CachePolicy, itemCount, null)
                            }

                            is MotaError<*> -> InteractResponseWrapper(
                                null, null, value.error
                            )


                            else -> null
                        }

                        collector.emit(real)
                    }

                })

            }
        }

    }

}
