/*
 * Keeps a set of listeners and, on each reload, asks the IM client for the message box's
 * conversation list and fans the result out to them; failures are only logged.
 */
package im.client2

import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.BusinessID
import im.callback.Listener
import im.util.IMLog
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The TikTok message box's conversations (the IM store of that business): a reload loads them and
 * hands the list to every listener.
 */
object SessionRepository {
    private const val TAG = "SessionRepository"
    /**
     * A copy-on-write set lets listeners be added or removed, even during a callback, without
     * breaking the forEach; adding one twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<ConversationListListener>()

    fun addListener(listener: ConversationListListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ConversationListListener) {
        listeners.remove(listener)
    }

    fun reload() {
        ImClient.companion.forBusiness(BusinessID.TIKTOK_MESSAGE_BOX)
            .getConversationList(object : Listener<List<Conversation>> {
                override fun onItem(data: List<Conversation>) {
                    listeners.forEach { it.onConversationsLoaded(data) }
                }

                override fun onStatus(typeFilter: IMError) {
                    IMLog.warn(TAG, "reload failed: $typeFilter")
                }
            })
    }
}
