/*
 * Tracks which conversations are marked as recommended for the chat list. Recommended user ids
 * from an inbox response are saved as one underscore-joined string per user, and are mirrored into
 * an in-memory map keyed by session id. That map is built lazily from the saved string and the
 * stored conversation properties. It is cleared and refilled on insert, trimmed when a flag is
 * removed, and rebuilt after login-state changes. Each flag change is written both to the map and
 * to a conversation property.
 */
package chat.recommend

import chatlog.ChatLogTags
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.account.api.AccountApi
import com.ss.android.ugc.aweme.im.common.model.ConversationPropertyType
import com.ss.android.ugc.aweme.im.common.model.ImInboxDataGetResponse as InboxDataResponse
import com.ss.android.ugc.aweme.im.common.model.PreviousRecommendations as InboxRequestParams
import com.ss.android.ugc.aweme.im.common.model.PreviousRecommendations as RecommendedChatRequestParams
import com.ss.android.ugc.aweme.im.service.service.IIMUserPortraitManager
import com.ss.android.ugc.aweme.profile.model.User
import im.client2.ConversationApi
import im.client2.PropertyApi
import chatfeature.ChatListFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import im.util.IMLog
import service.locator.ServiceLocator
import category.AccountCategory
import im.util.AccountUtil
import java.util.concurrent.ConcurrentHashMap

object RecommendedChatManager : ChatListFeature {

    /**
     * Map from session id to the stored recommended timestamp string. It is built on first access,
     * so reads before any insert reflect what was already persisted.
     */
    private val recFlagMapLazy = lazy { buildRecommendedMap() }

    @Volatile private var resetPending = false
    private val noOpLazy = lazy { }

    init {
        // Registered once, when the object is first accessed. Login-state events from then on can
        // trigger a map rebuild.
        ServiceLocator.instance().get(AccountApi::class.java).addLoginStateListener { state, success, extra, user ->
            onAccountEvent(state, success, extra, user)
        }
    }

    override suspend fun isEnabled(): kotlin.Boolean = canShowRecommended()

    override suspend fun handleResponse(response: InboxDataResponse?) {
        val data = response?.recommendations ?: return
        // Only the first two ids are kept: a response with five ids yields subList(0, 2).
        val newUids = minOf(data.recommendedUserIds?.size ?: 0, 2)
        val newUidsList = data.recommendedUserIds?.subList(0, newUids)
        if (newUidsList != null) {
            insertRecommendedConversations(
                conversationIds = newUidsList,
            )
        } else {
            // A null id list clears the saved string. An empty list goes through the insert path
            // instead, which clears the map and saves an empty string.
            ChatLogTags.setPreviousRecommendedUserIds(
                "", ChatLogTags.getKeva(), AccountUtil.getCurrentUid()
            )
        }
    }
    override fun currentRecommendations(): InboxRequestParams? {
        val ids = mutableListOf<Long>()
        ChatLogTags
            .getPreviousRecommendedUserIdsWithin14Days(ChatLogTags.getKeva(), AccountUtil.getCurrentUid())
            .forEach {
                // Only the part before the first underscore counts, so "123_x" gives 123. Entries
                // that do not parse as a Long are dropped.
                val idStr = it.split("_").getOrNull(0)
                val id = idStr?.toLongOrNull()
                if (id != null) ids.add(id)
            }

        return RecommendedChatRequestParams(ids)
    }

    override fun getPropertyType(): Int {
        return ConversationPropertyType.CONVERSATION_PROPERTY_TYPES_RECOMMENDED_CHAT.value
    }

    // tryToShowInAppPush
    fun tryToShowInAppPush() {
        IMLog.info("RecommendedChatManager", "tryToShowInAppPush")
        CoroutineScope(Dispatchers.Default).launch {
        }

    }

    private suspend fun insertRecommendedConversations(conversationIds: List<Long>) {
        ensureRecommendedReady(-1)

        var newValueStr = ""
        val newUidsSize = conversationIds.size

        // Earlier recommendations are discarded, so after this call the map holds exactly the ids
        // in this response.
        flagMap().clear()

        // The response carries ids only, so no recommended timestamp is stored for them.
        for (newUid in conversationIds) {
            // Ids are joined with a trailing separator: [7, 9] is saved as "7_9_".
            newValueStr += "$newUid" + "_"
            val key = ConversationApi.Companion.toSessionId(ConversationApi.companion, newUid.toString(), null, 2, null)

            // An empty value is stored because there is no timestamp, so getRecommendedTimestamp
            // returns 0 for these entries.
            flagMap()[key] = ""
            updateRecFlag(
                key,
                null,
                RecommendedChatAction.INSERT_NEW_RECOMMENDED_CHAT.code,
            )
        }

        ChatLogTags.setPreviousRecommendedUserIds(
            newValueStr, ChatLogTags.getKeva(), AccountUtil.getCurrentUid()
        )
        val list = conversationIds.map { it.toString() }

        ChatLogTags.setPreviousRecommendedUserIdsWithin14Days(list, ChatLogTags.getKeva(), AccountUtil.getCurrentUid())
    }
    private suspend fun updateRecFlag(
        conversationId: String,
        timestamp: String?, //recommended_timestamp
        flag: Int,
    ) {
        // The in-memory entry is dropped only on removal, meaning a null timestamp with a
        // non-insert flag. An insert keeps the entry that was just added.
        if (timestamp == null && flag != RecommendedChatAction.INSERT_NEW_RECOMMENDED_CHAT.code) flagMap().remove(conversationId)
        PropertyApi.companion.forBusiness(BusinessID.SNAIL_IM).apply {
            insertOrUpdateProperty(conversationId, "recommended_timestamp", timestamp, flag, true)
        }
    }
    fun removeConversationRecFlag(
        conversation: Conversation?,
        action: Int = RecommendedChatAction.REMOVE_RECOMMENDED_FLAG.code //REMOVE_RECOMMENDED_FLAG
    ) {
        val conversation = conversation ?: return
        // Conversations that are not in the map are ignored, so removing a flag twice does nothing
        // the second time.
        if (!flagMap().containsKey(conversation.conversationId)) return

        if (!shouldRemoveRecFlag(action, conversation)) return
        CoroutineScope(Dispatchers.IO).launch {
            updateRecFlag(
                conversationId =  conversation.conversationId,
                timestamp = null,
                flag = action
            )
            // The property is updated before the id is taken out of the saved string.
            removeFromRecommendedList(conversation.conversationId)
        }

    }
    private fun shouldRemoveRecFlag(action: Int, conversation: Conversation,): Boolean {
        // Action 5 removes the flag only when the conversation is muted. Action 2 and the default
        // removal code remove it unconditionally.
        if (action == 5 && conversation.isMute) return true
        if (action == 2) return true
        return action == RecommendedChatAction.REMOVE_RECOMMENDED_FLAG.code
    }
    private fun removeFromRecommendedList(s: String?) {
        s ?: return
        var newValuleStr = ""
        recommendedConversationIds().forEach {
            // Saved entries are raw ids while s is a session id, so each entry is converted before
            // comparing. Every entry that does not match is written back with its trailing
            // separator.
            if (ConversationApi.Companion.toSessionId(ConversationApi.companion, it, null, 2, null) != s) newValuleStr += "$it" + "_"
        }

        ChatLogTags.setPreviousRecommendedUserIds(
            newValuleStr, ChatLogTags.getKeva(), AccountUtil.getCurrentUid()
        )
    }
    /**
     * Returns 0 when the key is missing or its value is not numeric.
     */
    fun getRecommendedTimestamp(key: String): Long = flagMap()[key]?.toLongOrNull() ?: 0L
    fun isRecommended(key: String): Boolean = flagMap().containsKey(key)
    fun recommendedConversationIds(): List<String> {
        // Splitting "7_9_" gives ["7", "9", ""], and the empty trailing piece is filtered out.
        return ChatLogTags
            .getPreviousRecommendedUserIds(ChatLogTags.getKeva(), AccountUtil.getCurrentUid())
            .split("_")
            .mapNotNull { if (it.isEmpty()) null else (it) }
    }

    private fun buildRecommendedMap(): ConcurrentHashMap<String, String> {
        val map = ConcurrentHashMap<String, String>()
        recommendedConversationIds().forEach { it ->
            val cid = ConversationApi.Companion.toSessionId(ConversationApi.companion, it, null, 2, null)
            // Entries whose session id comes back empty are skipped. A missing property is stored
            // as an empty value.
            if (cid != "") map[cid] = PropertyApi.companion.forBusiness(BusinessID.SNAIL_IM).getProperty(cid,
                "recommended_timestamp") ?:""
        }

        return map
    }
    private fun flagMap(): ConcurrentHashMap<String, String> = recFlagMapLazy.value

    // EVENT REVEIVE HANDLER
    private fun onAccountEvent(state: Int, ok: Boolean, profileId: Int, user: User?) {
        if (!ok) return
        when (state) {
            // Only successful events with states 1, 2 or 3 trigger a rebuild. Every other state is
            // ignored.
            2, 1, 3 -> {
                reset()
            }
        }
    }

    // UTILITY
    private fun reset() {
        resetPending = false
        CoroutineScope(Dispatchers.IO).launch {
            // The map is rebuilt if it has already been built. Otherwise it is built on first use.
            if (recFlagMapLazy.isInitialized()) {
                // Between clear and putAll, concurrent readers can briefly see an empty map.
                flagMap().clear()
                flagMap().putAll(buildRecommendedMap())
            }
        }
    }

    private fun canShowRecommended(): Boolean {
        if (AccountCategory.INSTANCE.isRestricted()) return false
        if (!ServiceLocator.instance().get(IIMUserPortraitManager::class.java).isSupported()) return false
        // Both account-restriction and portrait-support checks must pass before the feature flag
        // is consulted.
        return isFeatureEnabled(4)
    }
    private suspend fun ensureRecommendedReady(oldSize: Int) {
        ChatLogTags.clear()
    }

    private fun isFeatureEnabled(state: Int): Boolean {
        return false
    }
}
