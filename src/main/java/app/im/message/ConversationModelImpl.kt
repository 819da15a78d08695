/*
 * Adapts one conversation, chosen by the id passed in, to the ConversationApi contract. Most calls
 * are forwarded to a ConversationClient that is fetched lazily from the SDK proxy. Conversation
 * lookups go through the ImClient, and clearing or releasing goes through the proxy's sdk. Draft
 * text is set directly on the client, while the quoted message id and, when mentions are enabled,
 * a JSON rich-text list are kept in the conversation's local extension map. getSettings reads
 * these back into a MessageDraft, and fetchSuspend writes a draft into them and persists the map
 * on a background coroutine scope.
 */
package app.im.message

import app.chat.uid.UidUtilsKt
import app.ext.gson
import app.ext.toJson
import app.im.message3.MessageDraft
import app.im.message3.RichTextInfo
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Member
import com.bytedance.im.core.proto.UserSetConversationCategory
import im.callback.Listener
import im.client2.ConversationApi
import im.client2.ImClient
import im.conversation.ConversationClient
import observer.ConversationObserver
import proxy.ImSdkProxy
import im.settings.MentionStrategySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken

internal class ConversationModelImpl(
    private val conversationId: String,
    private val imSDKProxy: ImSdkProxy,
    private val conversationListModel: ImClient
) : ConversationApi() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later local-ext writes
     * still run.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Lazy, so the delegate is fetched from the proxy only on first use and then reused by every
     * call.
     */
    private val conversationDelegate = lazy {
        imSDKProxy.getDelegate(conversationId)
    }

    private val conversationClient: ConversationClient
        get() = conversationDelegate.value

    override fun addListener(observer: ConversationObserver) {
        conversationClient.addListener(observer)
    }

    override fun refresh() {
        conversationClient.refresh()
    }

    override fun removeListener(observer: ConversationObserver) {
        conversationClient.removeListener(observer)
    }

    override fun getConversationId(): String {
        return conversationId
    }

    override fun getConversation(): Conversation? {
        return conversationListModel.getConversation(conversationId)
    }

    override fun setMute(isMute: Boolean, listener: Listener<Conversation>?) {
        conversationClient.setMute(isMute, listener)
    }

    override fun setTop(isTop: Boolean, listener: Listener<Conversation>?) {
        conversationClient.setTop(isTop, listener)
    }

    override fun setCategory(category: UserSetConversationCategory, listener: Listener<Conversation>?) {
        conversationClient.setCategory(category, listener)
    }

    override fun updateExtension(ext: MutableMap<String, String>, listener: Listener<Conversation>?) {
        // The client callback's own result is ignored; the listener instead gets the conversation
        // re-read from the ImClient after the update, which may be null.
        conversationClient.updateExtension(ext) {
            listener?.onItem(conversationListModel.getConversation(conversationId))
        }
    }

    override fun updateName(name: String, listener: Listener<Conversation>?) {
        conversationClient.updateName(name, listener)
    }

    fun updateLocalExtNoInfoCallback(ext: MutableMap<String, String?>) {
        // The caller is not told when or whether this write finishes.
        scope.launch {
            conversationClient.updateLocalExt(conversationId, ext)
        }
    }

    override fun loadMember(uid: String, callback: Listener<Member>) {
        val uidLong = UidUtilsKt.parseUidOrReport(uid, callback)
        // A non-positive result means the uid was rejected (parseUidOrReport was given the
        // callback), so nothing is loaded.
        if (uidLong <= 0) return
        conversationClient.loadMember(conversationId, uidLong.toString(), callback)
    }

    override fun getMembers(listener: Listener<MutableList<Member?>?>?) {
        conversationClient.getMembers(listener)
    }

    override fun getMemberList(): List<Member?> {
        // A null list from the client becomes an empty list.
        return conversationClient.getMemberList() ?: emptyList();
    }

    override fun queryConversationsWithKv(
        uidList: List<String>,
        ext: Map<String, String?>?,
        listener: Listener<List<Member?>?>?
    ) {
        conversationClient.queryConversationsWithKv(UidUtilsKt.parseUids(uidList), ext, listener)
    }

    override fun clearMessages() {
        imSDKProxy.sdk.clearMessages(conversationId)
    }

    override fun release() {
        imSDKProxy.sdk.release(conversationId)
    }

    override fun getConversationName(listener: Listener<String>?) {
        conversationClient.getConversationName(listener)
    }


    override fun getSettings(): MessageDraft {
        val conversation = conversationClient.getConversation()
        return MessageDraft(
            conversation?.draftContent,
            conversation?.localExt?.get("local_ext_key_draft_quoted_msg_id")?.toLongOrNull(),
            if (MentionStrategySettings.INSTANCE.isMentionEnabled()) {
                // Any parse failure, such as malformed JSON, yields null instead of throwing.
                kotlin.runCatching {
                    // The anonymous TypeToken subclass keeps the generic element type for Gson.
                    val itemType = object : TypeToken<List<RichTextInfo?>>() {
                    }.type
                    gson
                        .fromJson<List<RichTextInfo?>?>(
                            conversation?.localExt?.get("rich_text_draft"),
                            itemType
                        )
                }.getOrNull()
            } else {
                null
            }
        )
    }

    override suspend fun fetchSuspend(
        newDraft: MessageDraft
    ) {
        conversationClient.setDraftContent(newDraft.draftContent)
        // With no conversation or no local ext, the text is set but the quoted id and rich text
        // are not saved.
        val localExt = conversationClient.getConversation()?.localExt ?: return
        localExt["local_ext_key_draft_quoted_msg_id"] =
            newDraft.quotedMessageId?.toString().orEmpty()
        // While mentions are disabled, any stored rich text is left unchanged.
        if (MentionStrategySettings.INSTANCE.isMentionEnabled()) {
            if (newDraft.richTextInfoList != null) {
                localExt["rich_text_draft"] = newDraft.richTextInfoList?.toJson()
            } else {
                localExt.remove("rich_text_draft")
            }
        }
        // The map changed above is persisted asynchronously, so this returns before the write
        // completes.
        updateLocalExtNoInfoCallback(localExt)
        return
    }
}
