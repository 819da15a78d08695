/*
 * Drives a chat room's notice area through one shared CommonChatNoticeViewModel. In onCreate the
 * assem registers itself as ChatNoticeAbility, binds the top tip, subscribes to the view model's
 * state, the room's message stream, panel changes, sticker loading and EventBus, and then asks the
 * view model for notices. The view model sends back sticker and banner requests, which this class
 * turns into bottom-area changes: list enabling, input visibility, panel reset, camera hiding and
 * the action bar scene. Its noticeHidden state drives the chat background and navigation bar
 * color. Handlers built in registerNoticeHandlers draw the notices and report user actions back
 * into the same view model, and subclasses supply the source and scene strings sent with every
 * fetch.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import actionbar.state.ActionBarTriggerScene
import android.animation.Animator
import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import assem.BaseAssem
import app.subscribe.Subscription
import subscribe.SubscribeOptions
import assem.vm.HierarchyDataLazy
import assem.vm.assemViewModels as assemViewModel
import assem.vm.HierarchyDataRequests
import assem.vm.assemViewModels
import app.ui.collapse.SessionController
import app.ext.ThemeExtKt
import com.bytedance.assem.provider.findAbility
import com.bytedance.assem.provider.getActivity
import com.bytedance.assem.provider.getFragment
import com.bytedance.assem.provider.registerAbility
import com.bytedance.assem.provider.release
import com.bytedance.assem.provider.unregisterAbility
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM
import com.ss.android.ugc.aweme.im.common.model.IMNoticeMsgStruct
import com.ss.android.ugc.aweme.im.common.model.PushStatus
import com.ss.android.ugc.aweme.im.common.model.RecommendationStickerInfo
import com.ss.android.ugc.aweme.im.common.model.SetSticker
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatNoticeAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.feature.replytosticker.ReplyToStickerRecommendationViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.DalveNoBanner
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.viewmodel.ActionBarAssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.bottom.DalveNoBannerHandler
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.bottom.DalveNoBindHandler
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common.ChatBackgroundColorProtocol
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.IMInputViewUIAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.ChatRoomCameraVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji.SuggestedEmojiViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListFooterState
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListFooterViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.ChatRoomViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import com.ss.android.ugc.aweme.im.viewmodel.InputPanelSizeViewModel
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import com.ss.android.ugc.aweme.utils.NotificationPermissionUtils
import emojimodel.EmojiListItem
import emojimodel.EmojiModel
import sticker.banner.PreshownStickerPresenter as FooterBannerHandler
import footernotice.FooterNoticeEvent
import app.im.config.NewInputContainerHolder
import imconfig.KeywordStickerConfig
import app.im.config2.VmRx2FlowSetting
import imres.R
import app.im.session.ImConversation
import android.view.LayoutInflater as LayoutInflaterProvider
import app.im.visibility.ChatVisibilityLevel as InputMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import chat.notice.OutPushGuideBannerPresenter as BlockBannerHandler
import noticestate.CommonChatNoticeState
import chat.notice.SafeConversationPresenter as BottomBannerHandler
import chat.notice.ReadReceiptTipPopup as DialogNoticeHandler
import chat.notice.OutPushGuidePopup as PermissionNoticeHandler
import chat.notice.PermissionReminderPopup as PopupNoticeHandler
import chat.notice.DmPermissionReminderPopup as ToastNoticeHandler
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import chat.session.SessionState
import org.greenrobot.eventbus.EventBus
import protocol.ProtocolRegistry
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import panel.state.PanelType
import dm.config.RemindUsersDmPermissionConfig
import permissionevent.PermissionReminderEvent
import permissionreminder.PermissionReminderManager
import stickerdata.isStickerDataReady
import stickerlog.StickerEnterMethod
import brameno.TypingRecommendationPanel as KeywordStickerPanelHandler
import brameno.ReplyStickerPanel as ReplyStickerPanelHandler
import app.sticker.preshown.PreshownAction
import stickerstate.StickerLoadState
import tooltip.TooltipBuilder
import tooltip.TooltipGravity
import toptiphandler.TopTipCloseHandler
import toptiphandler.TopTipContentHandler
import toptiphandler.TopTipDisplayHandler
import toptiphandler.TopTipUpdateHandler

/**
 * Assem that shows the chat notices of a chat room: the top tip, the bottom banners
 * and the sticker suggestion panels.
 */
abstract class CommonChatNoticeAssem : BaseAssem(), ChatNoticeAbility, SuggestedEmojiViewModel.Callback2 {

    //region vm and vm-lazy
    private val sessionState: SessionState by HierarchyDataLazy(
        isVmLazySync,
        HierarchyDataRequests.create(this, SessionState::class.java, null)
    )
    /**
     * Cached on first access, so a later change to sessionState.sessionInfo is not seen by this
     * assem or by handlers built from it.
     */
    private val sessionInfo: ImConversation by lazy { sessionState.sessionInfo }
    /**
     * Cached like sessionInfo; it gates subscribeNavigationBarColor and is handed to the
     * block-banner and permission handlers.
     */
    private val enabled: Boolean by lazy { sessionState.isEnabled }

    // vm to subscribe room events
    protected val chatRoomViewModel: ChatRoomViewModel? by lazy {
        // Null when the assem has no fragment; every use below goes through a safe call, so room
        // calls are silently skipped in that case.
        getFragment(this)?.let {
            ChatRoomViewModel.obtain(it, sessionInfo)
        }
    }

    /**
     * Nullable, so attach, reportPanelShown and resumeTask are skipped when no instance is
     * provided.
     */
    private val suggestedEmojiVM: SuggestedEmojiViewModel? by SuggestedEmojiViewModel.Companion(null).assemViewModel(this)
    private val messageListVm: MessageListViewModel by assemViewModel()
    /**
     * Central state holder: every fetch, notice request, ack and dismissal in this class goes
     * through it.
     */
    private val commonVm: CommonChatNoticeViewModel by with(CommonChatNoticeViewModel) { lazyViewModel() }
    private val chatRoomInputVm: ChatRoomInputVM by assemViewModel()
    private val inputFieldVm: InputFieldVM by assemViewModel()
    private val inputPanelSizeVm: InputPanelSizeViewModel by assemViewModel()
    private val panelVm: PanelStateViewModel by assemViewModel()
    /**
     * Scoped by the conversation id, so each conversation gets its own reply view model.
     */
    private val messageReplyVm: MessageReplyVM by assemViewModels(
        MessageReplyVM::class, null, { sessionState.sessionInfo.conversationId }, { it }, null
    )
    private val cameraVm: ChatRoomCameraVM by assemViewModel()
    private val actionBarVm: ActionBarAssemViewModel by assemViewModel()
    private val sendMessageVm: SendMessageVM by assemViewModel()
    private val messageListFooterVm: MessageListFooterViewModel by assemViewModel()
    //endregion

    //region view and lazy view
    protected val chatTopTip: ChatTopTip by lazy {
        // Throws if the layout lacks topContainer; it is first read in onCreate through bind, so
        // the view must already exist at that point.
        containerView.findViewById<ChatTopTip>(R.id.topContainer)!!
    }

    /**
     * Null when the dalveNo config is blocked; the reply sticker panel at registration uses the
     * same check, so its clearRecommendation call is then skipped.
     */
    private val dalveNoBannerVm: ReplyToStickerRecommendationViewModel? by lazy {
        if (!IMStickerApi.get().dalveNoConfig().isBlocked) {
            assemViewModel<ReplyToStickerRecommendationViewModel>().value
        } else {
            null
        }
    }

    private val bottomContainer: ViewGroup by lazy {
        containerView.findViewById<ViewGroup>(R.id.bottomContainer)!!
    }

    protected val inflatedContainer: ViewGroup by lazy {
        // A ViewStub can inflate only once; the lazy keeps later reads from inflating again. The
        // first panel handler built in registerNoticeHandlers triggers the inflation.
        containerView.findViewById<ViewStub>(R.id.bottom_notice_stub)!!.inflate() as ViewGroup
    }
    //endregion

    private val postProcessingJobHolder = CompositeDisposable()

    /**
     * Resolves the theme's navigationBarColor with references followed; null without a context. It
     * serves both as the animation's start color and as the color restored when the notice hides.
     */
    private val defaultBackgroundColor: Int? by lazy {
        val theme = context?.theme ?: return@lazy null
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.navigationBarColor, typedValue, true)
        typedValue.data
    }

    // animates the navigation bar from the default color to the notice color
    private val statusAnimator: Animator? by lazy {
        // Falls back to 0 when the theme lacks notice_background_color, but is null when there is
        // no context.
        val targetColor = context?.let {
            ThemeExtKt.getThemeColor(it.theme, R.attr.notice_background_color, 0)
        }
        val startColor = defaultBackgroundColor
        // The animator exists only when both colors are known, and is built once and restarted on
        // each show. Every frame writes the interpolated ARGB value into the activity window's
        // navigation bar color.
        if (startColor != null && targetColor != null) {
            ValueAnimator.ofArgb(startColor, targetColor).apply {
                addUpdateListener { animation ->
                    getActivity(this@CommonChatNoticeAssem)?.window?.navigationBarColor =
                        animation.animatedValue as Int
                }
            }
        } else {
            null
        }
    }

    /**
     * Listener with empty callbacks, passed to the bottom banner handler.
     */
    private val bannerCallback: SessionController.SessionListener by lazy {
        object : SessionController.SessionListener { override fun onOpen() {} override fun onClose() {} override fun onError() {} }
    }

    /**
     * Each call builds a new StateFlow shared eagerly in lifecycleScope, which reads VISIBLE until
     * the room flow emits. Without a room view model it is a fixed HIDDEN_PERMANENTLY flow. The
     * two dalveNo handlers therefore each get their own flow.
     */
    private fun dalveNoFlow(): StateFlow<DalveNoBanner.DisplayState> {
        return chatRoomViewModel?.dalveNoStateFlow()?.stateIn(
            lifecycleScope,
            SharingStarted.Eagerly,
            DalveNoBanner.DisplayState.VISIBLE
        ) ?: MutableStateFlow(DalveNoBanner.DisplayState.HIDDEN_PERMANENTLY)
    }

    /** Other parts of the chat page ask for the notices again (fetched at once). */
    override fun refreshNotice() = fetchNotice()

    /**
     * Forwarded to the room view model; a no-op when there is none.
     */
    override fun notifyNoticeShown() {
        chatRoomViewModel?.onNoticeShown()
    }

    override fun notifyNoticeHidden() {
        chatRoomViewModel?.onNoticeHidden()
    }

    //region Lifecycle callbacks

    override fun onCreate() {
        // Steps run in order: ability registration, top tip binding, state subscriptions,
        // EventBus, the first fetch, then the message and panel streams.
        super.onCreate()
        // Lets other assems reach refreshNotice and the notify methods through findAbility;
        // unregistered in onDestroy.
        getFragment(this)
            ?.let { registerAbility(it, this, ChatNoticeAbility::class.java) }
        chatTopTip.bind(sessionInfo, enabled)
        subscribeSessionFetch()
        subscribeNoticeRequests()
        subscribeNavigationBarColor()
        // Needed for onShowPermissionReminderDialogEvent to be delivered; paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
        fetchNotice()
        subscribeMessageStream()
        subscribePanelShowingState()
        // Checked once at creation. If sticker data is not ready here, notices are fetched again
        // once stickers load.
        if (!isStickerDataReady(IMStickerApi.get().stickerDataSource())) {
            subscribeStickerData()
        }
        // Wires onDismissed and onShowSuggestions below to the suggested-emoji view model for this
        // lifecycle.
        suggestedEmojiVM?.attach(this, lifecycle)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Only in preshown mode: each non-null bannerInfo from the footer is forwarded with the
        // footer's current scene. Null banner info is ignored.
        if (IMStickerApi.get().preshownConfig.isPreshown) {
            selectSubscribe(messageListFooterVm, MessageListFooterState::bannerInfo) { bannerInfo ->
                if (bannerInfo != null) {
                    commonVm.onFooterNoticeEvent(
                        FooterNoticeEvent(bannerInfo, messageListFooterVm.currentState().scene)
                    )
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases this assem's registrations from the provider on detach.
        release(this)
    }

    /**
     * Reads push status, scene and source at call time, so each fetch reflects the current
     * notification permission; delayMillis defaults to 0.
     */
    protected fun fetchNotice(delayMillis: Long = 0L) {
        commonVm.launchUserTask(
            pushStatus(),
            noticeScene(),
            noticeSource(),
            delayMillis
        )
    }

    /**
     * Switches the chat background and navigation bar color when the notice shows or hides.
     */
    private fun subscribeNavigationBarColor() {
        // Returns early when enabled is true, so background and navigation bar switching happens
        // only for sessions whose enabled flag is false.
        if (enabled) {
            return
        }
        selectOne(commonVm, CommonChatNoticeState::noticeHidden, SubscribeOptions.uniqueOnly(), null) { _, noticeHidden ->
            if (noticeHidden) {
                ProtocolRegistry.getProtocols(this, ChatBackgroundColorProtocol::class.java, false)
                    ?.forEach { it.onNoticeHidden() }
                // When hidden, the default color is restored directly, without animating back.
                defaultBackgroundColor?.let { color ->
                    getActivity(this)?.window?.navigationBarColor = color
                }
            } else {
                ProtocolRegistry.getProtocols(this, ChatBackgroundColorProtocol::class.java, false)
                    ?.forEach { it.onNoticeShown() }
                // When shown, the animation starts only if it is not already running, and nothing
                // happens if no animator could be built.
                statusAnimator?.let {
                    if (!it.isRunning) {
                        it.start()
                    }
                }
            }
        }
    }

    private fun subscribeStickerData() {
        // Observed with this assem as lifecycle owner; each Loaded state triggers a fresh fetch
        // with no delay, and other load states do nothing.
        IMStickerApi.get().stickerDataSource().loadState().observe(this) { loadState ->
            if (loadState is StickerLoadState.Loaded) {
                commonVm.launchUserTask(pushStatus(), noticeScene(), noticeSource())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes onCreate's registrations: ability, EventBus, Rx subscriptions, then analytics
        // state.
        getFragment(this)
            ?.let { unregisterAbility(it, ChatNoticeAbility::class.java) }

        EventBus.getDefault().unregister(this)

        // Ends the Rx message subscription made in subscribeMessageStream; coroutine collectors
        // end with lifecycleScope instead.
        postProcessingJobHolder.dispose()

        ChatNoticeAnalytics.reset()
    }

    //endregion

    //region methods that fetch notice

    private fun pushStatus(): PushStatus {
        // Checked on every fetch, so a permission change between fetches changes the status sent.
        return if (NotificationPermissionUtils.areNotificationsEnabled(containerView.context)) {
            PushStatus.PUSH_STATUS_ON
        } else {
            PushStatus.PUSH_STATUS_OFF
        }
    }

    private fun subscribeMessageStream() {
        // With the flow setting on, room events are collected on the main dispatcher and the
        // method returns. The Rx subscription and the relation popup observer are then not set up.
        if (VmRx2FlowSetting.instance.isRx2FlowEnabled) {
            lifecycleScope.launch(Dispatchers.Main) {
                val messageEvents = chatRoomViewModel?.getEventFlow() ?: return@launch
                messageEvents.collect(commonVm::onMessageEvent)
            }
            return
        }
        // handle new message
        chatRoomViewModel?.getObservable()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(onNext = commonVm::onMessageEvent)
            ?.addTo(postProcessingJobHolder)

        // Only a true value triggers the SNAIL_RELATION_POPUP template; false or null does
        // nothing.
        chatRoomViewModel?.relationPopupEvent()?.observe(this) { show ->
            if (show == true) {
                commonVm.triggerTemplate(3000L, ChatNoticeType.SNAIL_RELATION_POPUP)
            }
        }
    }

    /**
     * Each flag maps to its own effect. For example, handleTrigger passes all false with the
     * camera flag taken from the feature status: the list is enabled, input set to FULL and shown,
     * the camera hidden only if that flag is true, and the bottom-banner scene shown.
     */
    private fun updateBottomNoticeState(
        bShowTopBanner: Boolean,
        bTriggerDalveNo: Boolean,
        isBlock: Boolean,
        bTriggerStickerConfiguration: Boolean,
        bTriggerCamera: Boolean
    ) {
        // The message list is disabled exactly while a top banner shows.
        messageListVm.setListEnabled(!bShowTopBanner)
        if (isBlock) {
            chatRoomViewModel?.setVisibilityLevel(InputMode.DISABLED)
        } else {
            chatRoomViewModel?.setVisibilityLevel(InputMode.FULL)
        }

        if (bShowTopBanner) {
            // The panel is reset to default before the input is hidden.
            panelVm.switchPanel(PanelType.DefaultPanel.INSTANCE)
            findAbility(this, IMInputViewUIAbility::class.java, null)?.hideInput()
        } else {
            findAbility(this, IMInputViewUIAbility::class.java, null)?.showInput()
        }

        if (bTriggerDalveNo) {
            panelVm.switchPanel(PanelType.DefaultPanel.INSTANCE)
        }

        if (bTriggerCamera) {
            cameraVm.hideCamera()
        }

        // The action bar scene flag is the inverse of bTriggerStickerConfiguration.
        actionBarVm.setSceneDisplay(
            ActionBarTriggerScene.BOTTOM_BANNER_DISPLAYED,
            !bTriggerStickerConfiguration
        )
    }

    private fun subscribeNoticeRequests() {
        // Acts only on content returned by getContentIfNotHandled; null events or null content are
        // ignored. Sticker requests go to handleShowRequest and banner requests go to
        // handleTrigger.
        selectSubscribe(commonVm, CommonChatNoticeState::sticker) { event ->
            event?.getContentIfNotHandled()?.let { handleShowRequest(it) }
        }
        selectSubscribe(commonVm, CommonChatNoticeState::banner) { event ->
            event?.getContentIfNotHandled()?.let { handleTrigger(it) }
        }
    }

    //endregion

    open fun registerNoticeHandlers() {
        // Handlers receive view-model callbacks (sendNoticeAck, triggerLocalTasks,
        // handleMessageUpdateEvent), so user actions on a notice flow back into commonVm. Several
        // handlers share bottomContainer or chatTopTip.
        val viewModel = commonVm

        viewModel.registerHandler(
            BottomBannerHandler(
                sessionInfo,
                bottomContainer,
                bannerCallback
            )
        )
        viewModel.registerHandler(
            BlockBannerHandler(
                bottomContainer,
                sessionInfo,
                enabled
            )
        )
        viewModel.registerHandler(
            DialogNoticeHandler(
                containerView.context,
                viewModel::sendNoticeAck
            )
        )
        viewModel.registerHandler(
            PopupNoticeHandler(
                getActivity(this)
            )
        )
        viewModel.registerHandler(
            PermissionNoticeHandler(
                containerView.context,
                enabled,
                sessionInfo
            )
        )
        viewModel.registerHandler(
            ToastNoticeHandler(containerView.context)
        )

        // top tip
        viewModel.registerHandler(
            TopTipDisplayHandler(chatTopTip)
        )
        viewModel.registerHandler(
            TopTipContentHandler(
                sessionInfo,
                chatTopTip
            )
        )
        // Closing the top tip runs the view model's local tasks.
        viewModel.registerHandler(
            TopTipCloseHandler(chatTopTip, viewModel::triggerLocalTasks)
        )
        viewModel.registerHandler(
            TopTipUpdateHandler(chatTopTip, commonVm::handleMessageUpdateEvent)
        )

        // suggested sticker banner
        viewModel.registerHandler(
            DalveNoBannerHandler(
                bottomContainer,
                sessionInfo,
                sessionInfo.conversationId,
                dalveNoFlow(),
                { chatRoomViewModel?.onDalveNoBannerClick() },
                viewModel::sendNoticeAck
            )
        )

        // Shares the click callback with the banner handler above but gets its own dalveNoFlow
        // instance, and reports through triggerLocalTasks instead of sendNoticeAck.
        viewModel.registerHandler(
            DalveNoBindHandler(
                bottomContainer,
                sessionInfo,
                sessionInfo.conversationId,
                dalveNoFlow(),
                { chatRoomViewModel?.onDalveNoBannerClick() },
                viewModel::triggerLocalTasks
            )
        )

        // Preshown footer banner: fetching asks for a preshown sticker with true, and dismissal
        // first updates the score, using NON_SCORE_UPDATING_ACTION when the action is null, then
        // dismisses the sticker.
        if (IMStickerApi.get().preshownConfig.isPreshown) {
            viewModel.registerHandler(
                FooterBannerHandler(
                    bottomContainer,
                    sessionInfo,
                    { messageListFooterVm.fetchPreshownSticker(true) },
                    { preshownAction ->
                        messageListFooterVm.updateScore(
                            preshownAction
                                ?: PreshownAction.NON_SCORE_UPDATING_ACTION
                        )
                        messageListFooterVm.dismissPreshownSticker()
                    }
                )
            )
        }
        // keyword sticker suggestion panel
        if (KeywordStickerConfig.isEnabled()) {
            // Registered only when the keyword sticker config is enabled; building it inflates the
            // bottom notice stub.
            viewModel.registerHandler(createPermissionReminderPanel())
        }

        // Same check as dalveNoBannerVm, so the panel exists only when that view model can be
        // non-null.
        if (!IMStickerApi.get().dalveNoConfig().isBlocked) {
            viewModel.registerHandler(
                ReplyStickerPanelHandler(
                    inflatedContainer,
                    sessionInfo,
                    { data ->
                        dalveNoBannerVm?.clearRecommendation()
                        // On selection the recommendation and the input text are cleared first. A
                        // RecommendationStickerInfo is then sent as an emoji, a SetSticker as a
                        // set sticker, and any other type is only cleared.
                        findAbility(this, IMEditTextAbility::class.java, null)?.clearText()
                        when (data) {
                            is RecommendationStickerInfo -> {
                                this.sendSticker(data, StickerEnterMethod.STICKER_REPLY_SUGGESTION_PANEL.value())
                            }
                            is SetSticker -> {
                                this.sendSetSticker(data, SendMessageViewModel.StickerPanelSource.STICKER_REPLY_SUGGESTION_PANEL)
                            }
                            else -> {
                            }
                        }
                    },
                    null,
                    { enterMethod, extra ->
                        suggestedEmojiVM?.reportPanelShown()
                    },
                    {
                        // Lets the suggested-emoji view model resume its task when the panel calls
                        // back.
                        suggestedEmojiVM?.resumeTask()
                    }
                )
            )
        }
    }

    private fun createPermissionReminderPanel(): KeywordStickerPanelHandler {
        // Builds the keyword sticker panel: the callbacks report shown panels, check panel state,
        // send a chosen sticker, resume suggestions, read the current input text and show a
        // tooltip.
        return KeywordStickerPanelHandler(
            inflatedContainer,
            sessionInfo,
            { keywords, input, hasAiSticker ->
                suggestedEmojiVM?.reportPanelShown()
            },
            this::isPanelShowing,
            { stickerData, _ ->
                findAbility(this, IMEditTextAbility::class.java, null)?.clearText()
                // Only RecommendationStickerInfo is sent; other data just clears the text.
                if (stickerData is RecommendationStickerInfo) {
                    sendSticker(stickerData, StickerEnterMethod.KEYWORD_SUGGESTION.value())
                }
            },
            {
                suggestedEmojiVM?.resumeTask()
            },
            {
                // The text is read from whichever input container is active; a null value becomes
                // an empty string.
                if (NewInputContainerHolder.INSTANCE.isNewInputContainerEnabled) {
                    inputFieldVm.getText().value ?: ""
                } else {
                    chatRoomInputVm.inputTextFlow.value ?: ""
                }
            },
            { recommendation, view ->
                val recyclerView = inflatedContainer.findViewById<RecyclerView>(R.id.suggestion_list)!!
                // Returns true only when a tooltip was shown for a RecommendationStickerInfo. The
                // suggestion list's layout is suppressed while the tooltip shows and released on
                // dismiss.
                val observerAdded = if (recommendation is RecommendationStickerInfo) {
                    val content = LayoutInflaterProvider.from(view.context).inflate(R.layout.sticker_tooltip, null)
                    val toolTip = TooltipBuilder(view.context)
                        .anchor(view)
                        .backgroundColorAttr(R.attr.notice_background_color)
                        .gravity(TooltipGravity.TOP)
                        .dismissOnTouchOutside(true)
                        .contentView(content)
                        .autoDismiss(true)
                        .onShow {
                            recyclerView.suppressLayout(true)
                        }
                        .onDismiss {
                            recyclerView.suppressLayout(false)
                        }
                        .build()

                    // Tapping the tooltip resets the panel, dismisses the typing recommendation
                    // notice, closes the tooltip and logs the sticker id.
                    content.setOnClickListener {
                        panelVm.switchPanel(PanelType.DefaultPanel.INSTANCE)
                        commonVm.dismissNoticeWithId(ChatNoticeType.TYPING_RECOMMENDATION)
                        toolTip.dismiss()

                        ChatNoticeAnalytics.logStickerTooltipClick(recommendation.stickerId)
                    }

                    toolTip.show()
                    true
                } else {
                    false
                }
                observerAdded
            }
        )
    }

    private fun sendSticker(data: RecommendationStickerInfo, method: String) {
        // Throws IllegalArgumentException when the assem has no context.
        requireNotNull(context)
        val stickerImage = data.normalImage
        // Size falls back from normalImage to smallImage to 200. For example, with normalImage
        // null and smallImage 120 wide, width is 120; with both null it is 200.
        val stickerItem = EmojiListItem().apply {
            setEmojiModel(
                EmojiModel().apply {
                    setId(data.stickerId)
                    setCategory(3)
                    setWidth(
                        stickerImage?.width ?: data.smallImage?.width ?: 200
                    )
                    setHeight(
                        stickerImage?.height ?: data.smallImage?.height ?: 200
                    )
                    setDisplayName(containerView.context.getString(R.string.sticker_description))
                    setUrlModel(
                        UrlModel().apply {
                            // A single URL: normalImage's when present, otherwise smallImage's,
                            // which may itself be null.
                            urlList = listOf(
                                stickerImage?.url ?: data.smallImage?.url
                            )
                        }
                    )
                    setResourceId(data.stickerId)
                }
            )
            setSource(data)
        }

        // The enter method is sent as the enter_method extra, so the keyword and reply panels are
        // told apart.
        sendMessageVm.sendBaseEmoji(
            sessionInfo.businessId, stickerItem,
                sessionInfo.conversationId,
                mapOf("enter_method" to method)
        )
    }

    private fun sendSetSticker(sticker: SetSticker, suggestionType: SendMessageViewModel.StickerPanelSource) {
        sendMessageVm.sendSticker(
            sessionInfo.businessId, sticker,
                sessionInfo.conversationId,
                suggestionType
        )
    }

    /**
     * True whenever the current panel type is anything other than DefaultPanel.
     */
    protected fun isPanelShowing(): Boolean {
        return if (KeywordStickerConfig.isEnabled()) {
            panelVm.panelTypeFlow.value !is PanelType.DefaultPanel
        } else {
            panelVm.panelTypeFlow.value !is PanelType.DefaultPanel
        }
    }

    /** Whether the soft keyboard shows over the chat. */
    protected fun isKeyboardShowing(): Boolean =
        androidx.core.view.ViewCompat.getRootWindowInsets(containerView)?.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime()) == true

    /** Closes the soft keyboard. */
    protected fun dismissKeyboard() {
        (containerView.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
            ?.hideSoftInputFromWindow(containerView.windowToken, 0)
    }

    protected fun hidePanel() {
        panelVm.switchPanel(PanelType.DefaultPanel.INSTANCE)
    }

    /**
     * Skips the state delivered on collection start, then launches the permission dialog finish on
     * every switch to a non-default panel. The returned Job is not kept by onCreate.
     */
    private fun subscribePanelShowingState(): Job {
        return lifecycleScope.launch {
            // the current state is delivered first and is skipped
            var isFirstState = true
            panelVm.panelTypeFlow.collect { state ->
                if (isFirstState) {
                    isFirstState = false
                    return@collect
                }
                if (state !is PanelType.DefaultPanel) {
                    commonVm.launchFinishPermissionDialog()
                }
            }
        }
    }

    private fun subscribeSessionFetch(): Subscription {
        // A single data item wins over dataArr; when both are null the list is empty.
        return selectSubscribe(commonVm, CommonChatNoticeState::chatNoticeData) { noticeData ->
            val typedNotices = noticeData?.data?.let { listOf(it) }
                ?: noticeData?.dataArr
                ?: emptyList()

            distributeNotices(typedNotices)
        }
    }

    private fun distributeNotices(
        typedNotices: List<IMNoticeMsgStruct>
    ) {
        // Stores the first perm_on_reminder_popup notice only when the sender is special by
        // config; otherwise null is passed.
        PermissionReminderManager.setPendingNotice(typedNotices.firstOrNull { item ->
            item.noticeCode == "perm_on_reminder_popup" && RemindUsersDmPermissionConfig.INSTANCE.isSenderSpecial()
        })
    }

    private fun handleShowRequest(noticeType: ChatNoticeType): ChatNoticeType {
        // Only BOTTOM notices change the bottom state; the type is returned unchanged either way.
        if (noticeType.position == ChatNoticePosition.BOTTOM) {
            noticeType.run {
                updateBottomNoticeState(
                    showsTopBanner(),
                    triggersDalveNo(),
                    blocksInput(),
                    triggersStickerConfiguration(),
                    triggersCamera()
                )
            }
        }
        return noticeType
    }

    private fun handleTrigger(position: ChatNoticePosition) {
        // Only BOTTOM triggers act, resetting the bottom state as traced in
        // updateBottomNoticeState.
        if (position == ChatNoticePosition.BOTTOM) {
            updateBottomNoticeState(
                false,
                false,
                false,
                false,
                cameraVm.featureStatus.isEnable
            )
        }
    }

    /**
     * Delivered on the main thread; it requires the EventBus registration made in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPermissionReminderDialogEvent(event: PermissionReminderEvent) {
        commonVm.showPermissionReminderDialog(event.reminderType, event.enterFrom)
    }

    /** The suggested-emoji view model's callbacks: its panel was used up (a sticker went out), or asks for the suggestions again. */
    override fun onDismissed() {
        // Called when the suggested-emoji panel is used up; removes the typing recommendation
        // notice.
        commonVm.dismissNoticeWithId(ChatNoticeType.TYPING_RECOMMENDATION)
    }

    override fun onShowSuggestions() {
        // Shows the typing recommendation right away, with delay 0.
        commonVm.triggerTemplate(0L, ChatNoticeType.TYPING_RECOMMENDATION)
    }

    override fun dismissNotice() {
        // Ending the notice here finishes the permission dialog flow, the same call made on a
        // panel switch.
        commonVm.launchFinishPermissionDialog()
    }

    /**
     * Subclass string sent with every fetch, together with noticeScene.
     */
    abstract fun noticeSource(): String

    abstract fun noticeScene(): String
}
