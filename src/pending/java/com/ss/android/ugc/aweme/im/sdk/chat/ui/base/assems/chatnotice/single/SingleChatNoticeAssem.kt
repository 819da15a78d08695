package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import assemext.AbilityLazy
import assemext.abilityProvider
import assemext.assemViewModelLazy
import app.assem.perf.LifecycleStage
import chatstatus.ChatStatusAbility
import com.bytedance.assem.provider.abilityOwner
import com.bytedance.assem.provider.findAbility
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common.CommonChatNoticeAssem
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common.CommonChatNoticeViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.bottom.BottomContainerNoticeHandler
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.bottom.BottomInputNoticeHandler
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
import notice.NoticeType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sessionability.SessionInfoAbility
import streamsettings.MessageStreamSettings
import topnotice.TopNoticeHandler
import trace.AssemTracer
import tracemodel.TraceEvent
import tracemodel.TraceSession
import userupdate.UserUpdateEvent
import app.subscribe.VMScope

class SingleChatNoticeAssem : CommonChatNoticeAssem() {

    companion object

    private val chatStatusAbility by AbilityLazy(assemScope(), abilityProvider(this, ChatStatusAbility::class.java, null))
    private val sessionInfoAbility by AbilityLazy(assemScope(), abilityProvider(this, SessionInfoAbility::class.java, null))
    private val sessionInfo by lazy { sessionInfoAbility.sessionInfo() }
    private val chatStatusFlag by simpleLazy { chatStatusAbility.flag() }
    private val chatCommonViewModel by assemViewModelLazy(
        this,
        ChatCommonViewModel::class,
        VMScope.Default,
        { "assem_" + ChatCommonViewModel::class.java.name },
        { this },
        null
    )
    private val singleChatNoticeViewModel by SingleChatNoticeViewModel.viewModelLazy(this)
    private val commonChatNoticeViewModel by CommonChatNoticeViewModel.viewModelLazy(this)
    private val bottomContainerView: ViewGroup by simpleLazy { containerView().findViewById<ViewGroup>(Ids.bottomContainer) }
    private val topContainerView: ChatTopTip by simpleLazy { containerView().findViewById<ChatTopTip>(Ids.topContainer) }
    private val messageListAbility by simpleLazy { findAbility(abilityOwner(this), MessageListAbility::class.java, null) }
    private val inputPanelListener by lazy {
        object : InputPanelObserver.Listener {
            override fun onShow() {
                commonChatNoticeViewModel.setInputPanelShowing(true)
            }

            override fun onHide() {
                commonChatNoticeViewModel.setInputPanelShowing(false)
            }
        }
    }
    private val disposables = CompositeDisposable()
    private val traceSession = TraceSession("SingleChatNoticeAssem")

    override fun targetUid(): String {
        // With no contact this returns an empty string, not null, so callers always get a String.
        return sessionInfo.contact()?.uid ?: ""
    }

    override fun targetSecUid(): String {
        return sessionInfo.contact()?.secUid ?: ""
    }

    override fun onCreate() {
        // Tracing starts before super.onCreate() so the recorded ON_CREATE event covers the whole
        // setup, including the base class.
        AssemTracer.begin(traceSession)
        super.onCreate()
        // Must stay paired with the unregister in onDestroy; onUserUpdate only receives events
        // while registered.
        EventBus.getDefault().register(this)
        // Handlers are added before the first requestNotice call below, and this order is kept.
        registerNoticeHandlers()
        singleChatNoticeViewModel.requestNotice(NoticeType.SNAIL_RELATION)
        // Only for relation state 0 is the popup scheduled, 3000 ms (3 s) after creation.
        if (sessionInfo.relationState() == 0) {
            commonChatNoticeViewModel.showNoticeDelayed(3000L, NoticeType.SNAIL_RELATION_POPUP)
        }
        singleChatNoticeViewModel.requestNotice(NoticeType.MESSAGE_REQUEST_BANNER)
        subscribeMessageStream()
        AssemTracer.record(traceSession, TraceEvent(traceSession.tag, LifecycleStage.ON_CREATE))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Disposing ends the Rx subscription from subscribeMessageStream; the flow branch instead
        // runs in lifecycleScope, which is cancelled with the lifecycle.
        disposables.dispose()
        singleChatNoticeViewModel.release()
    }

    override fun registerNoticeHandlers() {
        singleChatNoticeViewModel.addHandler(TopNoticeHandler(topContainerView, sessionInfo, this, ::dismissKeyboard))
        singleChatNoticeViewModel.addHandler(
            BottomInputNoticeHandler(
                inputContainerView()
            ,
                sessionInfo,
                this,
                ::isKeyboardShowing,
                ::dismissKeyboard))
        singleChatNoticeViewModel.addHandler(BottomContainerNoticeHandler(bottomContainerView, createBottomNoticeActions(), sessionInfo))
    }

    // Message events come either from the chat room's flow or from its Rx stream.
    private fun subscribeMessageStream() {
        if (MessageStreamSettings.useFlow()) {
            lifecycleScope.launch(Dispatchers.Main) {
                // With no chat room view model, nothing is collected and no error is raised.
                val flow = chatRoomViewModel()?.messageFlow() ?: return@launch
                flow.collect(singleChatNoticeViewModel::onMessageEvent)
            }
        } else {
            // Each safe call means a missing view model or observable subscribes nothing.
            chatRoomViewModel()?.messageObservable()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy(onNext = singleChatNoticeViewModel::onMessageEvent)
                ?.addTo(disposables)
        }
    }

    private fun createBottomNoticeActions(): ChatNoticeActions {
        return ChatNoticeActions({ singleChatNoticeViewModel.handleBottomNoticeAction() }) {
            // Navigation.findNavController throws IllegalStateException if containerView() has no
            // NavController attached.
            Navigation.findNavController(containerView()).navigateUp()
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdate(event: UserUpdateEvent) {
        // This check does not compare uids, so a follow-status change for any user triggers
        // onFollowed while the session is a stranger.
        if (sessionInfo.isStranger() && event.user().getFollowStatus() > 0) {
            singleChatNoticeViewModel.onFollowed()
        }
        // Block status is applied only when the event's uid matches the current contact.
        val isCurrentContact = sessionInfo.contact()?.uid == event.uid()
        if (isCurrentContact) {
            singleChatNoticeViewModel.updateBlockStatus(event.user().isBlock)
        }
    }
}
