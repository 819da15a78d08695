/*
 * Sets up a group-chat bulletin-board notice. On create it builds a subscribe banner handler and
 * an invalid-board banner handler over the bottom container and dispatches both to the view model.
 * It then forwards conversation events to that view model. State subscriptions close the screen
 * when the user unsubscribes, run post-subscribe tasks once subscribed, and refresh then close a
 * conversation the checker reports invalid. Every close goes through finishActivity, which leaves
 * embedded chats open. The Rx subscription lives in a composite disposable that is cleared on
 * destroy.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import assem.vm.assemViewModels as assemViewModel
import assem.vm.hierarchyData
import bulletin.banner.BulletinBoardBannerType
import bulletin.banner.BulletinBoardInvalidBannerData
import bulletin.banner.BulletinBoardInvalidBannerHandler
import bulletin.banner.BulletinBoardNoticeState
import bulletin.banner.BulletinBoardSubscribeBannerData
import bulletin.banner.BulletinBoardSubscribeBannerHandler
import chat.hierarchy.GroupChatHierarchyData
import app.im.sayhi.ChatTypeChecker
import com.ss.android.ugc.aweme.im.common.model.BulletinInfo
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.banner.BulletinBoardChatNoticeViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common.CommonChatNoticeAssem
import im.groupchat.GroupLeaveState as GroupChatState
import im.client2.ConversationApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import lazyutil.fastLazy
import mob.MobClickHelper
import app.resources.ResourceIds2 as ResourceIds
import app.im.config2.VmRx2FlowSetting

class BulletinBoardChatNoticeAssem : CommonChatNoticeAssem() {

    private val stateViewModel by hierarchyData<GroupChatHierarchyData>()

    private val presenter by fastLazy { stateViewModel.groupSessionInfo }

    private val viewModel by BulletinBoardChatNoticeViewModel.run { createAssemViewModel() }

    private val groupChatVM by assemViewModel<BaseGroupChatVM<GroupChatState>>()

    /**
     * Looked up once on first use; the !! throws if the container has no view with the bottom
     * container id.
     */
    private val bottomContainerView: ViewGroup by fastLazy { containerView.findViewById<ViewGroup>(ResourceIds.bottomContainer)!! }

    private val conversationModel: BulletinInfo? by lazy { ChatTypeChecker.getBulletinInfo(presenter.conversationId) }

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        // Handlers are dispatched to the view model before the conversation stream is started, so
        // they exist before any event is forwarded.
        registerNoticeHandlers()
        subscribeConvStream()
        viewModel.selectSubscribe({ it.isUnsubscribe }) {
            if (it) {
                finishActivity()
            }
        }
        // Post-subscribe tasks run only when isSubscribe emits true.
        viewModel.selectSubscribe({ it.isSubscribe }) {
            if (it) {
                viewModel.addTaskAfterSubscribe()
            }
        }
        // A null conversation skips the refresh, but if the checker still reports it invalid the
        // screen closes anyway.
        groupChatVM.selectSubscribe(GroupChatState::getConversation) { conversationInfo ->
            if (ChatTypeChecker.isInvalidConversation(conversationInfo)) {
                conversationInfo?.let {
                    ConversationApi.companion.getConversation(it.conversationId, presenter.businessId).refresh()
                }
                finishActivity()
            }
        }
    }

    // Conversation events come either from a coroutine flow or from the Rx stream, depending on the setting.
    private fun subscribeConvStream() {
        if (VmRx2FlowSetting.instance.isRx2FlowEnabled()) {
            // The coroutine is bound to lifecycleScope, so collection ends with the lifecycle; it
            // returns quietly when the chat room view model or its flow is null.
            lifecycleScope.launch(Dispatchers.Main) {
                val data = chatRoomViewModel ?: return@launch
                val flow = data.convEventFlow ?: return@launch
                flow.collect { viewModel.onConvEvent(it) }
            }
        } else {
            // Observed on the main thread and added to compositeDisposable so onDestroy can
            // dispose it; a null view model or observable means no subscription at all.
            chatRoomViewModel?.convEventObservable?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy { viewModel.onConvEvent(it) }
                ?.addTo(compositeDisposable)
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so no event reaches the view model during teardown.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun registerNoticeHandlers() {
        bindSubscribeView()
        bindUnsubscribeView()
        viewModel.triggerBulletinBoardTasks()
    }

    private fun bindSubscribeView() {
        val handler = BulletinBoardSubscribeBannerHandler(
            bottomContainerView,
            BulletinBoardSubscribeBannerData(
                presenter.conversationId,
                ::subscribeToBoard as (Continuation<Boolean>) -> Any?,
                ::notNow,
                ::goToProfile
            )
        )
        viewModel.dispatchTask(handler)
    }

    private fun bindUnsubscribeView() {
        val handler = BulletinBoardInvalidBannerHandler(
            bottomContainerView,
            BulletinBoardInvalidBannerData(
                presenter.conversationId,
                ::goToProfile,
                ::reopen as (Continuation<Boolean>) -> Any?, BulletinBoardBannerType.UNINITIALIZED,
            )
        )
        viewModel.dispatchTask(handler)
    }

    private suspend fun subscribeToBoard(): Boolean = false

    private suspend fun reopen(): Boolean = false

    private fun notNow() {
        finishActivity()
    }

    private fun goToProfile(uid: String) {
        // When entered from "others_homepage", tapping a profile only closes the chat; it neither
        // opens a profile nor logs the profile-entry event.
        if (presenter.enterFrom == "others_homepage") {
            finishActivity()
        } else {
            IMContactApi.get().profileService().openProfile(uid)
            MobClickHelper.logEnterProfile(uid)
        }
    }

    private fun finishActivity() {
        // For embedded chats this does nothing, so notNow, unsubscribe and invalid-conversation
        // handling all leave the screen open.
        if (!presenter.isEmbedded) {
            activity?.finish()
        }
    }

    override fun noticeSource(): String {
        return ""
    }

    override fun noticeScene(): String {
        return ""
    }
}
