/*
 * Turns conversation lists from SessionRepository into at most one inbox summary cell and pushes
 * it to the page callback held by the adapter. Conversations arrive through onConversationsLoaded
 * and become TiktokMessageData. Inside launched coroutines that data becomes an ImSessionSummary,
 * which is wrapped in an OperationDataSource that replaces the page's cells. The repository
 * listener is added in onPause and removed in onResume, which also clears the cached data.
 * Callback setup and page show or hide are passed straight to the adapter.
 */
package chatlist.datasource

import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.proto.BusinessID
import chat.session2.CoroutineLauncher
import chat.session2.SessionSourceData
import logging.DmScheduler
import app.im.session2.ConversationItem
import app.im.session2.SessionPage
import datasource.DataSourceListener
import datasource.DataSourceOperation
import im.client2.ConversationListListener
import im.client2.SessionRepository
import app.snail.session.SessionLifecycle
import app.snail.session.SessionPageAdapter
import app.snail.session.SessionPageListener
import app.im.summary.ImSessionSummary

class TiktokMessageDataSource(
    private val updaterDelegate: SessionPageAdapter = SessionPageAdapter(),
) : SessionPageListener, SessionLifecycle, ConversationListListener {

    /**
     * Volatile makes a write from a launched coroutine visible to any thread that reads it later.
     */
    @Volatile
    private var inboxSession: ImSessionSummary? = null

    private var lastUpdate: TiktokMessageData? = null

    override fun setPageCallback(callback: (DataSourceOperation) -> Unit) {
        updaterDelegate.setPageCallback(callback)
    }

    override fun setSessionCallback(callback: (DataSourceListener) -> Unit) {
        updaterDelegate.setSessionCallback(callback)
    }

    override fun onResume() {
        DmScheduler.log(TAG, "finish working")
        SessionRepository.removeListener(this)
        lastUpdate = null
        inboxSession = null
    }

    override fun onPause() {
        SessionRepository.addListener(this)
    }

    /**
     * The conversion runs on the calling thread; only caching and the summary update are deferred
     * into a coroutine.
     */
    override fun onConversationsLoaded(convs: List<Conversation>) {
        val data = TiktokMessageData.fromConversations(convs)
        CoroutineLauncher.launch {
            DmScheduler.log(TAG, "onTiktokMessageDataUpdate: $data")
            lastUpdate = data
            updateTiktokMessageInboxSession(data)
        }
    }

    private fun updateTiktokMessageInboxSession(data: TiktokMessageData) {
        CoroutineLauncher.launch {
            inboxSession = ImSessionSummary.fromTiktokMessageData(data)
            DmScheduler.log(TAG, "TiktokMessageData : $data")
            DmScheduler.log(TAG, "session = content: ${inboxSession?.displayContent}")
            // A null summary gives an empty list, so the page's cells are cleared rather than
            // kept.
            val operation = OperationDataSource(inboxSession?.let { listOf(it) } ?: emptyList())
            updaterDelegate.pageCallback?.invoke(operation)
        }
    }

    /**
     * The sessionPage argument is not used; this only starts SessionRepository.reload in a
     * coroutine.
     */
    override fun refresh(sessionPage: SessionPage) {
        CoroutineLauncher.launch {
            DmScheduler.log(TAG, "refresh")
            SessionRepository.reload()
        }
    }

    override fun onPageShown(sessionPage: SessionPage) {
        updaterDelegate.onPageShown(sessionPage)
    }

    override fun onPageHidden(sessionPage: SessionPage) {
        updaterDelegate.onPageHidden(sessionPage)
    }

    companion object {
        private const val TAG = "SessionRefactor-TiktokMessageDataSource"
    }

    class OperationDataSource(private val tiktokMessageCellSession: List<ConversationItem>) : DataSourceOperation {
        private val sourceName = "TiktokMessageDataSource-Operation"
        override val name: String
            get() = sourceName
        override val session: SessionPage? = null
        private val businessId: BusinessID = BusinessID.SNAIL_IM

        /**
         * Every other field of the old data is kept and only the cells are swapped, for example
         * for one summary cell or for none.
         */
        override fun withSessionData(oldSessionSourceData: SessionSourceData): SessionSourceData {
            return oldSessionSourceData.copy(cells = tiktokMessageCellSession)
        }
    }
}
