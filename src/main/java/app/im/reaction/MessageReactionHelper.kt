/*
 * Keeps message reactions consistent between the legacy "e:love" property key and the heart emoji
 * key, and builds modify requests that change one user's reaction on a message.
 * rebuildPropertyItems normalises a key-to-items map read from a message: it drops "e:love" and
 * moves love items that no reaction key already holds into the heart emoji list.
 * updateMessageReaction loads the message on an IO coroutine, removes the user's current reactions
 * of the same family, adds the new one and sends the request. removeMessageReaction builds a
 * removal request on the caller's thread. Both writers mirror any BaseReaction under "e:love" as
 * well.
 */
package app.im.reaction

import app.chat.follow.getAiReactions
import app.chat.follow.getEmojiReactions
import app.im.localext.setLocalExt
import app.im.reaction3.MessageReaction
import app.im.reactionkey.ReactionKeys
import requestconfig.RequestConfig
import com.bytedance.im.core.internal.utils.RequestTag
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.ModifyRequest
import com.bytedance.im.core.model.PropertyItem
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.im.core.proto.MessageReactionType
import com.bytedance.im.core.proto.OPERATION_TYPE
import im.callback.Listener
import im.client2.MessageOperator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.im.reaction3.MessageReaction.BaseReaction.LegacyLoveReaction

object MessageReactionHelper {

    /**
     * Returns a new mutable copy and leaves the input map unchanged. Example: love items have ids
     * A and B, and reaction keys hold one item with id A; the counts are 1 and 2, so B is copied
     * under the heart key and "e:love" is dropped.
     */
    fun rebuildPropertyItems(
        propertyItemListMap: Map<String, List<PropertyItem>>
    ): MutableMap<String, List<PropertyItem>> {
        // 只使用 reaction key 来判断是否存在重复
        val reactionPropertyItemListMap = propertyItemListMap.filterKeys(ReactionKeys::isReactionKey)
        val reactionPropertyItemCount = reactionPropertyItemListMap.values.sumOf { it.size }
        val loveReactionItems = propertyItemListMap["e:love"] ?: emptyList()

        val result = propertyItemListMap.toMutableMap()
        result.remove("e:love")

        // 如果 reaction 条目数量和 love 条目数量一致
        // 那么不需要补齐，直接返回
        if (loveReactionItems.size == reactionPropertyItemCount) {
            return result
        }

        // 按 idempotent_id 索引 love 条目，去掉已在 reaction key 中出现的条目
        val loveReactionItemMap =
            loveReactionItems.associateBy(PropertyItem::idempotent_id).toMutableMap()
        reactionPropertyItemListMap.values
            .flatten()
            .forEach {
                // Love items whose id already appears under any reaction key are not converted
                // again.
                if(loveReactionItemMap.containsKey(it.idempotent_id)) {
                    loveReactionItemMap.remove(it.idempotent_id)
                }
            }

        // 剩余的 love 条目都转换成 ❤️ emoji reaction
        val emojiPropertyItemList = result["e:\u2764\ufe0f"].orEmpty().toMutableList()

        loveReactionItemMap.values.forEach {
            // Each copy keeps every field of the love item except key.
            PropertyItem().apply {
                msgUuid = it.msgUuid
                conversationId = it.conversationId
                uid = it.uid
                sec_uid = it.sec_uid
                createTimeMicros = it.createTimeMicros
                idempotent_id = it.idempotent_id
                key = "e:\u2764\ufe0f"
                value = it.value
                version = it.version
                status = it.status
                deleted = it.deleted
            }.apply { emojiPropertyItemList.add(this) }
        }

        // Prevents writing an empty heart entry when there was none and nothing was converted.
        if (emojiPropertyItemList.isNotEmpty()) {
            result["e:\u2764\ufe0f"] = emojiPropertyItemList
        }

        return result
    }

    /**
     * Returns at once and does its work on Dispatchers.IO. If no message has this uuid, no request
     * is sent and the listener is never called.
     */
    fun updateMessageReaction(
        msgUuid: String,
        uid: String,
        conversation: Conversation,
        newReaction: MessageReaction,
        listener: Listener<ModifyRequest>?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val msg =
                MessageOperator.forBusiness(BusinessID.SNAIL_IM).getMessageByUuid(msgUuid) ?: return@launch
            // 仅 SelviRioReaction 携带 UrlStruct，否则传 null
            val urlStruct = (newReaction as? MessageReaction.SelviRioReaction)?.url
            val builder = ModifyRequest.Builder()
                .setConversation(conversation)
                .setMessage(msg)
            // A SelviRioReaction replaces only the user's AI reactions, and any other reaction
            // replaces only their emoji reactions, so each family holds at most the new one after
            // the request.
            val currentUserReactions = when (newReaction) {
                is MessageReaction.SelviRioReaction -> getAiReactions(msg, uid)
                else -> getEmojiReactions(msg, uid)
            }
            currentUserReactions.forEach {
                builder.addOperation(
                    OPERATION_TYPE.REMOVE_PROPERTY_ITEM,
                    it.getKey(),
                    null,
                    uid,
                    it.getType(),
                    urlStruct
                )
            }
            // 移除旧的 BaseReaction 时同时移除 love key
            if (currentUserReactions.any { it is MessageReaction.BaseReaction }) {
                builder.addOperation(
                    OPERATION_TYPE.REMOVE_PROPERTY_ITEM,
                    "e:love",
                    null,
                    uid,
                    MessageReactionType.MESSAGE_REACTION_TYPE_EMOJI,
                    urlStruct
                )
            }
            builder.addOperation(
                OPERATION_TYPE.ADD_PROPERTY_ITEM,
                newReaction.getKey(),
                null,
                uid,
                newReaction.getType(),
                urlStruct
            )
            // 新的 BaseReaction 同时写入 love key
            if (newReaction is MessageReaction.BaseReaction) {
                builder.addOperation(
                    OPERATION_TYPE.ADD_PROPERTY_ITEM,
                    "e:love",
                    null,
                    uid,
                    newReaction.getType(),
                    urlStruct
                )
            }

            MessageOperator.forBusiness(BusinessID.SNAIL_IM).sendModifyRequest(
                RequestTag("update message reactions"),
                builder.build(),
                listener,
                RequestConfig(1, 10000, true)
            )
            // Message reaction update localExt IS_REPLIED_OR_REACTED
            msg.setLocalExt(
                RequestTag("Message reaction update localExt IS_REPLIED_OR_REACTED"),
                true,
                BusinessID.SNAIL_IM
            )
        }
    }

    /**
     * Unlike updateMessageReaction, this takes the message directly and builds the request on the
     * caller's thread. NoReaction sends nothing.
     */
    fun removeMessageReaction(
        msg: Message2,
        uid: String,
        conversation: Conversation,
        oldReaction: MessageReaction,
        listener: Listener<ModifyRequest>?
    ) {
        if (oldReaction is MessageReaction.NoReaction) {
            return
        }
        val builder = ModifyRequest.Builder()
            .setConversation(conversation)
            .setMessage(msg)
        // The reaction's own key is removed unless it equals LegacyLoveReaction.INSTANCE. For that
        // instance, only the "e:love" removal below is added.
        if (oldReaction !is MessageReaction.BaseReaction || oldReaction != LegacyLoveReaction.INSTANCE) {
            builder.addOperation(
                OPERATION_TYPE.REMOVE_PROPERTY_ITEM,
                oldReaction.getKey(),
                null,
                uid,
                oldReaction.getType(),
                null
            )
        }
        // BaseReaction 同时移除 love key
        if (oldReaction is MessageReaction.BaseReaction) {
            builder.addOperation(
                OPERATION_TYPE.REMOVE_PROPERTY_ITEM,
                "e:love",
                null,
                uid,
                oldReaction.getType(),
                null
            )
        }
        // No localExt update is made on removal.
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).sendModifyRequest(
            RequestTag("delete message reactions"),
            builder.build(),
            listener,
            RequestConfig(1, 10000, true)
        )
    }
}
