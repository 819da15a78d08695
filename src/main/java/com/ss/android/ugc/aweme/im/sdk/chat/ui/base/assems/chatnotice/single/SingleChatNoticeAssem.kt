/*
 * Runs the notice area of a one-to-one chat. Lazily resolved session and chat-status abilities,
 * view models and container views are wired together in onCreate. There, handlers are registered
 * with SingleChatNoticeViewModel, notice tasks are queued, and chat-room message events are routed
 * into that view model. EventBus user updates for the current contact feed follow and block
 * changes into the same view model. onDestroy tears down the EventBus registration, the Rx
 * subscriptions and the pending tasks.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import assem.vm.HierarchyDataLazy as AbilityLazy
import assem.vm.HierarchyDataRequests
import assem.vm.assemViewModels
import app.assem.perf.LifecycleStage
import chat.session.SessionState as ChatStatusAbility
import com.bytedance.assem.provider.logicScopeOf as abilityOwner
import com.bytedance.assem.provider.findAbility
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common.CommonChatNoticeAssem
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common.CommonChatNoticeViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.bottom.BottomContainerNoticeHandler
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.bottom.BottomInputNoticeHandler
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.top.SnailRelationBannerHandler
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.top.SnailRelationPopupHandler
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common.ChatCommonViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.ChatNoticeActions
import imres.Ids
import inputpanel.InputPanelObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lazyutil.simpleLazy
import app.im.notice.ChatNoticeType as NoticeType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import chat.hierarchy.SingleChatHierarchyData as SessionInfoAbility
import app.im.config2.VmRx2FlowSetting
import topnotice.TopNoticeHandler
import tracing.TracingService
import trace.TraceEvent
import trace.TraceSession
import userupdate.UserUpdateEvent
import app.subscribe.VMScope

/**
 * Overrides the base assem's scene, source and handler-registration hooks with values taken from
 * this chat's session info.
 */
class SingleChatNoticeAssem : CommonChatNoticeAssem() {

    companion object

    private val chatStatusAbility by AbilityLazy(isVmLazySync, HierarchyDataRequests.create(this, ChatStatusAbility::class.java, null))
    private val sessionInfoAbility by AbilityLazy(isVmLazySync, HierarchyDataRequests.create(this, SessionInfoAbility::class.java, null))
    /**
     * Read from the ability on first access and cached, so the handlers, the notice keys and the
     * EventBus callback all share the same session info object.
     */
    private val sessionInfo by lazy { sessionInfoAbility.singleSessionInfo }
    private val chatStatusFlag by simpleLazy { chatStatusAbility.isEnabled }
    /**
     * The view model is keyed by "assem_" plus the class name within the assem permission scope.
     */
    private val chatCommonViewModel by assemViewModels(
        ChatCommonViewModel::class,
        VMScope.AssemVmPermissionScope,
        { "assem_" + ChatCommonViewModel::class.java.name },
        { it },
        null
    )
    private val singleChatNoticeViewModel by with(SingleChatNoticeViewModel) { assemViewModel() }
    private val commonChatNoticeViewModel by with(CommonChatNoticeViewModel) { lazyViewModel() }
    /**
     * The !! makes first access throw NullPointerException when containerView lacks this id, so it
     * must be read only after the view exists.
     */
    private val bottomContainerView: ViewGroup by simpleLazy { containerView.findViewById<ViewGroup>(Ids.bottomContainer)!! }
    private val topContainerView: ChatTopTip by simpleLazy { containerView.findViewById<ChatTopTip>(Ids.topContainer)!! }
    private val messageListAbility by simpleLazy { findAbility(abilityOwner(this), MessageListAbility::class.java, null) }
    /**
     * Maps input-panel visibility to banners: showing the panel dismisses them, and hiding it
     * reshows them.
     */
    private val inputPanelListener by lazy {
        object : InputPanelObserver.Listener {
            override fun onShow() {
                commonChatNoticeViewModel.dismissBannersForInputPanel()
            }

            override fun onHide() {
                commonChatNoticeViewModel.reshowBannersAfterInputHidden()
            }
        }
    }
    /**
     * Holds only the Rx subscription made in subscribeMessageStream. It is disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()
    private val traceSession = TraceSession("SingleChatNoticeAssem")

    /**
     * Falls back to an empty string when the session has no imUser. noticeSource does the same
     * with secUid.
     */
    override fun noticeScene(): String {
        return sessionInfo.imUser?.uid ?: ""
    }

    override fun noticeSource(): String {
        return sessionInfo.imUser?.secUid ?: ""
    }

    override fun onCreate() {
        // Tracing starts before super.onCreate, so the base setup and all the steps below fall
        // inside the traced ON_CREATE span.
        TracingService.implementation.startTracing(traceSession, false)
        super.onCreate()
        // Must stay paired with the unregister in onDestroy; onUserUpdate only receives events
        // while registered (the base assem registers this same subscriber already).
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Handlers are registered before the first addTaskAndTrigger, so all five are in place
        // when the queued notices are triggered.
        registerNoticeHandlers()
        singleChatNoticeViewModel.addTaskAndTrigger(NoticeType.SNAIL_RELATION)
        // The popup template is requested only when relation is 0. SNAIL_RELATION and
        // MESSAGE_REQUEST_BANNER are queued regardless.
        if (sessionInfo.relation == 0) {
            commonChatNoticeViewModel.triggerTemplate(3000L, NoticeType.SNAIL_RELATION_POPUP)
        }
        singleChatNoticeViewModel.addTaskAndTrigger(NoticeType.MESSAGE_REQUEST_BANNER)
        subscribeMessageStream()
        TracingService.implementation.endTracing(traceSession, TraceEvent(traceSession.name, LifecycleStage.ON_CREATE, null))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Unregistering stops onUserUpdate, disposing ends the Rx path, and cancelAllTasks drops
        // any queued notices.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        disposables.dispose()
        singleChatNoticeViewModel.cancelAllTasks()
    }

    override fun registerNoticeHandlers() {
        // The keyboard callbacks are passed as function references, so handlers query and dismiss
        // the keyboard through this assem.
        singleChatNoticeViewModel.registerHandler(TopNoticeHandler(topContainerView, sessionInfo, this, ::dismissKeyboard))
        singleChatNoticeViewModel.registerHandler(
            BottomInputNoticeHandler(
                bottomContainerView
            ,
                sessionInfo,
                this,
                ::isKeyboardShowing,
                ::dismissKeyboard))
        singleChatNoticeViewModel.registerHandler(BottomContainerNoticeHandler(bottomContainerView, createBottomNoticeActions(), sessionInfo))
        // The cast throws ClassCastException if containerView is not a ViewGroup.
        singleChatNoticeViewModel.registerHandler(SnailRelationPopupHandler(containerView as ViewGroup, sessionInfo, this))
        singleChatNoticeViewModel.registerHandler(SnailRelationBannerHandler(containerView as ViewGroup, sessionInfo, this, ::dismissKeyboard))
    }

    // Message events come either from the chat room's flow or from its Rx stream.
    private fun subscribeMessageStream() {
        // The setting is read once, at subscription time, and only one of the two paths is ever
        // subscribed.
        if (VmRx2FlowSetting.instance.isRx2FlowEnabled) {
            // lifecycleScope cancels this collection with the lifecycle, which is why the flow
            // path is not added to disposables.
            lifecycleScope.launch(Dispatchers.Main) {
                // With no chatRoomViewModel, the coroutine ends and no events reach the notice
                // view model. The Rx branch behaves the same way through its safe calls.
                val flow = chatRoomViewModel?.getEventFlow() ?: return@launch
                flow.collect { singleChatNoticeViewModel.handleEvent(it) }
            }
        } else {
            // Events are moved to the main thread before handleEvent, which matches the
            // Dispatchers.Main collection in the flow branch.
            chatRoomViewModel?.getObservable()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy(onNext = { singleChatNoticeViewModel.handleEvent(it) })
                ?.addTo(disposables)
        }
    }

    private fun createBottomNoticeActions(): ChatNoticeActions {
        // The first lambda requests the upgrade. The trailing lambda pops the navigation stack
        // from containerView.
        return ChatNoticeActions({ singleChatNoticeViewModel.triggerUpgradeToEveryone() }) {
            Navigation.findNavController(containerView).navigateUp()
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view model calls below run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdate(event: UserUpdateEvent) {
        // When imUser is null the left side is null, so the match then holds only if event.uid()
        // is also null.
        val isCurrentContact = sessionInfo.imUser?.uid == event.uid()
        // Only a follow-status change for the current contact triggers onFollowed while the
        // session is a stranger.
        if (sessionInfo.relation == 0 && isCurrentContact && event.user().getFollowStatus() > 0) {
            singleChatNoticeViewModel.showNoticeBanner()
        }
        if (isCurrentContact) {
            // Block status is forwarded on every update for the current contact, whatever the
            // relation or follow status.
            singleChatNoticeViewModel.triggerBannersOnBlockStatusChanged(event.user().isBlock)
        }
    }
}
