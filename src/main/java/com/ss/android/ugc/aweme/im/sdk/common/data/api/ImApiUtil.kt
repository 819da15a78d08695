package com.ss.android.ugc.aweme.im.sdk.common.data.api

import android.app.Activity
import com.bytedance.im.core.proto.BusinessID
import com.google.gson.Gson
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.im.common.model.BlockResponse
import com.ss.android.ugc.aweme.im.common.model.SendingBanMessage
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import im.util.IMLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import config.NetworkConfig
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import service.locator.ServiceLocator

/**
 * IM API calls of the chat page: feedback on a message (the server's answer: status_code, status_msg),
 * blocking or unblocking a user.
 */
object ImApiUtil {
    private interface Api {
        @POST("im/feedback/")
        @FormUrlEncoded
        suspend fun sendFeedback(@FieldMap fields: Map<String, String>): BaseResponse

        @POST("im/block/")
        @FormUrlEncoded
        suspend fun block(@FieldMap fields: Map<String, String>): BlockResponse
    }

    private val api: Api by lazy {
        ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit(NetworkConfig.RETROFIT).create(Api::class.java)
    }

    /** Sends feedback (feedbackId) on a message, with the messages around it, the notice's code and text. */
    suspend fun sendFeedback(
        msgType: String, conversationId: String, conversationShortId: Long, feedbackId: String, content: String?,
        conversationLongId: Long, uuid: String?, msgId: String, contentPB: String, scene: String?,
        relatedMessages: List<SendingBanMessage>?, code: Int, text: String, bizId: BusinessID,
    ): BaseResponse = api.sendFeedback(
        mapOf(
            "msg_type" to msgType, "conversation_id" to conversationId, "conversation_short_id" to conversationShortId.toString(),
            "feedback_id" to feedbackId, "content" to content.orEmpty(), "conversation_long_id" to conversationLongId.toString(),
            "client_msg_id" to uuid.orEmpty(), "server_msg_id" to msgId, "content_pb" to contentPB, "scene" to scene.orEmpty(),
            "related_messages" to Gson().toJson(relatedMessages.orEmpty()), "code" to code.toString(), "text" to text,
            "biz_id" to bizId.name,
        )
    )

    /**
     * Blocks (blockType 1) or unblocks (0) the user, from where (origin, enterMethod) and in which
     * conversation; the user's block state follows the server's answer. A failed request changes nothing.
     */
    fun blockUser(activity: Activity, user: IMUser?, blockType: Int, origin: String, enterMethod: String, conversationId: String?) {
        val target = user ?: return
        GlobalScope.launch {
            runCatching {
                api.block(
                    mapOf(
                        "user_id" to target.uid.orEmpty(), "sec_user_id" to target.secUid.orEmpty(), "block_type" to blockType.toString(),
                        "source" to origin, "enter_method" to enterMethod, "conversation_id" to conversationId.orEmpty(),
                    )
                )
            }.onSuccess { if (it.status_code == 0) target.setBlock(it.blockStaus == 1) else IMLog.warn("ImApiUtil", "block failed: ${it.status_code}") }
                .onFailure { IMLog.warn("ImApiUtil", "block failed: $it") }
        }
    }
}
