/*
 * Drives a chat room's message list: it sets up the RecyclerView, turns every chat room event into
 * a rebuilt list of rows, and wires long-press, tap, scroll, preload and indicator behaviour
 * around that list. Events from chatRoomVM arrive through subscribeMessageStream and go two ways.
 * dispatchMessageEvent starts submitNewMessageList on a background coroutine. handleMessageEvent
 * updates view models and layout direction on the main thread. Each rebuild reads chatRoomVM's
 * messages and passes them through the same stages: interception or date separators, inline
 * collapsing, then footer decoration. It then commits them to either a plain adapter or a
 * PowerList, as chosen by MessageListPowerListSetting. onViewCreated wires the views and
 * subscriptions once, onStart/onStop register and remove EventBus, abilities and listeners, and
 * onDestroy releases the Rx subscriptions, handler thread and adapter.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import ability.Ability
import ability.scope.AbilityProvider
import com.bytedance.assem.provider.logicAssem as toAbilityScope
import replyaction.ReplyMessage as Action
import msg.action.MessageAction as ActionType
import actionbar.state.ActionBarTriggerScene as ActionBarBlockReason
import activitylistener.HostActivityListener
import activityregistry.ActivityListenerRegistry
import app.chat.follow.MessageViewHolderInflater as IMAdapterAbility
import app.chat.follow.IMUserMessageAdapter as IMMessageAdapter
import adapter.ScrollDecider
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.recyclerview.widget.SimpleItemAnimator
import appscope.AppCoroutineScope
import assem.BaseAssem
import assem.vm.EventWrapper as AssemEvent
import assem.vm.assemViewModels as assemVM
import assem.vm.assemble
import com.bytedance.assem.arch.extensions.assemViewModel
import assem.vm.HierarchyDataLazy
import assem.vm.HierarchyDataRequests
import assemlifecycle.AssemLifecycleEvent
import chatstate.MessageListState
import assem.vm.assemViewModels
import chat.listener.MessageListAction
import chat.session.SessionState as SessionHierarchyData
import chatsettings.ChatRoomRevampExperiment
import chatsettings.EventTrackerSetting
import app.im.config.PreloadMediaConfig
import app.im.config.NewInputContainerHolder
import chattheme.ChatThemeHelper
import chattrace.ChatTrace
import collapse.InlineCollapseState as CollapseInlineState
import com.bytedance.assem.provider.abilityScope
import com.bytedance.assem.provider.findAbility
import com.bytedance.assem.provider.hostActivity
import com.bytedance.assem.provider.hostFragment
import com.bytedance.assem.provider.onResumeAssem
import com.bytedance.assem.provider.registerAbility
import com.bytedance.assem.provider.requireAbility
import com.bytedance.assem.provider.unregisterAbility
import com.bytedance.ies.powerlist.PowerList

import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.MessageExtra as UpdateExtra
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService
import com.ss.android.ugc.aweme.im.messagelist.api.ability.ClickHandlerAbility
import com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol
import com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ChatRoomValneVoOperatorAbility
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatAnalyticsHelper
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.MessageShowReporter
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.QuotedMessageViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.experiment.PrireVelExperiment
import com.ss.android.ugc.aweme.im.sdk.chat.feature.inlinecollapse.viewmodel.CollapseInlineVM
import com.ss.android.ugc.aweme.im.sdk.chat.feature.nudge.ChatPageQuavoRiaViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.factory.IQuotedItemUIStateFactory
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.viewmodel.ScrollToMessageViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction.IMChatRoomLongPressPopup
import com.ss.android.ugc.aweme.im.sdk.chat.feature.reply.data.factory.IMQuotedItemUIStateFactory
import com.ss.android.ugc.aweme.im.sdk.chat.feature.replytosticker.ReplyToStickerRecommendationViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.storyreaction.StoryV2AnimViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.prirevel.PrireVelViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data.SkeletonLayoutAbility
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.protocol.SkeletonMessageListProtocol
import com.ss.android.ugc.aweme.im.sdk.chat.ui.adapter.MessageListTouchController
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.viewmodel.ActionBarAssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.alphavideo.ChatRoomAlphaVideoViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common.ChatNoticeAbility
import chat.session.ChatCommonVmState as ChatCommonState
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common.ChatCommonViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.IMInputViewUIAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.networkstate.ChatRoomNetworkStateViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.CollapseInlineLegacyCompatViewHolder
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.IMLegacyViewHolderCompatViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.recallmessage.BrateRelViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.report.ChatReportPageViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.streak.ChatRoomStreakState
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.streak.ChatRoomStreakViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.unreadindicator.UnreadIndicatorAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.helper.scrolltobottomindicator.ScrollToBottomIndicator
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.ChatLinearLayoutManager
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager.ChatRoomLiveStateManager
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.lynxcard.SyriBexViewHolder
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.AwemeStatusViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.ChatRoomViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.FakeMessageViewModel
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import im.client2.ConversationApi
import crash.AppLogger
import decoration.MessageItemDecoration
import eventtracker.MessageEventTracker
import events.CollapseStateChangedEvent
import im.event.FetchStatus
import events.FooterRefreshEvent
import events.ForceRefreshEvent
import events.MessageDeletedEvent
import events.MessageLoadMoreEvent
import events.MessagePropertyChangedEvent
import events.MessageRangeUpdateEvent
import events.MessageReceivedEvent
import events.MessageRecalledEvent
import events.MessageStatusChangedEvent
import im.event.OnSendMessageEvent
import im.event.SendEvent
import events.SuggestedReplyEvent
import experiments.CollapseInlineExperiment
import im.settings.InitHandlerSettings
import app.im.config2.LongPressPopupEnhancement
import app.im.config2.VmRx2FlowSetting
import app.im.config2.MessageListPowerListSetting
import app.im.config2.RecallEntranceStrategy
import app.im.config2.ReplyToStickersSuggestion
import selvilin.SelviLinRegistry as ValneVoProtocolRegistry
import fakemsgparams.ValneVoTriggerParams
import fakeviewholder.FakeMessageViewHolder
import android.view.GestureDetector.SimpleOnGestureListener as SimpleGestureAdapter
import impression.ImpressionTracker
import im.util.IMLog
import imsdk.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.lazy as fastLazy; import kotlin.lazy
import app.im.config.QuavoRiaReversalHolder
import lightinteractionevent.QuavoRiaEvent
import actionsheet.ReactionPopup
import app.chat.fake.IMMessage as ChatItem
import messageconvert.MessageConverter
import helper.MessageHelper
import networktip.NetworkTipSetting
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import panel.state.PanelType as PanelState
import perf.PerformanceMonitor
import app.subscribe.ViewModelConfigs
import app.subscribe.VMScope
import chat.perf.MessageListFpsMonitor
import perftrace.PerfSpan
import perftrace.SpanEvent
import perftrace.ViewHolderPerfMonitor
import viewholder.LazyView as MessageListLongPress
import viewholder.ViewHolder as ViewHolderTag
import powercell.LegacyCellMapper
import listconfig.ListConfig
import listconfig.ListPreload
import diff.DiffItem as PowerItem
import preload.PreloadHelper
import preload.PreloadLimit
import mediapreload.MediaPreloader as PreloadScheduler
import preloadutil.PreloadItemUtils
import app.im.config3.ItemTypeLimit
import app.im.config3.MediaPreloadLimitSettings as PreloadLimitSettings
import profileviewholder.ProfileViewHolder
import protocol.ProtocolRegistry.getProtocols
import com.ss.android.ugc.aweme.im.sdk.chat.feature.read.viewmodel.ReadStateViewModel
import screenshot.ScreenshotEvent
import scrollmonitor.ScrollMonitorSetting
import scrollperf.ScrollPerformanceListener
import ap1.ChatState as ScrollToMessageState
import service.locator.ServiceLocator
import app.im.session.ImConversation
import app.im.session.ImConversationWithUser as SingleSessionInfo
import sessionmonitor.LLFeedback
import smoothscroll.SmoothScrollerFactory
import stickerevent.StickerEvent
import app.sticker.preshown.PreshownAction as ChatRoomTraceState
import app.sticker.preshown.PreshownState as StickerPreshowState
import suggestion.SuggestionMapper
import toast.HalfToastBuilder
import tracestep.ChatTraceStep
import tracking.MessageViewPool
import tracking.MessageVisibilityTracker
import util.DimensionUtils as DensityUtils
import unread.UnreadIndicatorStore
import messagelist.LoadTrigger as ViewEvent
import app.chat.holder.BaseMessageViewHolder as BaseChatViewHolder
import app.chat.holder.CollapseInlineViewHolder
import app.chat.holder.LiveRoomStateProvider as LiveStateViewHolder
import viewholder.RecallableViewHolder
import viewtype.ViewTypeInfo
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Serves as its own MessageListUpdateAbility, both through registerAbilities and through
 * createAbility. It is also the ProfileItemUpdater, which forwards to the bound profile row, and
 * the HostActivityListener registered with the host activity in onStart.
 */
class MessageListAssem : BaseAssem(), ProfileItemUpdater, HostActivityListener, MessageListUpdateAbility, AbilityProvider {

    /**
     * Created in onViewCreated before any callbacks are added, so rows implementing
     * LiveStateViewHolder can register with it in onItemClick; it stays null until then.
     */
    private var chatRoomLiveStateManager: ChatRoomLiveStateManager? = null
    /**
     * Assigned only by initChatRoomOps, and only for non-comment chats with the revamp experiment
     * on and live data available from chatRoomVM; otherwise it stays null.
     */
    internal var scrollToBottomIndicator: ScrollToBottomIndicator? = null
    /**
     * Set when a MessageRangeUpdateEvent arrives while the long-press popup is showing.
     * onDismissed clears it and submits one rebuild in place of the skipped one.
     */
    private var pendingRefreshAfterLongPress = false
    /**
     * Holds the most recent ProfileViewHolder seen in onItemClick. updateProfileItem does nothing
     * while it is null.
     */
    private var profileViewHolder: ProfileViewHolder? = null
    /**
     * Makes sure the unread sequence is handed to unreadIndicator only on the first
     * SuggestedReplyEvent. handleMessageEvent sets it even when the session has no unread index.
     */
    private var unreadIndicatorApplied = false
    /**
     * Limits scrollToStartPosition to the first onMessagesLoaded callback of this assem's
     * lifetime.
     */
    private var startPositionScrolled = false
    // Cleared 200 ms after the keyboard shows or hides (KeyboardShowCollector).
    private var loadingFlag = false

    /**
     * Session data requested from the assem hierarchy. sessionInfo reads it once, and the lazy
     * fields below build on that cached value.
     */
    private val sessionHierarchyData by HierarchyDataLazy(true, HierarchyDataRequests.create(this, SessionHierarchyData::class.java, null))
    internal val sessionInfo: ImConversation by fastLazy { sessionHierarchyData.getSessionInfo() }
    /**
     * Shared list state: selection mode, loading, item-animation switch, empty flag, display list
     * and the refresh, rebind and resubmit triggers.
     */
    internal val messageListVM by assemVM<MessageListViewModel>()
    private val chatReportVM by assemVM<ChatReportPageViewModel>()
    private val chatRoomInputVM by assemVM<ChatRoomInputVM>()
    private val inputFieldVM by assemVM<InputFieldVM>()
    /**
     * Built from sessionInfo on first use. It may be null, so every call is null-safe, and onStop
     * releases it.
     */
    private val viewHolderTracker: MessageVisibilityTracker? by fastLazy { MessageVisibilityTracker.create(sessionInfo) }
    private val alphaVideoVM by assemVM<ChatRoomAlphaVideoViewModel>()
    private val networkStateVM by assemVM<ChatRoomNetworkStateViewModel>()
    private val panelStateVM by assemVM<PanelStateViewModel>()
    private val streakVM by assemVM<ChatRoomStreakViewModel>()
    private val legacyCompatVM by assemVM<IMLegacyViewHolderCompatViewModel>()
    private val footerVM by assemVM<MessageListFooterViewModel>()

    /**
     * Started only inside messageListDispatcher's handler branch. onDestroy quits it; by
     * HandlerThread's contract, quit on a thread that never started finds no looper and returns
     * false.
     */
    private val handlerThread: HandlerThread by fastLazy { HandlerThread("MessageListAssem") }

    /**
     * Chooses where list rebuilds run. With the handler refactor on, it is one dedicated looper
     * thread, so rebuild steps are queued on it in posting order. Otherwise it is the shared
     * Default pool.
     */
    private val messageListDispatcher: CoroutineDispatcher by fastLazy {
        if (InitHandlerSettings.INSTANCE.isHandlerRefactorEnabled()) {
            handlerThread.start()
            Handler(handlerThread.looper).asCoroutineDispatcher()
        } else {
            Dispatchers.Default
        }
    }

    /**
     * SupervisorJob keeps one failed rebuild from cancelling the others, and the empty handler
     * swallows their uncaught exceptions. Because this context carries its own Job, coroutines
     * launched with it in lifecycleScope are children of this SupervisorJob rather than of the
     * lifecycle's job.
     */
    private val messageListCoroutineContext: CoroutineContext =
        messageListDispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }

    /**
     * The layout must contain message_recycler_view; otherwise the !! throws on first access,
     * which happens in onViewCreated. In PowerList mode the same view is cast to PowerList, so the
     * layout has to provide one.
     */
    internal val messageRecyclerView: RecyclerView by fastLazy {
        containerView.findViewById<RecyclerView>(R.id.message_recycler_view)!!
    }
    /**
     * Only checkNavBar changes its alpha, and it does so on every scroll callback.
     */
    private val navCenter: LinearLayout by fastLazy {
        containerView.findViewById<LinearLayout>(R.id.nav_center)!!
    }
    /**
     * Exists only with LongPressPopupEnhancement on; it is a lazily inflated popup with its mask
     * view. It is null otherwise, and onDestroy hides it only if it was inflated.
     */
    private val longPressPopup: MessageListLongPress<IMChatRoomLongPressPopup>? by fastLazy {
        if (LongPressPopupEnhancement.instance.isEnabled()) MessageListLongPress(
            R.id.long_press_popup,
            ViewHolderTag.FACTORY.create(containerView, R.id.long_press_mask)
        ) else null
    }
    /**
     * Reports once per assem, because this lazy holds a single reporter whose own flag stops
     * repeats; it is triggered by an empty SuggestedReplyEvent.
     */
    internal val listExposureReporter by fastLazy {
        ListExposureReporter(sessionInfo, messageListAbility, messageRecyclerView)
    }
    /**
     * Owns the click, long-press and double-tap handling for rows. It receives messageReplyVM as a
     * lazy so that VM is not created early, and it gets a callback into submitNewMessageList so it
     * can ask for rebuilds. registerAbilities exposes it as ClickHandlerAbility.
     */
    internal val touchController by lazy {
        MessageListTouchController(
            sessionInfo,
            messageRecyclerView,
            messageListLayoutManager,
            lazy { messageReplyVM },
            longPressPopup,
            messageListAbility,
            prireVelVM,
            scrollToMessageVM,
            sendMessageVM,
            messageListVM,
            { submitNewMessageList(it) }
        )
    }
    private val recallVM by assemVM<BrateRelViewModel>()
    /**
     * requireNotNull throws if this is first read without a host fragment;
     * subscribeToAwemeStatusChange reads it from a lifecycle coroutine.
     */
    private val awemeStatusVM: AwemeStatusViewModel? by lazy { AwemeStatusViewModel.ViewModelFactory(requireNotNull(hostFragment())) }
    private val collapseInlineVM by assemVM<CollapseInlineVM>()
    private val storyAnimVM by assemVM<StoryV2AnimViewModel>()
    private val scrollToMessageVM by assemVM<ScrollToMessageViewModel>()
    /**
     * The key joins the class simple name and the conversation id with a comma, so each
     * conversation gets its own MessageReplyVM instance.
     */
    private val messageReplyVM: MessageReplyVM by assemViewModels(MessageReplyVM::class, null, {
        "${MessageReplyVM::class.simpleName},${sessionHierarchyData.getSessionInfo().getConversationId()}"
    }, { it }, null)
    /**
     * Scoped to the host fragment (VMScopeFragment), so other assems in that fragment asking for
     * the same class share this instance. It throws without a host fragment.
     */
    private val quotedMessageVM by fastLazy {
        val fragment = requireNotNull(hostFragment())
        val viewModel: QuotedMessageViewModel by fragment.assemViewModel(QuotedMessageViewModel::class, VMScope.VMScopeFragment)
        viewModel
    }
    /**
     * Needs both context and host fragment, and throws if either is missing. It is used by
     * convertMessages and initRecycledViewPool and registered as IQuotedItemUIStateFactory in
     * onStart.
     */
    private val quotedItemUIStateFactory: IQuotedItemUIStateFactory by lazy {
        IMQuotedItemUIStateFactory(requireNotNull(context), requireNotNull(hostFragment()), sessionInfo)
    }
    private val impressionTracker by fastLazy { ImpressionTracker(sessionInfo.getEnterFrom()) }
    /**
     * Built from the container view; it also receives collapse offsets, anchor positions and the
     * scroll-enabled switch from the code below.
     */
    internal val messageListLayoutManager: ChatLinearLayoutManager by fastLazy {
        val view = containerView
        val layoutManager = ChatLayoutManager(this, view)
        layoutManager
    }
    /**
     * Throws in PowerList partial/full mode. Every read in this class sits behind a check that the
     * setting is off, and any new read must keep that guard.
     */
    internal val messageAdapter by fastLazy {
        if (MessageListPowerListSetting.instance.isPartialOrFull()) {
            throw RuntimeException("Cannot instanciate MessageAdapter when using Powerlist")
        }
        IMMessageAdapter(IMAdapterAbility(sessionInfo, containerView.context), sessionInfo.isGroupChat())
    }
    private val chatCommonVM by assemVM<ChatCommonViewModel>()
    /**
     * Null without a host fragment. It is the source of both the message list and the event
     * stream, so most callers treat null as "do nothing".
     */
    internal val chatRoomVM: ChatRoomViewModel? by fastLazy {
        hostFragment()?.let { ChatRoomViewModel.obtain(it, sessionInfo) }
    }
    /**
     * Holds the two Rx subscriptions made in subscribeMessageStream; disposed in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    private val quavoRiaVM: ChatPageQuavoRiaViewModel? by lazy {
        hostFragment()?.let { ChatPageQuavoRiaViewModel.Companion.create(it, sessionInfo) }
    }
    private val fakeMessageVM: FakeMessageViewModel? by fastLazy {
        hostFragment()?.let { FakeMessageViewModel.obtain(it, sessionInfo) }
    }
    /**
     * Null while the experiment is off. On first access it gets the session, before any event
     * reaches updatePrireVel.
     */
    private val prireVelVM: PrireVelViewModel? by lazy {
        if (!PrireVelExperiment.isEnabled()) {
            return@lazy null
        }
        val viewModel: PrireVelViewModel by assemVM<PrireVelViewModel>()
        viewModel.setSessionInfo(sessionInfo)
        viewModel
    }
    private val sendMessageVM by assemVM<SendMessageVM>()
    /**
     * Exists only while reply-to-sticker suggestions are shown; submitNewMessageList skips it when
     * null.
     */
    private val replyToStickerVM: ReplyToStickerRecommendationViewModel? by lazy {
        if (ReplyToStickersSuggestion.instance.isSuggestionShown()) {
            val viewModel: ReplyToStickerRecommendationViewModel by assemVM<ReplyToStickerRecommendationViewModel>()
            viewModel
        } else {
            null
        }
    }
    private val actionBarVM by assemVM<ActionBarAssemViewModel>()
    /**
     * Looked up in the host fragment's ability scope. It is null when no such ability is
     * registered, and the lookup throws when there is no host fragment.
     */
    internal val unreadIndicator: UnreadIndicatorAbility? by fastLazy {
        requireNotNull(hostFragment()).toAbilityScope().findAbility(UnreadIndicatorAbility::class.java, null)
    }
    /**
     * Both requireNotNull calls throw: one without a host fragment, one without a registered
     * SkeletonLayoutAbility. It is read only when a skeleton protocol matches a message in
     * convertToPowerItems.
     */
    private val skeletonLayout: SkeletonLayoutAbility by fastLazy {
        requireNotNull(
            requireNotNull(hostFragment()).toAbilityScope().findAbility(SkeletonLayoutAbility::class.java, null)
        )
    }
    /**
     * PowerList mode casts the recycler view to PowerList and reads rows through the view models;
     * the plain mode wraps messageAdapter. Callers see the same
     * getMessages/getVisibleModels/addCallback surface either way.
     */
    private val messageListAbility: MessageListAbility by fastLazy {
        if (MessageListPowerListSetting.instance.isPartialOrFull()) {
            MessageListAbilityPowerListImpl(messageRecyclerView as PowerList, legacyCompatVM, messageListVM)
        } else {
            MessageListAbilityImpl(messageRecyclerView, messageAdapter)
        }
    }
    /**
     * Null when event tracking is disabled or the chat is a system chat, which skips its onEvent
     * call.
     */
    private val messageEventTracker: MessageEventTracker? by lazy {
        if (!EventTrackerSetting.isDisabled() && !sessionInfo.isSystemChat()) {
            MessageEventTracker(sessionInfo.getConversationId(), sessionInfo.getUuid())
        } else {
            null
        }
    }
    /**
     * Timed from the first line of onViewCreated to the ON_VIEW_CREATED record at its end.
     */
    private val perfSpan = PerfSpan("MessageListAssem")

    /**
     * Resolved from ServiceLocator on every call, with no caching here.
     */
    private fun getQuavoRiaPlatformService(): IQuavoRiaPlatformService {
        return ServiceLocator.instance().get(IQuavoRiaPlatformService::class.java)
    }

    /**
     * Maps each message type to the single enabled protocol that handles it. Protocols are taken
     * in ascending priority order, and a type claimed twice throws. Example: A(priority 1, types 1
     * and 2) and B(priority 2, type 3) give {1→A, 2→A, 3→B}; if B also claimed type 2, an
     * IllegalStateException is thrown. It is rebuilt on every PowerList rebuild.
     */
    private fun initProtocols(): Map<Int, IMMessageListProtocol<*>> {
        getProtocols(abilityScope(), IMMessageListProtocol::class.java, false)
            ?.filter { p -> p.isEnabled }
            ?.sortedWith(compareBy { it.getPriority() })
            ?.let { protocols ->
                val map = LinkedHashMap<Int, IMMessageListProtocol<*>>()
                for (protocol in protocols) {
                    for (type in protocol.getCellDelegate().getTypes()) {
                        if (map.containsKey(type)) {
                            throw IllegalStateException("Multiple protocols are handling same message type")
                        }
                        map[type] = protocol
                    }
                }
                return map
            }
        // Reached only when getProtocols returns null.
        return emptyMap()
    }

    /**
     * PowerList mode only. It registers every cell class the list may render: default legacy
     * cells, protocol cells, skeleton send/receive cells and ValneVo cells. It then sets the list
     * config and the edge-scroll listener. It must run after initRecyclerView, because the
     * listener below casts the layout manager that initRecyclerView installs.
     */
    private fun initSkeletonProtocols() {
        if (!MessageListPowerListSetting.instance.isPartialOrFull()) return
        val powerList = messageRecyclerView as? PowerList ?: return
        val cells = getProtocols(abilityScope(), IMMessageListProtocol::class.java, false)
            ?.map { p -> p.getCellClass() }
            ?: emptyList()
        val defaultCells = LegacyCellMapper.defaultCellClasses()
        val valneVoCells = ValneVoProtocolRegistry.getProtocols()
            .mapNotNull { p -> p.getSelviLin()?.getCellClass() }
            .toTypedArray()
        // The set removes classes that appear in more than one of the three sources.
        val allCells = buildSet {
            addAll(cells)
            addAll(defaultCells)
            addAll(valneVoCells)
        }
        val registeredCells = LegacyCellMapper.defaultCellClasses() + cells
        powerList.registerCells(*registeredCells)
        getProtocols(abilityScope(), SkeletonMessageListProtocol::class.java, false)?.forEach { p ->
            powerList.registerCells(p.getSendCellClass())
            powerList.registerCells(p.getReceiveCellClass())
        }
        powerList.registerCells(*allCells.toTypedArray())
        // preload is set only in full mode, as ListPreload(true, 1); partial mode keeps
        // ListConfig's default.
        powerList.setListConfig(ListConfig().apply {
            enabled = false
            columns = 3
            refresh = false
            loadMore = true
            if (MessageListPowerListSetting.instance.isFullMode()) {
                preload = ListPreload(true, 1)
            }
        })
        // Checked on every scroll callback, so it can fire repeatedly while the list rests at an
        // edge. Example: with 50 items and last visible position 49, onRefresh runs. With first
        // visible position 0 and the last one not visible, onLoadMore runs.
        messageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    // reached the bottom of the list
                    legacyCompatVM.onRefresh()
                } else if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    // reached the top of the list
                    legacyCompatVM.onLoadMore()
                }
            }
        })
    }

    /**
     * Unlike initProtocols, several skeleton protocols may share a type. Each type keeps a list in
     * ascending priority order, and convertToPowerItems takes the first one whose matchesMessage
     * accepts the message.
     */
    private fun initSkeletonMap(): Map<Int, List<SkeletonMessageListProtocol<*, *>>> {
        val protocols = getProtocols(abilityScope(), SkeletonMessageListProtocol::class.java, false)
            ?.sortedWith(compareBy { it.getPriority() })
            ?.filter { p -> p.isEnabled }
            ?: emptyList()
        val map = LinkedHashMap<Int, List<SkeletonMessageListProtocol<*, *>>>()
        for (protocol in protocols) {
            for (type in protocol.getSkeletonConfig().getTypes()) {
                // Builds a new list on each addition. Example: P1(priority 1) and P2(priority 2)
                // both listing type 7 give 7 → [P1, P2].
                map[type] = (map[type] ?: emptyList()) + listOf(protocol)
            }
        }
        return map
    }

    /**
     * Order matters here. The live-state manager exists before callbacks can register holders.
     * initRecyclerView installs the layout manager and adapter before initSkeletonProtocols casts
     * the layout manager and initRecycledViewPool prefills from the adapter. The message stream is
     * subscribed before chatRoomVM.onViewCreated runs.
     */
    override fun onViewCreated(view: View) {
        PerformanceMonitor.start(perfSpan)
        super.onViewCreated(view)
        initChatRoomLiveStateManager()
        // Lets chatRoomVM follow this assem's lifecycle before its onViewCreated below.
        chatRoomVM?.let { lifecycle.addObserver(it) }
        initMessageListCallbacks()
        initRecyclerView()
        initSkeletonProtocols()
        initRecycledViewPool()
        subscribeMessageStream()
        chatRoomVM?.onViewCreated()
        subscribeToScrollBottom()
        subscribeToStreak()
        subscribeToMessageListState()
        initTouchController()
        subscribeToChatCommon()
        bindQuavoRiaVM()
        initChatRoomOps()
        subscribeToKeyboardShowing()
        subscribeToNetworkState()
        subscribeToScrollToMessage()
        subscribeToCollapseInline()
        subscribeToAwemeStatusChange()
        addReadStateCallback()
        subscribeToStickerState()
        subscribeToFooterRefresh()
        PerformanceMonitor.record(perfSpan, SpanEvent(perfSpan.getName(), AssemLifecycleEvent.ON_VIEW_CREATED))
    }

    private fun initChatRoomLiveStateManager() {
        chatRoomLiveStateManager = ChatRoomLiveStateManager(messageRecyclerView, this)
    }

    private fun bindQuavoRiaVM() {
        // Ties the quavo-ria VM to this assem's lifecycle; nothing is added without a host
        // fragment.
        quavoRiaVM?.let { lifecycle.addObserver(it) }
    }

    /**
     * Turns raw messages into adapter items; it is called from background rebuilds and from
     * initRecycledViewPool. Comment chats pass the messages selected in the report VM and no
     * collapse or streak hooks. Other chats pass a collapse-text provider that returns an empty
     * string once the fragment is gone or detached, plus a streak checker. Both variants keep
     * every message and mark the first component of the current scroll highlight.
     */
    internal fun convertMessages(list: List<Message2>): List<ChatItem> {
        return if (sessionInfo.isCommentChat()) {
            MessageConverter.convert(
                sessionInfo,
                list,
                sessionInfo.getUuid(),
                quotedItemUIStateFactory,
                reportedMessages = chatReportVM.getSelectedMessages(),
                messageFilter = { true },
                highlightMessageId = scrollToMessageVM.currentState().highlight?.first
            )
        } else {
            MessageConverter.convert(
                sessionInfo,
                list,
                sessionInfo.getUuid(),
                quotedItemUIStateFactory,
                collapseTextProvider = { text ->
                    val fragment = hostFragment()
                    if (fragment != null && !fragment.isDetached) collapseInlineVM.getMessageInfo(text) else ""
                },
                messageFilter = { true },
                highlightMessageId = scrollToMessageVM.currentState().highlight?.first,
                streakChecker = { message -> streakVM.isStreakMessage(message) }
            )
        }
    }

    private fun subscribeToChatCommon() {
        selectSubscribe(chatCommonVM, ChatCommonState::getLatestUserProfile) { _ -> }
    }

    private fun subscribeToStickerState() {
        val preshowService = IMStickerApi.get().getPreshowService()
        if (!preshowService.isEnabled()) return
        var lastState: StickerPreshowState? = null
        preshowService.getStateLiveData().observe(this) { state ->
            lastState = state
        }
    }

    /**
     * Hands the long-press handler the list and view models it acts on. The recall VM is given
     * only for single, friend-group or community chats under recall strategy one, so other chats
     * get no recall wiring from here.
     */
    private fun initTouchController() {
        touchController.getLongPressHandler().setRecyclerView(messageRecyclerView)
        touchController.getLongPressHandler().setChatRoomViewModel(chatRoomVM)
        touchController.getLongPressHandler().setChatCommonViewModel(chatCommonVM)
        if ((sessionInfo.isSingleChat() || sessionInfo.isFriendGroupChat() || sessionInfo.isCommunityChat()) &&
            RecallEntranceStrategy.instance.isStrategyOne()
        ) {
            touchController.getLongPressHandler().setBrateRelViewModel(recallVM)
        }
        // While the popup shows, list scrolling is disabled, the input view animates out and the
        // action bar is hidden for the MESSAGE_LONG_PRESS scene. onDismissStart restores all three
        // and refreshes the chat notice.
        touchController.getLongPressHandler().setPopupListener(object : ReactionPopup.Callback2 {
            override fun onShowStart() {
                messageListLayoutManager.setScrollEnabled(false)
                abilityScope().findAbility(IMInputViewUIAbility::class.java, null)?.animateOut()
                actionBarVM.setSceneDisplay(ActionBarBlockReason.MESSAGE_LONG_PRESS, false)
            }

            override fun onDismissStart() {
                messageListLayoutManager.setScrollEnabled(true)
                actionBarVM.setSceneDisplay(ActionBarBlockReason.MESSAGE_LONG_PRESS, true)
                abilityScope().findAbility(IMInputViewUIAbility::class.java, null)?.animateIn()
                abilityScope().findAbility(ChatNoticeAbility::class.java, null)?.refreshNotice()
            }

            override fun onDismissed(reason: Int) {
                val scope = abilityScope()
                scope.findAbility(ChatNoticeAbility::class.java, null)?.refreshNotice()
                // Reason 9 reports a sticker "reaction_view" event; other reasons skip it.
                if (reason == 9) {
                    IMStickerApi.get().getPreshowService().getReporter()
                        .report(StickerEvent.create(sessionInfo, "reaction_view"))
                }
                // For reason 0, focus goes back to the input only while the fragment is added, not
                // detached and attached to an activity. The new input container uses requestFocus;
                // the legacy one raises the keyboard.
                if (reason == 0) {
                    val fragment = hostFragment()
                    if (fragment != null && fragment.isAdded) {
                        val fragment1 = hostFragment()
                        if (fragment1 != null && !fragment1.isDetached) {
                            if (hostFragment()?.activity != null) {
                                if (NewInputContainerHolder.INSTANCE.isNewInputContainerEnabled()) {
                                    inputFieldVM.requestFocus()
                                } else {
                                    chatRoomInputVM.requestKeyboard()
                                }
                            }
                        }
                    }
                }
                // Rebuilds the list skipped while the popup was open. The empty range is enough,
                // because submitNewMessageList always rebuilds from chatRoomVM's messages and not
                // from the event's.
                if (pendingRefreshAfterLongPress) {
                    pendingRefreshAfterLongPress = false
                    submitNewMessageList(MessageRangeUpdateEvent(emptyList(), -1, UpdateExtra()))
                }
            }

            // When a non-default panel is open, it switches back to the default panel and returns
            // true. When the default panel is already shown, it returns false.
            override fun canDismiss(): Boolean {
                val isHidden = panelStateVM.panelTypeFlow().value is PanelState.DefaultPanel
                var handled = false
                if (!isHidden) {
                    panelStateVM.switchPanel(PanelState.DefaultPanel.INSTANCE)
                    handled = true
                }
                return handled
            }
        })
    }

    /**
     * Only visible models get the new selection mode here. Rows bound later read it from
     * messageListVM in onItemLongClick.
     */
    private fun subscribeToMessageListState() {
        selectSubscribe(messageListVM, MessageListState::isSelectionMode) { selectionMode: Boolean ->
            for (model in messageListAbility.getVisibleModels()) {
                model?.setSelectionMode(selectionMode)
            }
        }
        // Null visibility is ignored. true fetches the preshown sticker footer and false dismisses
        // it; the footer itself is added during rebuilds by decorateMessageList.
        if (IMStickerApi.get().getPreshownConfig().isPreshown) {
            selectSubscribe(messageListVM, MessageListState::preshownStickerVisible) { visible: Boolean? ->
                if (visible != null) {
                    if (visible) footerVM.fetchPreshownSticker(true) else footerVM.dismissPreshownSticker()
                }
            }
        }
    }

    /**
     * An unhandled footer event is turned into a FooterRefreshEvent posted to chatRoomVM. That
     * event comes back through the stream to dispatchMessageEvent and causes a rebuild.
     */
    private fun subscribeToFooterRefresh() {
        if (!IMStickerApi.get().getPreshownConfig().isPreshown) return
        selectSubscribe(footerVM, MessageListFooterState::event) { event: AssemEvent<Unit>? ->
            if (event != null && !event.hasBeenHandled()) {
                chatRoomVM?.postEvent(FooterRefreshEvent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets the assem framework run its own resume step after the base class.
        onResumeAssem()
    }

    /**
     * onStart can run several times, so EventBus registration is guarded. onStop undoes the
     * registration, abilities and listener.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        LLFeedback.start()
        // Registers the abilities before assembling the two logic assems, which can then find them
        // in the host fragment's scope.
        registerAbilities()
        assemble {
            logicAssem(this@MessageListAssem, InstallUnreadIndicatorAssem)
            logicAssem(this@MessageListAssem, InstallValneVoOperatorAssem)
        }
        // Event code 6 is sent on every start, so a fake message can be triggered each time the
        // page returns to the foreground.
        triggerFakeMessageByChatRoomEvent(6)
        // No activity listener is registered without a host activity; onStop unregisters it.
        hostActivity()?.let { ActivityListenerRegistry.register(it, this) }
    }

    /**
     * Launched in lifecycleScope, and nothing is triggered without a context. requireAbility
     * throws if no ChatRoomValneVoOperatorAbility is registered.
     */
    private fun triggerFakeMessageByChatRoomEvent(eventType: Int) {
        val context = context ?: return
        lifecycleScope.launch {
            // The params carry the session and the context captured before launch, so a later loss
            // of the context does not affect this call.
            val params = ValneVoTriggerParams().setSessionInfo(sessionInfo).setContext(context)
            abilityScope().requireAbility(ChatRoomValneVoOperatorAbility::class.java)
                .onChatRoomEvent(eventType, params)
        }
    }

    override fun onPause() {
        super.onPause()
        // In plain mode only, each visible row model gets onPause.
        if (!MessageListPowerListSetting.instance.isPartialOrFull()) {
            messageListAbility.getVisibleModels().forEach { model -> model?.onPause() }
            // The adapter exists only in the plain list (see messageAdapter).
            chatRoomVM?.getClickAction()?.let { action -> messageAdapter.addCallback(action) }
        }
    }

    override fun onStop() {
        // The preshown score is recorded before super.onStop, while the footer VM still has the
        // state of this visit.
        if (IMStickerApi.get().getPreshownConfig().isPreshown) {
            footerVM.updateScore(ChatRoomTraceState.LEFT_CHAT_WITH_PRESHOWN)
        }
        super.onStop()
        // Pairs with the guarded register in onStart.
        EventBus.getDefault().unregister(this)
        if (!MessageListPowerListSetting.instance.isPartialOrFull()) {
            messageListAbility.getVisibleModels().forEach { model -> model?.onStop() }
        }
        LLFeedback.stop()
        // Teardown runs after the base onStop: abilities, visibility tracker, activity listener,
        // the theme cache for this conversation and the shown-message reporter are cleared in that
        // order.
        unregisterAbilities()
        viewHolderTracker?.release()
        ActivityListenerRegistry.unregister(this)
        ChatThemeHelper.release(sessionInfo.getConversationId())
        MessageShowReporter.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends both Rx subscriptions. Flow collectors launched in lifecycleScope are left to the
        // lifecycle scope.
        compositeDisposable.dispose()
        handlerThread.quit()
        // Detaching the adapter lets the RecyclerView release its item views.
        messageRecyclerView.adapter = null
        if (!MessageListPowerListSetting.instance.isPartialOrFull()) {
            messageListAbility.getVisibleModels().forEach { model -> model?.onDestroy() }
        }
        if (LongPressPopupEnhancement.instance.isEnabled()) {
            // Hiding is skipped when the popup was never inflated, so destroy does not inflate it
            // just to hide it.
            if (longPressPopup?.isInflated() == true) {
                longPressPopup?.getAndSetupView()?.hide()
            }
        }
    }

    override fun updateProfileItem(user: IMUser, singleSessionInfo: SingleSessionInfo) {
        // The last argument is passed as false on this path.
        profileViewHolder?.updateProfile(user, singleSessionInfo, false)
    }

    /**
     * Does nothing without a host fragment; exposes the quoted-item factory, the touch controller,
     * the list ability and this assem.
     */
    private fun registerAbilities() = hostFragment()?.toAbilityScope()?.let { scope ->
        scope.registerAbility(quotedItemUIStateFactory, IQuotedItemUIStateFactory::class.java)
        scope.registerAbility(touchController, ClickHandlerAbility::class.java)
        scope.registerAbility(messageListAbility, MessageListAbility::class.java)
        scope.registerAbility(this, MessageListUpdateAbility::class.java)
    }

    /**
     * Removes only ClickHandlerAbility and MessageListAbility. The quoted-item factory and
     * MessageListUpdateAbility registrations stay in the scope after onStop.
     */
    private fun unregisterAbilities() = hostFragment()?.toAbilityScope()?.let { scope ->
        scope.unregisterAbility(ClickHandlerAbility::class.java)
        scope.unregisterAbility(MessageListAbility::class.java)
    }

    private fun initMessageListCallbacks() {
        // The fake-message VM is added to the lifecycle before callbacks that may bind it to rows.
        fakeMessageVM?.let { lifecycle.addObserver(it) }
        messageListAbility.addCallback(object : MessageListAction {
            override fun onRefresh() {}
            override fun onLoadMore() {}
            // Runs only for the first batch; posting waits for the RecyclerView to have a laid-out
            // height before the offset is computed.
            override fun onMessagesLoaded(list: List<Message2>) {
                if (startPositionScrolled) return
                startPositionScrolled = true
                val recyclerView: ViewGroup = messageRecyclerView
                recyclerView.post { scrollToStartPosition(list) }
            }

            // Positions the list so that the message at the session's start index is near the bottom
            private fun scrollToStartPosition(list: List<Message2>) {
                val startIndex = sessionInfo.getStartMessageIndex()
                IMLog.debug(
                    "MessageListAssem",
                    list.joinToString(prefix = "[", postfix = "]") { it.index.toString() }
                )
                val messageIndexForStart = list.indexOfFirst { it.index == startIndex }
                IMLog.debug("MessageListAssem", "messageIndexForStart $messageIndexForStart")
                if (messageIndexForStart < 0) return // no start message: the list stays at its end, the newest message
                val height = messageRecyclerView.height
                val paddingBottom = messageRecyclerView.paddingBottom
                // Targets the row just after the start message, clamped to the last row. Example:
                // 30 messages with the start message at list position 10 target position 11; at
                // position 29 the target stays 29.
                val position = minOf(list.size - 1, messageIndexForStart + 1)
                // With height 2000 px, bottom padding 100 px and 200 dp at density 3 (600 px),
                // offset = 1300. Under LinearLayoutManager's contract the target row's top then
                // sits 1300 px below the start edge, leaving the start message just above it.
                val offset = height - paddingBottom - DensityUtils.dpToPx(200).roundToInt()
                IMLog.debug("MessageListAssem", "height $height paddingBottom $paddingBottom offset $offset")
                messageListLayoutManager.scrollToPositionWithOffset(position, offset)
            }

            // Binds the shared view models and the touch handlers to the holder, then applies
            // type-specific setup. `when` takes only the first matching branch, so a holder
            // implementing several of these types gets only the first one's setup.
            override fun onItemClick(viewHolder: BaseChatViewHolder<*>) {
                viewHolder.bindQuavoRiaVM(quavoRiaVM)
                viewHolder.bindPanelStateVM(panelStateVM)
                viewHolder.onPrepareBind()
                viewHolder.bindLongPressState(touchController.getLongPressHandler().getPopupState())
                viewHolder.bindMenuState(touchController.getLongPressHandler().getMenuController().getSelectedState())
                viewHolder.bindDoubleTapState(touchController.getDoubleTapHandler().getState())
                viewHolder.bindClickHandler(touchController.getClickHandler())
                when (viewHolder) {
                    is LiveStateViewHolder -> chatRoomLiveStateManager?.registerHolder(viewHolder)
                    is FakeMessageViewHolder -> viewHolder.bindFakeMessageVM(fakeMessageVM)
                    is ProfileViewHolder -> profileViewHolder = viewHolder
                    is RecallableViewHolder -> {
                        val recallState = recallVM.currentState()
                        // 0L is passed as the deadline when the recall state has no limit.
                        viewHolder.setRecallDeadline(if (recallState.hasRecallLimit()) recallState.getRecallDeadline() else 0L)
                    }
                    is SyriBexViewHolder -> viewHolder.bindMenuController(
                        touchController.getLongPressHandler().getMenuController()
                    )
                }
            }

            // Applies the current selection mode to a row that was off screen when the mode
            // changed. It also records an impression and reports the message as shown for this
            // conversation.
            override fun onItemLongClick(viewHolder: BaseChatViewHolder<*>) {
                viewHolder.setSelectionMode(messageListVM.currentState().isSelectionMode)
                impressionTracker.onItemShown(viewHolder)
                viewHolder.getMessage()?.let {
                    MessageShowReporter.onMessageShown(sessionInfo.getConversationId(), it)
                }
            }

            override fun onItemDelete(viewHolder: BaseChatViewHolder<*>) {
                // Tells the visibility tracker the row was recycled; nothing happens when the
                // tracker is null.
                viewHolderTracker?.onViewRecycled(viewHolder)
            }

            override fun onItemAvatarClick(holder: BaseChatViewHolder<*>) {
                // Records the row as detached in the visibility tracker, the impression tracker
                // and the per-holder performance monitor.
                viewHolderTracker?.onViewDetached(holder, holder.getMessage())
                impressionTracker.onItemHidden(holder.itemView, holder.getMessage())
                ViewHolderPerfMonitor.onViewDetached(holder, holder.getMessage())
            }

            override fun onItemBound(viewHolder: BaseChatViewHolder<*>, innerCellType: Int) {
            }
        })
    }

    /**
     * Plain mode only. The pool is prefilled using the view type of the anchor message, converted
     * the same way as list rows. With no anchor message, prefill gets a null type.
     */
    private fun initRecycledViewPool() {
        if (MessageListPowerListSetting.instance.isPartialOrFull()) return
        val pool = MessageViewPool()
        messageRecyclerView.setRecycledViewPool(pool)
        val viewTypeInfo = messageListVM.getAnchorMessage()
            ?.let { listOf(it) }
            ?.let { MessageConverter.convert(sessionInfo, it, sessionInfo.getUuid(), quotedItemUIStateFactory) }
            ?.firstOrNull()
            ?.let { ViewTypeInfo.from(it, sessionInfo.isGroupChat()) }
        pool.prefill(messageRecyclerView, messageAdapter, viewTypeInfo)
    }

    internal fun setLoadingFlag(loading: Boolean) {
        loadingFlag = loading
    }

    /**
     * index must be a valid row in getMessages, or an IndexOutOfBoundsException is thrown. The
     * row's message is wrapped in a FetchStatus and the whole list is rebuilt.
     */
    override fun updatePosition(index: Int) {
        submitNewMessageList(
            FetchStatus("Refresh list from VH", listOf(messageListAbility.getMessages()[index]))
        )
    }

    private fun initRecyclerView(): RecyclerView {
        return messageRecyclerView.apply {
            isClickable = true
            // When messageListVM disables item animation, appearance and disappearance finish at
            // once. dispatchAnimationFinished tells RecyclerView the holder is done, as the
            // ItemAnimator contract requires, so it is not left waiting for an animation.
            val animator: SimpleItemAnimator = object : DefaultItemAnimator() {
                override fun animateAppearance(
                    viewHolder: RecyclerView.ViewHolder,
                    preLayoutInfo: ItemHolderInfo?,
                    postLayoutInfo: ItemHolderInfo
                ): Boolean {
                    if (messageListVM.currentState().isItemAnimationDisabled) {
                        dispatchAnimationFinished(viewHolder)
                        return false
                    }
                    return super.animateAppearance(viewHolder, preLayoutInfo, postLayoutInfo)
                }

                override fun animateDisappearance(
                    viewHolder: RecyclerView.ViewHolder,
                    preLayoutInfo: ItemHolderInfo,
                    postLayoutInfo: ItemHolderInfo?
                ): Boolean {
                    if (messageListVM.currentState().isItemAnimationDisabled) {
                        dispatchAnimationFinished(viewHolder)
                        return false
                    }
                    return super.animateDisappearance(viewHolder, preLayoutInfo, postLayoutInfo)
                }

                override fun animateChange(
                    oldHolder: RecyclerView.ViewHolder,
                    newHolder: RecyclerView.ViewHolder,
                    fromX: Int,
                    fromY: Int,
                    toX: Int,
                    toY: Int
                ): Boolean {
                    // With change animations turned off below, RecyclerView normally reuses the
                    // same holder for changes and takes this branch. With two distinct holders,
                    // the old one fades to alpha 0 over 125 ms and true is returned.
                    if (oldHolder === newHolder) {
                        return super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY)
                    }
                    oldHolder.itemView.animate().cancel()
                    newHolder.itemView.animate().cancel()
                    oldHolder.itemView.animate().alpha(0.0f).setDuration(125L).start()
                    return true
                }
            }
            animator.supportsChangeAnimations = false
            itemAnimator = animator
            layoutManager = messageListLayoutManager
            clipChildren = false
            isVerticalScrollBarEnabled = true
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            if (!MessageListPowerListSetting.instance.isPartialOrFull()) {
                adapter = messageAdapter
            }
            addItemDecoration(MessageItemDecoration())
            requestDisallowInterceptTouchEvent(true)
            val recyclerViewGestureDetector = GestureDetector(context, object : SimpleGestureAdapter() {
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    if (ChatRoomRevampExperiment.isEnabled()) {
                        panelStateVM.switchPanel(PanelState.DefaultPanel.INSTANCE)
                    }
                    return super.onSingleTapUp(event)
                }
            })
            // Feeds touches on the list itself to the detector. onSingleTapUp returns the base
            // result, so a tap closes open panels in the revamp experiment without consuming the
            // touch.
            setOnTouchListener { v, event -> v == this && recyclerViewGestureDetector.onTouchEvent(event) }
            if (!ScrollMonitorSetting.isDisabled()) {
                addOnScrollListener(ScrollPerformanceListener(context))
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Tracks the sign of the last scroll delta: negative dy means the list moved
                // toward older messages.
                private var isScrollingUp = false

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    isScrollingUp = dy < 0
                    // Updates the nav bar alpha on every scroll step.
                    checkNavBar(true)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Starting a drag closes any open panel.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        panelStateVM.switchPanel(PanelState.DefaultPanel.INSTANCE)
                    }
                    // Preload is checked only when the last scroll step moved toward older
                    // messages.
                    if (isScrollingUp) {
                        checkPreloadAfterScroll(recyclerView, newState)
                    }
                }
            })
        }
    }

    /**
     * With media preload off, every scroll state goes to PreloadHelper. With it on, work happens
     * only at idle, for up to PreloadLimit.count() messages after the last visible row. Example:
     * last visible 19, limit 5 and 22 messages give subList(20, 22), two messages. When the last
     * visible row is the final message, the window is empty.
     */
    private fun checkPreloadAfterScroll(view: RecyclerView, state: Int) {
        if (!PreloadMediaConfig.INSTANCE.isPreloadEnabled()) {
            PreloadHelper.onScroll(view, state, messageListAbility)
            return
        }
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val lastVisibleItem = (view.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        if (lastVisibleItem < 0) return

        val messages = messageListAbility.getMessages()
        if (messages.isEmpty()) return

        val startPos = maxOf(lastVisibleItem + 1, 0)
        val endPos = minOf(lastVisibleItem + 1 + PreloadLimit.count(), messages.size)

        val preloadList = messages.subList(startPos, endPos)
            .flatMap { msg -> PreloadItemUtils.collectItems(msg) }

        // Limits are looked up by the trigger's enum name; a missing entry falls back to a default
        // ItemTypeLimit.
        val config = PreloadLimitSettings.INSTANCE.preloadLimit.preloadLimit[ViewEvent.ON_MESSAGE_SCROLL.name]
            ?: ItemTypeLimit()

        PreloadScheduler.preload(
            preloadList,
            ViewEvent.ON_MESSAGE_SCROLL,
            config.photoLimit,
            config.videoLimit,
            { }
        )
    }

    /**
     * Builds the scroll-to-bottom indicator only for non-comment chats in the revamp experiment,
     * and only when chatRoomVM supplies unread live data. The indicator follows the view
     * lifecycle, not the assem's.
     */
    private fun initChatRoomOps() {
        if (!sessionInfo.isCommentChat() && ChatRoomRevampExperiment.isEnabled()) {
            val view = containerView
            val recyclerView = messageRecyclerView
            val unreadData = chatRoomVM?.getLiveData() ?: return
            val isAtBottom = { chatRoomVM?.isScrolledToBottom() == true }
            // When chatRoomVM says the list is not at the bottom, the VM performs the scroll.
            // Otherwise the layout manager scrolls directly.
            val onTap = {
                if (chatRoomVM?.isScrolledToBottom() != true) {
                    chatRoomVM?.scrollToBottom()
                } else {
                    messageListLayoutManager.scrollToBottomSafely(messageRecyclerView)
                }
            }
            val indicatorColor = if (ChatThemeHelper.isThemed(sessionInfo.getConversationId())) {
                R.color.scroll_to_bottom_themed
            } else {
                R.color.scroll_to_bottom_default
            }
            val longPressStateFlow = touchController.getLongPressHandler().getPopupState()
            val indicator = ScrollToBottomIndicator(
                view, recyclerView, unreadData, isAtBottom, onTap, indicatorColor, longPressStateFlow
            )
            viewLifecycleOwner.lifecycle.addObserver(indicator)
            scrollToBottomIndicator = indicator
        }
    }

    /**
     * Each event reaches two consumers. dispatchMessageEvent only launches a background rebuild
     * and runs on the emitting thread (IO for the flow). handleMessageEvent runs on the main
     * thread because it touches views and view models. With the flow, each launch collects
     * separately. With Rx, both subscriptions are added to compositeDisposable, which onDestroy
     * disposes.
     */
    private fun subscribeMessageStream() {
        if (VmRx2FlowSetting.instance.isRx2FlowEnabled()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val flow = chatRoomVM?.getEventFlow() ?: return@launch
                flow.collect { dispatchMessageEvent(it) }
            }
            lifecycleScope.launch(Dispatchers.Main) {
                val flow = chatRoomVM?.getEventFlow() ?: return@launch
                flow.collect { handleMessageEvent(it) }
            }
            return
        }
        IMLog.info("MessageListAssem", "subscribeMessageStream")
        chatRoomVM?.getObservable()
            ?.subscribeBy(onNext = { dispatchMessageEvent(it) })
            ?.addTo(compositeDisposable)
        chatRoomVM?.getObservable()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(onNext = { handleMessageEvent(it) })
            ?.addTo(compositeDisposable)
    }

    /**
     * Routes three event kinds to the suggestion VM: suggestions, sends checked against the chat
     * room's message cache, and exposure of a fetched message. Nothing happens when the VM is
     * null, and a send is ignored when there is no chatRoomVM.
     */
    private fun updatePrireVel(event: SendEvent) {
        if (event is SuggestedReplyEvent) {
            prireVelVM?.setSuggestion(SuggestionMapper.map(event.items))
        } else if (event is OnSendMessageEvent) {
            val cache = chatRoomVM?.getMessages() ?: return
            prireVelVM?.updateFromMessage(event.message, cache)
        } else if (event is FetchStatus) {
            prireVelVM?.onItemExposed(event.message)
        }
    }

    /**
     * Runs on the main thread for every event. SuggestedReplyEvent gets extra one-time setup, and
     * then every event fans out to the quoted, streak, suggestion, tracker, alpha-video and
     * network view models.
     */
    internal fun handleMessageEvent(event: SendEvent) {
        if (event is SuggestedReplyEvent) {
            // Event code 5 is sent to the fake-message ability for each SuggestedReplyEvent.
            triggerFakeMessageByChatRoomEvent(5)
            updateLayoutDirection(event)
            // Runs after updateLayoutDirection, so this assignment is the one that stands when the
            // event is handled. While loading, stackFromEnd is false. Otherwise the stored state
            // is read strictly as "true" or "false": "true" gives false, and "false", a missing
            // value or any other text gives true.
            if (messageListVM.currentState().isLoading) {
                messageListLayoutManager.stackFromEnd = false
            } else {
                val stackFromBottom = ConversationApi.companion.getKvValue(
                    sessionInfo.getConversationId(), "last_stack_from_bottom_state", sessionInfo.getBusinessId()
                )?.toBooleanStrictOrNull() ?: false
                messageListLayoutManager.stackFromEnd = !stackFromBottom
            }
            // The unread sequence for this session's unread index is applied only on the first
            // such event, and only if the store has an entry for that index.
            sessionInfo.getUnreadIndex()
                ?.takeIf { !unreadIndicatorApplied }
                ?.let { unreadIndex ->
                    UnreadIndicatorStore.getMap()[unreadIndex]?.apply {
                        unreadIndicator?.setUnreadSeq(this)
                    }
                }
            unreadIndicatorApplied = true
            // When the session names a message found among the items, a push-notification reply
            // action is posted for it.
            MessageHelper.findById(sessionInfo, event.items)?.let { msg ->
                touchController.post(Action(msg, ActionType.PUSH_NOTIFICATION))
            }
            // An empty first load still reports list exposure and marks the list empty.
            if (event.items.isEmpty()) {
                listExposureReporter.report()
                messageListVM.setEmpty(true)
            }
            if (sessionInfo.isCommentChat()) {
                chatReportVM.updateCurrentList(event.items)
            }
        }
        // Event code 7 is sent for each message this user sends.
        val isSendEvent = event is OnSendMessageEvent
        if (isSendEvent) {
            triggerFakeMessageByChatRoomEvent(7)
        }
        quotedMessageVM.onMessageEvent(event, messageListAbility.getMessages())
        streakVM.onEvent(event)
        updatePrireVel(event)
        messageEventTracker?.onEvent(event)
        alphaVideoVM.onEvent(event)
        networkStateVM.handleEvent(event)
        // For sends whose message has a quavo-ria name, the action bar is refreshed from that
        // message.
        if (QuavoRiaReversalHolder.INSTANCE.isQuavoRiaEnabled() && isSendEvent) {
            val service = getQuavoRiaPlatformService()
            val sendEvent = event as OnSendMessageEvent
            if (service.getQuavoRiaName(sendEvent.message) != null) {
                actionBarVM.onMessageUpdated(sendEvent.message)
            }
        }
    }

    /**
     * Chooses whether rows stack from the bottom from the item count. Over 10 items gives false,
     * and 3 or fewer gives true. For 4 to 10 items, a stranger conversation gives true. A
     * non-stranger gives true only when not loading and the stored state is exactly "false"; a
     * missing value defaults to true and so gives false. Example: 5 items, not a stranger, not
     * loading, stored "false" → stackFromEnd true.
     */
    private fun updateLayoutDirection(event: SuggestedReplyEvent) {
        val manager: LinearLayoutManager = messageListLayoutManager
        val size = event.items.size
        var stackFromBottom = false
        if (size <= 10) {
            if (event.items.size > 3) {
                val conversation = ConversationApi.companion.getConversation(sessionInfo.getConversationId(), sessionInfo.getBusinessId())
                    .getConversation()
                if (conversation?.isStranger() != true) {
                    if (!messageListVM.currentState().isLoading) {
                        val lastState = ConversationApi.companion.getKvValue(
                            sessionInfo.getConversationId(), "last_stack_from_bottom_state", sessionInfo.getBusinessId()
                        )?.toBooleanStrictOrNull() ?: true
                        if (!lastState) {
                            stackFromBottom = true
                        }
                    }
                } else {
                    stackFromBottom = true
                }
            } else {
                stackFromBottom = true
            }
        }
        manager.stackFromEnd = stackFromBottom
    }

    /**
     * Runs on the emitting thread and only decides whether to rebuild. The listed events always
     * rebuild; property changes and deletions rebuild only when shouldRefresh says so. Any other
     * event is only handled by handleMessageEvent.
     */
    internal fun dispatchMessageEvent(event: SendEvent) {
        IMLog.info("MessageListAssem", "updateAdapterOnMessageEvent event = $event")
        if (
            event is OnSendMessageEvent ||
            event is MessageReceivedEvent ||
            event is MessageRangeUpdateEvent ||
            event is MessageStatusChangedEvent ||
            event is SuggestedReplyEvent ||
            event is FetchStatus ||
            event is MessageRecalledEvent ||
            event is CollapseStateChangedEvent ||
            event is MessageLoadMoreEvent ||
            event is FooterRefreshEvent
        ) {
            submitNewMessageList(event)
        } else if (event is MessagePropertyChangedEvent) {
            if (event.shouldRefresh()) submitNewMessageList(event)
        } else if (event is MessageDeletedEvent && event.shouldRefresh()) {
            submitNewMessageList(event)
        }
    }

    /**
     * Rebuilds the whole list from chatRoomVM's messages; the event only steers the decisions
     * along the way. Each stage records a trace step. isActive checks between stages let a
     * cancelled job stop before it commits.
     */
    private fun submitNewMessageList(event: SendEvent): Job = lifecycleScope.launch(messageListCoroutineContext) {
        val trace = ChatTrace()
        PerformanceMonitor.start(trace, true)
        val step = ChatTraceStep()
        val longPressHandler = touchController.getLongPressHandler()
        // A range update during a long press is deferred, not dropped; onDismissed replays it.
        if (event is MessageRangeUpdateEvent && longPressHandler.isPopupShowing()) {
            // refreshed once the long press menu is dismissed
            pendingRefreshAfterLongPress = true
            return@launch
        }
        // A deletion that names no messages causes no rebuild.
        if (event is MessageDeletedEvent && event.getMessages().isEmpty()) {
            return@launch
        }
        if (event is MessageRecalledEvent) {
            if (!isActive) return@launch
            // Recall state is updated with the recalled message's creation time before the list is
            // read.
            recallVM.recallMessage(event.message.createdAt)
        }
        step.step("recall")
        // toMutableList copies the messages, so the stages below work on a snapshot and never
        // change chatRoomVM's own list. It holds them newest first; the list runs top down, so oldest first, newest last.
        var mesList: List<Message2> = (chatRoomVM?.getMessages() ?: emptyList()).asReversed().toMutableList()
        step.step("get_list")
        // Protocols are collected only in PowerList mode; plain mode gets an empty list.
        val protocols = if (MessageListPowerListSetting.instance.isPartialOrFull()) {
            getProtocols(abilityScope(), IMMessageListProtocol::class.java, false)
                ?.sortedWith(compareBy { it.getPriority() })
        } else {
            null
        } ?: emptyList()
        step.step("collect_protocols")
        // PowerList mode lets protocols filter the list; plain mode inserts date separator rows
        // instead. The two are never both applied.
        if (MessageListPowerListSetting.instance.isPartialOrFull()) {
            mesList = interceptMessages(mesList, protocols)
            step.step("intercept")
        } else {
            if (!isActive) return@launch
            mesList = MessageHelper.insertDateSeparators(mesList)
            step.step("date_separator")
        }
        if (CollapseInlineExperiment.isEnabled()) {
            if (!isActive) return@launch
            mesList = collapseInlineVM.collapseMessages(mesList)
            step.step("collapse_inline")
        }
        if (IMStickerApi.get().getPreshownConfig().isPreshown) {
            if (!isActive) return@launch
            mesList = footerVM.decorateMessageList(event, mesList)
            step.step("preshown_sticker")
        }
        if (!isActive) return@launch
        // Captures the list currently shown, before this rebuild commits, so the scroll decision
        // compares the old list with the new one.
        val currentList = messageListAbility.getMessages()
        if (!isActive) return@launch
        // A NullPointerException inside the decision is reported with its first stack frame and
        // treated as "don't scroll".
        val shouldScroll = try {
            ScrollDecider.shouldScrollToBottom(
                event,
                mesList,
                longPressHandler.isPopupShowing(),
                { messageListLayoutManager.getEndPosition() },
                { currentList },
                sessionInfo.isAutoScrollEnabled()
            )
        } catch (e: NullPointerException) {
            AppLogger.reportException(e, "MessageListAssem submitNewMessageList shouldScrollToBottom:" + e.stackTrace[0])
            false
        }
        step.step("scroll_to_bottom")
        IMLog.debug("MessageListAssem", "event ${event::class.simpleName} shouldScrollToBottom $shouldScroll")
        if (!isActive) return@launch
        storyAnimVM.handleMessages(mesList)
        step.step("setMsgUUIDToAnimate")
        if (!isActive) return@launch
        replyToStickerVM?.handleEvent(event)
        if (!isActive) return@launch
        // Runs after the new list is committed, so scrolling to the bottom sees the new last row.
        val onListCommitted = {
            step.step("commit")
            if (shouldScroll) {
                messageListLayoutManager.scrollToBottomSafely(messageRecyclerView)
            }
        }
        // PowerList mode builds the cells, publishes the display list, replaces the PowerList
        // state and then switches to Main for the scroll. Plain mode converts the messages and
        // lets the adapter call back once the list is committed.
        if (MessageListPowerListSetting.instance.isPartialOrFull()) {
            val msgs = convertToPowerItems(mesList, initProtocols(), initSkeletonMap())
            step.step("to_power_item")
            // The list's messages as shown (MessageListAbilityPowerListImpl reads them by row).
            messageListVM.setDisplayList(mesList)
            (messageRecyclerView as PowerList).state.setAll(msgs)
            step.step("set_state")
            withContext(Dispatchers.Main) { onListCommitted() }
        } else {
            val msgs = convertMessages(mesList)
            step.step("convert_to_immessage")
            messageAdapter.submitList(msgs) { onListCommitted() }
            step.step("submitList")
        }
    }

    /**
     * Fades the nav center against the last visible row. Rows of message type 4001 drive the alpha
     * from how much of the row is on screen; any other type sets it to 1. A position outside the
     * displayed list leaves it unchanged. Exceptions are logged and leave the alpha as it was.
     */
    private fun checkNavBar(fromScroll: Boolean) {
        try {
            IMLog.debug("MessageListAssem", "checkNavBar fromScroll = $fromScroll")
            val lastVisibleItemPosition = messageListLayoutManager.getEndPosition()
            val currentList = messageListAbility.getMessages()
            IMLog.debug("MessageListAssem", "checkNavBar lastPos = $lastVisibleItemPosition size = ${currentList.size}")
            val msgEntity = if (lastVisibleItemPosition in currentList.indices) {
                currentList[lastVisibleItemPosition]
            } else {
                return
            }
            IMLog.debug("MessageListAssem", "checkNavBar lastMessageType = ${msgEntity.msgType}")
            if (msgEntity.msgType == 4001) {
                val viewByPosition = messageListLayoutManager.findViewByPosition(lastVisibleItemPosition)
                if (viewByPosition != null) {
                    val globalRect = Rect()
                    viewByPosition.getGlobalVisibleRect(globalRect)
                    val percent = globalRect.height().toFloat() / (viewByPosition.height.toFloat())
                    IMLog.debug("MessageListAssem", "checkNavBar percent $percent")
                    // The visible fraction above 0.4 gives 0 and below 0.27 gives 1; between them,
                    // alpha falls linearly. Example: a fraction of 0.335 gives 1 − 0.065/0.13 =
                    // 0.5.
                    this.navCenter.alpha = when {
                        percent > 0.4f -> {
                            0f
                        }

                        percent < 0.27f -> {
                            1f
                        }

                        else -> {
                            1 - ((percent - 0.27f) / 0.13f)
                        }
                    }
                } else {
                    IMLog.debug("MessageListAssem", "checkNavBar no view")
                    // When the row has no laid-out view, the nav center is hidden.
                    navCenter.alpha = 0f
                }
            } else {
                this.navCenter.alpha = 1f
            }
        } catch (e2: Exception) {
            IMLog.error("MessageListAssem", Log.getStackTraceString(e2))
        }
    }

    private fun subscribeToScrollBottom() {
        // Both refreshAllTrigger and rebindTrigger rebind every row without rebuilding the list;
        // PowerList mode notifies its own adapter.
        selectSubscribe(messageListVM, MessageListState::refreshAllTrigger) { _: Boolean ->
            if (MessageListPowerListSetting.instance.isPartialOrFull()) {
                (messageRecyclerView as PowerList).adapter.notifyDataSetChanged()
            } else {
                messageAdapter.notifyItemRangeChanged(0, messageAdapter.itemCount)
            }
        }
        selectSubscribe(messageListVM, MessageListState::rebindTrigger) { _: Boolean ->
            if (MessageListPowerListSetting.instance.isPartialOrFull()) {
                (messageRecyclerView as PowerList).adapter.notifyDataSetChanged()
            } else {
                messageAdapter.notifyItemRangeChanged(0, messageAdapter.itemCount)
            }
        }
        // resubmitTrigger rebuilds the list from chatRoomVM.
        selectSubscribe(messageListVM, MessageListState::resubmitTrigger) { _: Boolean ->
            submitNewMessageList(ForceRefreshEvent())
        }
    }

    /**
     * Each protocol filters the output of the previous one, in the order given. With no protocols,
     * the input list comes back unchanged.
     */
    private fun interceptMessages(
        list: List<Message2>,
        protocols: List<IMMessageListProtocol<*>>
    ): List<Message2> {
        var result = list
        for (protocol in protocols) {
            result = protocol.filterMessages(result)
        }
        return result
    }

    /**
     * Each message becomes a cell from, in order of preference: its type's protocol, the first
     * matching skeleton protocol, or the legacy mapping. Legacy conversion runs at most once, and
     * only if some message needs it. legacyItems[index] assumes convertMessages gives one item per
     * input message in the same order.
     */
    private fun convertToPowerItems(
        messages: List<Message2>,
        protocolMap: Map<Int, IMMessageListProtocol<*>>,
        skeletonMap: Map<Int, List<SkeletonMessageListProtocol<*, *>>>
    ): List<PowerItem> {
        val legacyItems by fastLazy { convertMessages(messages) }
        return messages.mapIndexed { index, message ->
            protocolMap[message.msgType]?.createCell(messages, message, index)
                ?: skeletonMap[message.msgType]
                    ?.firstOrNull { it.matchesMessage(message) }
                    ?.buildSkeleton(
                        skeletonLayout.buildSkeletonData(messages, messages[index], index),
                        messages,
                        messages[index],
                        index
                    )
                ?: LegacyCellMapper.toPowerItem(legacyItems[index], sessionInfo.isGroupChat())
        }
    }

    private fun subscribeToStreak() {
        // Subscribes to streak info with a no-op handler.
        selectSubscribe(streakVM, ChatRoomStreakState::streakInfo) { _ -> }
        // After a streak restore, the streak messages in the displayed list are re-fetched through
        // chatRoomVM; nothing is posted when there are none.
        selectSubscribe(streakVM, ChatRoomStreakState::isRestored) { _: Boolean? ->
            val messages = messageListAbility.getMessages()
            val streakHelper = IMLightInteractApi.getInstance().getStreakManager()
            val streakMessages = messages.filter { streakHelper.isStreakMessage(it) }
            if (streakMessages.isNotEmpty()) {
                chatRoomVM?.postEvent(FetchStatus("streak restore msg refresh", streakMessages))
            }
        }
    }

    /**
     * Any non-default panel (keyboard or another panel) sets stackFromEnd to true. Returning to
     * the default panel does not reset it. stateIn keeps only distinct values, so switching
     * between non-default panels emits once.
     */
    private fun subscribeToKeyboardShowing() {
        lifecycleScope.launch {
            val keyboardShowing = panelStateVM.panelTypeFlow()
                .map { it !is PanelState.DefaultPanel }
                .stateIn(this)
            keyboardShowing.collect { showing ->
                if (showing) {
                    messageListLayoutManager.stackFromEnd = true
                }
            }
        }
    }

    private fun addReadStateCallback() {
        // Without a host fragment no read-state callback is added; otherwise the fragment's
        // ReadStateViewModel gets this session and listens to list events.
        messageListAbility.addCallback(ReadStateViewModel.get(hostFragment() ?: return).apply { setSessionInfo(sessionInfo) })
    }

    private fun subscribeToNetworkState() {
        // Seeds the network VM with the current messages before subscribing to its state.
        networkStateVM.handleMessages(chatRoomVM?.getMessages() ?: emptyList())
        subscribe(networkStateVM, ViewModelConfigs.defaultConfig(networkStateVM.isReuse()), null) { _, state ->
            if (!state.isNetworkAvailable() && !state.isOfflineUiShown() && !state.isSendingMsg()) {
                scheduleTipShow()
                networkStateVM.showOfflineUi()
            }
        }
    }

    private fun subscribeToScrollToMessage() {
        selectSubscribe(scrollToMessageVM, ScrollToMessageState::scrollTarget) { event ->
            val request = event?.getContentIfNotHandled() ?: return@selectSubscribe
            val anchorIndex = request.index
            val unreadCount = request.unreadCount
            val msgId = request.messageId
            // Marks the list as scrolling until the unread indicator calls back. The position is
            // the first displayed row with the request's message id, or -1 when that message is
            // not in the list.
            messageListVM.setScrolling(true)
            val scroller = SmoothScrollerFactory.create(requireNotNull(context)) { anchorIndex }
            val position = messageListAbility.getMessages().indexOfFirst { it.msgId == msgId }
            unreadIndicator?.bindUnreadIndicator(unreadCount, position, { messageListVM.setScrolling(false) }, scroller)
        }
    }

    /**
     * Experiment only. The base index comes from the conversation's read index, so collapsing
     * starts from what was read. Each change in expanded groups passes the anchor position to the
     * layout manager, or -1 when no scroll event is pending. It then posts
     * CollapseStateChangedEvent to trigger a rebuild.
     */
    private fun subscribeToCollapseInline() {
        if (!CollapseInlineExperiment.isEnabled()) return
        val conversation = ConversationApi.companion.getConversation(sessionInfo.getConversationId(), sessionInfo.getBusinessId())
            .getConversation()
        conversation?.readIndex?.let { readIndex ->
            collapseInlineVM.setBaseIndex(readIndex)
        }
        selectSubscribe(collapseInlineVM, CollapseInlineState::getExpandedGroups) { _: Set<Int> ->
            val anchorPosition = collapseInlineVM.currentState().getScrollEvent()
                ?.getContentIfNotHandled() ?: -1
            messageListLayoutManager.setAnchorPosition(anchorPosition)
            chatRoomVM?.postEvent(CollapseStateChangedEvent)
        }
        // On ACTION_UP over a collapse row, it records the gap between that row's decorated bottom
        // and the list's bottom. Example: a list 2000 px high with the row bottom at 1500 gives an
        // offset of 500. It never intercepts, so the tap still reaches the row.
        messageRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_UP) {
                    val view = rv.findChildViewUnder(e.x, e.y)
                    if (view != null) {
                        val holder = rv.getChildViewHolder(view)
                        if (holder is CollapseInlineViewHolder || holder is CollapseInlineLegacyCompatViewHolder) {
                            messageListLayoutManager.setCollapseOffset(
                                messageRecyclerView.height - messageListLayoutManager.getDecoratedBottom(view)
                            )
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    private fun subscribeToAwemeStatusChange() {
        lifecycleScope.launch {
            // Nothing is collected without an aweme-status VM. Each emitted update forces a full
            // rebuild.
            val statusFlow = awemeStatusVM?.getUpdateFlow() ?: return@launch
            statusFlow.collect { submitNewMessageList(ForceRefreshEvent()) }
        }
    }

    private fun scheduleTipShow() {
        val fragment = hostFragment() ?: return
        // Posting to the list runs the tip on the main thread after the current frame, with the
        // fragment captured now.
        messageRecyclerView.post { showTip(fragment) }
    }

    private fun showTip(fragment: Fragment) {
        // Shown only while the fragment is visible and the network tip setting allows it, as a
        // half toast lasting 3 s.
        if (fragment.isVisible && !NetworkTipSetting.isHidden()) {
            HalfToastBuilder(fragment)
                .setMessage(R.string.message)
                .setIcon(R.drawable.icon)
                .setIconTint(R.color.icon_tint)
                .setDuration(3_000L)
                .show()
        }
    }

    /**
     * EventBus delivers this only between onStart and onStop, on the main thread. Events for other
     * conversations are ignored, and the notice coroutine runs in the app-wide scope, not in this
     * assem's lifecycle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickScreenshotNotice(event: ScreenshotEvent) {
        if (sessionInfo.getConversationId() != event.id) return
        AppCoroutineScope.launchMain {
            ScreenshotNoticeCoroutine(event, this@MessageListAssem).run()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuavoRiaOnScreen(event: QuavoRiaEvent) {
        // Forwards on-screen events straight to the alpha-video VM.
        alphaVideoVM.onQuavoRiaOnScreen(event)
    }

    override fun createAbility(key: String): Ability? {
        // only a single ability key is served by this assem
        if (key.hashCode() != -603997068) {
            return null
        }
        return this
    }

    companion object

    /**
     * Reports the message count, the layout cost (-1 when the layout manager is not a
     * ChatLinearLayoutManager) and the visible children once per instance. It then starts one
     * MessageListFpsMonitor.
     */
    internal class ListExposureReporter(
        private val sessionInfo: ImConversation,
        private val messageListAbility: MessageListAbility,
        private val recyclerView: RecyclerView
    ) {
        /**
         * Per instance; since listExposureReporter holds one instance, report runs its body at
         * most once per assem.
         */
        private var reported = false

        fun report() {
            if (reported) return
            reported = true
            val llm = recyclerView.layoutManager as? ChatLinearLayoutManager
            // With a different layout manager, no visible children are reported and the layout
            // cost is −1.
            val visibleChildren = llm?.collectVisibleChildren(recyclerView) ?: emptyList()
            val layoutCost = llm?.layoutCost ?: -1L
            ChatAnalyticsHelper.report(
                sessionInfo,
                messageListAbility.getMessages().size,
                layoutCost,
                visibleChildren
            )

            // Starts FPS monitoring only after the first report, on the same list.
            MessageListFpsMonitor(sessionInfo, recyclerView).initMonitor()
        }
    }
}
