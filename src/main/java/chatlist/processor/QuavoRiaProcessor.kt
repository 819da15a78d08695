/*
 * Sets each inbox single-chat row's streak reminder flag from the streak manager, and prefetches
 * user data for the inbox. On each inbox data load, the observer flushes the platform service. It
 * then fetches users whose uids are not yet in selectedUids and adds those uids to the set. onStop
 * clears both collections, onResume clears only cache, and onPause starts a repository refresh.
 */
package chatlist.processor

import com.ss.android.ugc.aweme.im.chatlist.impl.feature.sessionrefactor.SessionSceneObserver
import com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService
import chat.session2.CoroutineLauncher
import app.chat.vo.right.ExtraInfo
import java.util.concurrent.ConcurrentHashMap
import app.snail.session.SessionLifecycle
import app.snail.session.SessionState
import im.lightinteract.QuavoRiaMetaData
import service.locator.ServiceLocator
import im.streak.api.PanelLocation
import app.im.session2.ImSession
import app.im.session2.SessionPage
import settings.ChatSettings
import chat.session2.SessionSourceData
import session.SessionVO
import app.bulletin.SingleChatSessionVOWrapper

class QuavoRiaProcessor : BaseSessionProcessor(), SessionLifecycle {

    override val sessionType: SessionState = SessionState.INBOX

    private val timeoutMs: Long = 60 * 1000L

    /**
     * This observer reads and grows selectedUids on the processor, so each uid is fetched once
     * until onStop clears the set.
     */
    private val sessionListener =
        object : SessionSceneObserver() {
            override fun getSessionType(): SessionState = SessionState.INBOX

            override fun onDataLoaded(
                data: SessionSourceData,
                sessionPage: SessionPage
            ) {
                // The flush runs on every load, even when no new uid is found and the method
                // returns early.
                flushPending()
                val selected: MutableSet<String> = mutableSetOf()
                // Example: sessions for users a and b, plus a session with no imUser, with
                // selectedUids holding a, give uids [b]. A session whose imUser or uid is null is
                // dropped.
                val uids =
                    data
                        .allSessions
                        .filterIsInstance<ImSession>()
                        .mapNotNull { it.imUser?.uid }
                        .filter { it !in selectedUids }
                        .toCollection(selected)
                        .toList()
                if (uids.isNullOrEmpty()) return
                // The uids are added to selectedUids only after fetchUsers returns, so if it
                // throws they remain eligible on the next load.
                ChatSettings.Companion.getSettings(false).getUserRepository().fetchUsers(uids, 2)
                selectedUids.addAll(uids)
            }

            private fun flushPending() {
                getSessionService().flush()
            }
        }

    override fun onSessionUpdated(
        sessionVO: SessionVO,
        sessionPage: SessionPage
    ) {
        if (sessionVO is SingleChatSessionVOWrapper) {
            // Only single-chat wrappers carry this flag; other row types are left as they are.
            sessionVO.setHasStreakReminderInlineMsg(isInteractionAvailable(sessionVO))
        }
    }

    override fun onSessionListUpdated(
        voList: List<SessionVO>,
        sessionPage: SessionPage
    ) {

        voList.filterIsInstance<SingleChatSessionVOWrapper>().forEach {
            it.setHasStreakReminderInlineMsg(isInteractionAvailable(it))
        }
    }

    private fun isInteractionAvailable(session: SingleChatSessionVOWrapper): Boolean {
        return IMLightInteractApi.getInstance().streakManager.canShowStreakBtn(
            PanelLocation.CHAT_LIST, session.sessionId
        )
    }

    private val cache = ConcurrentHashMap<QuavoRiaMetaData, ExtraInfo>()
    private val selectedUids = mutableSetOf<String>()

    private fun getSessionService(): IQuavoRiaPlatformService {
        return quavoRiaService
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        cache.clear()
        selectedUids.clear()
    }

    override fun onResume() {
        cache.clear()
    }

    override fun onPause() {
        // The refresh is skipped unless the service reports itself available, and it is handed to
        // CoroutineLauncher rather than run inline in onPause.
        if (quavoRiaService.isAvailable()) {
            CoroutineLauncher.launch {
                getSessionService().getRepository().refresh()
            }
        }
    }

    /**
     * The service is looked up from ServiceLocator on every read rather than stored;
     * getSessionService returns this same lookup.
     */
    private val quavoRiaService: IQuavoRiaPlatformService
        get() = ServiceLocator.instance().get(IQuavoRiaPlatformService::class.java)

    companion object

}
