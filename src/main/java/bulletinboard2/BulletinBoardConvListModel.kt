/*
 * Keeps bulletin-board conversations tagged in the IM key-value table and builds the filter
 * expressions that read those tags back. Once onLogin registers ConversationListener, each update
 * to a bulletin-board conversation writes its board id, member type and biz state. These are
 * written under the same BulletinKey keys that generateKvTableQuery and unsubscribeQuery filter
 * on. deleteAllUnsubscribeChat uses the unsubscribe filter to find and remove conversations, and
 * removeListener unregisters the observer stored by onLogin. That observer reference is the only
 * state held.
 */
package bulletinboard2

import app.conversation.ConversationQuery
import app.conversation.MuteFilter
import app.conversation.ReadFilter
import app.im.sayhi.ChatTypeChecker
import app.im.session2.BulletinQueryType
import bulletinboard.BulletinBoardExtKt.getBizStateName
import bulletinboard.BulletinBoardExtKt.getBulletinIdFromConversation
import bulletinboard.BulletinBoardExtKt.getRoleName
import com.bytedance.im.core.model.AndOperator
import com.bytedance.im.core.model.KvBinaryExpression as BinaryExpression
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.EqualOperator
import com.bytedance.im.core.model.KvExpression as Expression
import com.bytedance.im.core.model.IsOperator
import com.bytedance.im.core.model.KvKeyOperand as KeyExpression
import com.bytedance.im.core.model.KvTableQueryInfo
import com.bytedance.im.core.model.OrOperator
import com.bytedance.im.core.model.KvValueOperand as ValueExpression
import com.bytedance.im.core.proto.BusinessID
import im.client2.ConversationApi
import im.client2.ImClient
import im.observer.ConversationObserver
import im.util.IMLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BulletinBoardConvListModel {
    /**
     * Holds the observer from the latest onLogin; removeListener reads it but does not clear it.
     */
    private var conversationListener: ConversationObserver? = null

    fun removeListener() {
        conversationListener?.let {
            ImClient.companion.forBusiness(BusinessID.SNAIL_IM).removeMessageCallback(it)
        }
    }

    fun onLogin() {
        IMLog.info("BulletinBoardConvListModel", "onLogin")
        val listener = ConversationListener()
        conversationListener = listener
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).addMessageCallback(listener)
    }

    /**
     * Maps each query type to one filter expression and wraps it in KvTableQueryInfo. The when has
     * no else branch, so every BulletinQueryType needs its own case here.
     */
    fun generateKvTableQuery(queryType: BulletinQueryType, bulletinBoardId: String?): KvTableQueryInfo {
        IMLog.info("BulletinBoardConvListModel", "generateKvTableQuery queryType = $queryType, boardId = $bulletinBoardId")
        // Only the creator branch uses the id. For example, BULLETIN_BOARD_CREATOR_SESSION with id
        // "42" gives member type equal to the creator key AND board id equal to "42", while a null
        // id gives board id equal to "0".
        val boardId = bulletinBoardId ?: "0"
        val query = when (queryType) {
            BulletinQueryType.BULLETIN_BOARD_CREATOR_SESSION -> {
                creatorQuery(boardId)
            }

            BulletinQueryType.NORMAL_AND_BB_SUBSCRIBER_SESSION -> {
                normalAndSubscriberQuery()
            }

            BulletinQueryType.BULLETIN_BOARD_SUBSCRIBER_SESSION -> {
                subscriberQuery()
            }
        }
        val result = KvTableQueryInfo(query)
        IMLog.info("BulletinBoardConvListModel", "generateKvTableQuery result = $result")
        return result
    }

    private fun creatorQuery(boardId: String): Expression {
        return BinaryExpression(
            BinaryExpression(
                KeyExpression(BulletinKey.MEMBER_TYPE.key()),
                EqualOperator.INSTANCE,
                ValueExpression(MemberType.CREATOR.key()),
            ),
            AndOperator.INSTANCE,
            BinaryExpression(
                KeyExpression(BulletinKey.BULLETIN_BOARD_ID.key()),
                EqualOperator.INSTANCE,
                ValueExpression(
                    boardId,
                ),
            ),
        )
    }

    /**
     * Matches on member type alone, so subscriber conversations of every board are returned.
     */
    private fun subscriberQuery(): Expression {
        return BinaryExpression(
            KeyExpression(BulletinKey.MEMBER_TYPE.key()),
            EqualOperator.INSTANCE,
            ValueExpression(MemberType.SUBSCRIBER.key()),
        )
    }

    // memberType 为 NULL、UNKNOWN 或 SUBSCRIBER 的会话
    private fun normalAndSubscriberQuery(): Expression {
        // Built as NULL OR (UNKNOWN OR SUBSCRIBER): the missing-value case uses IsOperator, while
        // the other two use EqualOperator.
        return BinaryExpression(
            BinaryExpression(
                KeyExpression(BulletinKey.MEMBER_TYPE.key()),
                IsOperator.INSTANCE,
                ValueExpression(MemberType.NULL.key()),
            ),
            OrOperator.INSTANCE,
            BinaryExpression(
                BinaryExpression(
                    KeyExpression(BulletinKey.MEMBER_TYPE.key()),
                    EqualOperator.INSTANCE,
                    ValueExpression(MemberType.UNKNOWN.key()),
                ),
                OrOperator.INSTANCE,
                BinaryExpression(
                    KeyExpression(BulletinKey.MEMBER_TYPE.key()),
                    EqualOperator.INSTANCE,
                    ValueExpression(MemberType.SUBSCRIBER.key()),
                ),
            ),
        )
    }

    /**
     * Both conditions must hold: biz state equal to the unsubscribe key and member type equal to
     * the subscriber key.
     */
    private fun unsubscribeQuery(): KvTableQueryInfo {
        val query = BinaryExpression(
            BinaryExpression(
                KeyExpression(BulletinKey.BIZ_STATE.key()),
                EqualOperator.INSTANCE,
                ValueExpression(BizState.BULLETIN_BOARD_UNSUBSCRIBE.key()),
            ),
            AndOperator.INSTANCE,
            BinaryExpression(
                KeyExpression(BulletinKey.MEMBER_TYPE.key()),
                EqualOperator.INSTANCE,
                ValueExpression(MemberType.SUBSCRIBER.key()),
            ),
        )
        return KvTableQueryInfo(query)
    }

    fun deleteAllUnsubscribeChat() {
        // Fetches the conversations matching unsubscribeQuery through the unread-info call, with
        // the read and mute filters both set to ALL.
        val unreadInfo = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getUnreadInfo(
            Long.MAX_VALUE,
            -1,
            ConversationQuery("", 0, ReadFilter.ALL, null, MuteFilter.ALL, unsubscribeQuery()),
        )

        // Conversations with a null id are dropped. A null info or conversation list ends the
        // call, but an empty list is still passed on to removeConversations.
        val convIds = unreadInfo?.conversations?.mapNotNull { it.conversationId }
        if (unreadInfo == null || convIds == null) {
            return
        }
        // The logged query is a second, newly built copy of the filter, not the one used above.
        IMLog.info("BulletinBoardConvListModel", "deleteAllUnsubscribeChat queryInfo = ${unsubscribeQuery()} convIds = $convIds")
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).removeConversations(convIds)
    }

    /**
     * Values may be null, as they come straight from the extension helpers. The keys match those
     * the query builders filter on, which is what makes an updated conversation findable by
     * generateKvTableQuery and unsubscribeQuery.
     */
    private fun getKvTableUpdateInfo(conversation: Conversation): Map<String, String?> {
        val params = mutableMapOf<String, String?>()
        params[BulletinKey.BULLETIN_BOARD_ID.key()] = getBulletinIdFromConversation(conversation)
        params[BulletinKey.MEMBER_TYPE.key()] = getRoleName(conversation)
        params[BulletinKey.BIZ_STATE.key()] = getBizStateName(conversation)
        IMLog.info(
            "BulletinBoardConvListModel",
            "getKvTableUpdateInfo convId = ${conversation.conversationId} kvMap = $params",
        )
        return params
    }

    class ConversationListener : ConversationObserver() {
        /**
         * A null conversation is logged and then ignored, and conversations that
         * ChatTypeChecker.isBulletinBoard rejects get no write.
         */
        override fun onUpdateConversation(conversation: Conversation?, neglected: Int) {
            IMLog.info("BulletinBoardConvListModel", "onUpdateConversation convId = ${conversation?.conversationId}")
            if (conversation == null) return
            if (ChatTypeChecker.isBulletinBoard(conversation.conversationId)) {
                // Each update launches in a new main-dispatcher scope that is not tied to any
                // lifecycle, so onUpdateConversation returns without waiting for the write.
                CoroutineScope(Dispatchers.Main).launch {
                    ConversationApi.companion.setKvValues(
                        conversation.conversationId,
                        getKvTableUpdateInfo(conversation),
                        BusinessID.SNAIL_IM,
                    )
                }
            }
        }
    }
}
