/*
 * Keeps the chat screen's notice state in step with a notice flow engine. Callers ask for local
 * tasks, remote notice items, dismissals or triggers, and each request runs as a coroutine on
 * viewModelScope that calls into flowEngine. The engine answers through the listener added at
 * construction: its callbacks become setState reducers on CommonChatNoticeState or finish the
 * permission reminder steps. The conversation is read lazily from SessionState hierarchy data, so
 * it must be available the first time a member reads chatState. The instance stays registered on
 * the default EventBus from init until onCleared, and the network ack and message parsing run on
 * ioDispatcher.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import androidx.lifecycle.viewModelScope
import app.im.config2.ImConfigCenter
import app.im.recommend.OutPushGuideBottomTask
import app.im.recommend.OutPushGuidePopupTask
import app.im.recommend.PermissionReminderDialogTask
import app.im.recommend.SystemMessageTask
import app.im.session.ImConversation
import app.subscribe.VMScope
import assem.vm.HierarchyDataLazy
import assem.vm.HierarchyDataRequests
import assem.vm.assemViewModels
import chat.session.SessionState
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.common.api.TikTokImApi
import com.ss.android.ugc.aweme.im.common.model.IMFromMessageTips
import com.ss.android.ugc.aweme.im.common.model.IMNoticeMsgStruct
import com.ss.android.ugc.aweme.im.common.model.PushStatus
import com.ss.android.ugc.aweme.im.message.content.SystemContent
import im.api.IMInitializer
import im.client2.ConversationApi
import im.event.MessageEvent
import im.event.OnSendMessageEvent
import im.event.SendEvent
import im.util.IMLog
import im.client2.ImClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notice.MessageNoticeHelper
import app.chat.notice.core.ChatNoticeHandler
import app.im.notice.ChatNoticeItem
import noticeflow.ChatNoticeListener
import app.im.notice.ChatNoticePosition
import noticeflow.ChatNoticeRequester
import app.im.notice.ChatNoticeType
import noticesettings.ChatNoticeSettings
import noticestate.ChatNoticeInitialState
import noticestate.CommonChatNoticeState
import org.greenrobot.eventbus.EventBus
import footernotice.FooterNoticeEvent
import sticker.banner.toPreshownTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import store.Assem

class CommonChatNoticeViewModel(internal val flowEngine: ChatNoticeRequester, private val ioDispatcher:
CoroutineDispatcher, private val tikTokImApi: TikTokImApi = IMInitializer.getTikTokImApi()) : AssemViewModel<CommonChatNoticeState>() {
    /**
     * Looked up from the enclosing assem hierarchy on first access, not at construction.
     */
    private val chatService:SessionState by HierarchyDataLazy(true, HierarchyDataRequests.create(this, SessionState::class.java, null))
    /**
     * sessionInfo is read once and this reference is cached, so a later value from chatService is
     * not seen here.
     */
    private val chatState:ImConversation by lazy { chatService.sessionInfo }
    /**
     * Gives package helper coroutines, which receive this view model as a parameter, access to the
     * cached conversation.
     */
    internal val chatStateValue: ImConversation get() = chatState
    private var ready = true
    /**
     * Used only by launchUserTask, so an exception thrown by FetchNoticeCoroutine goes to this
     * handler.
     */
    private val exceptionHandler = FetchChatNoticeExceptionHandler(CoroutineExceptionHandler)

    /**
     * Becomes true only in launchFinishPermissionReminderPopup, after the engine reports
     * PERMISSION_REMINDER_POPUP. It is readable from outside but can't be set there.
     */
    var permissionPopupFinished = false
        private set

    /**
     * The listener is added before any request can launch, so the engine's first banner, sticker
     * or template callback already reaches setState.
     */
    init {
        flowEngine.addListener(createTemplateListener())
        EventBus.getDefault().register(this)
    }

    /**
     * The banner reducer, the sticker reducer and setBannersVisible replace this initial state.
     */
    override fun defaultState() = CommonChatNoticeState(false, null, null)

    /**
     * Ends the EventBus registration made in init.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    fun <T : ChatNoticeItem> registerHandler(handler: ChatNoticeHandler<T>) {
        flowEngine.register(handler)
    }

    /**
     * Order matters: the bottom out-push guide and the popup guide both go in at priority 0, then
     * PUSH_PREVIEW is triggered. Remote notices are fetched only when the conversation has a valid
     * scene; otherwise only the local tasks run.
     */
    fun triggerLocalTasks():Job = viewModelScope.launch {
        dispatchLocalTask(0)
        flowEngine.addItem(OutPushGuidePopupTask(0))
        flowEngine.trigger(ChatNoticeType.PUSH_PREVIEW)
        if (chatState.hasValidScene()) {
            flowEngine.fetchNotices()
        }
    }

    /**
     * Server notice items go through addRemoteTasks inside the job. An empty list still launches
     * one.
     */
    fun showNoticeDataItems(noticeDataItems:List<IMNoticeMsgStruct>):Job = viewModelScope.launch(
        block = { addRemoteTasks(noticeDataItems) }
    )

    /**
     * Jobs are passed on as given, null entries included, together with this view model so the
     * coroutine can reach the engine.
     */
    fun waitForJobs(vararg jobs:Job?):Job = viewModelScope.launch { TriggerRemoteTasksCoroutine(jobs, this@CommonChatNoticeViewModel).run() }

    fun triggerPermissionReminderDialogTask(sendMessageFunc:(String) -> Unit,
                                            enterMethod:String):Job = viewModelScope.launch {
        // Shown directly with showItem rather than added and then triggered. The send function is
        // kept inside the task.
        flowEngine.showItem(PermissionReminderDialogTask(sendMessageFunc, enterMethod))
    }

    /** The message list's preshown-sticker footer shows: its bottom notice (PRESHOWN_STICKERS) comes up unless it already shows. */
    fun onFooterNoticeEvent(event: FooterNoticeEvent): Job = viewModelScope.launch {
        // The guard reads only the BOTTOM slot. The task is built from the event's banner info
        // before the trigger names its type.
        if (flowEngine.currentType(ChatNoticePosition.BOTTOM) != ChatNoticeType.PRESHOWN_STICKERS) {
            flowEngine.addItem(event.bannerInfo.toPreshownTask())
            flowEngine.trigger(ChatNoticeType.PRESHOWN_STICKERS)
        }
    }

    /** Asked from elsewhere in the app (an EventBus event) to show the DM-permission reminder: no message waits to be sent. */
    fun showPermissionReminderDialog(reminderType: Int, enterFrom: String): Job = triggerPermissionReminderDialogTask({}, enterFrom)

    fun setBannersVisible(visible:Boolean) {
        // Synchronous, unlike most members: the reducer is applied at once, with no coroutine.
        setState(SetFlagStateReducer(visible))
    }

    fun dismissPopupsForLongPressPanel():Job = viewModelScope.launch {
        // Each DismissPopupsForLongPressPanelFilter call is wrapped in a suspend lambda. The false
        // flag matches the input-panel dismissal, while the id and send dismissals pass true.
        val filter: suspend (ChatNoticeItem) -> Boolean = { DismissPopupsForLongPressPanelFilter(it)() }
        flowEngine.dismissNotices(false, filter)
    }

    fun dismissBannersForInputPanel():Job = viewModelScope.launch {
        // The object itself is passed as the filter.
        val filter = DismissBannersForInputPanelCoroutine
        flowEngine.dismissNotices(false, filter)
    }

    fun reshowBannersAfterInputHidden() {
        viewModelScope.launch {
            // Settings are checked for this conversation id on every call, so the trigger follows
            // the current setting.
            if (ChatNoticeSettings.instance.get().isEnabled(chatState.conversationId)) {
                flowEngine.trigger(ChatNoticeType.CHAT_REQUEST_START)
            }
        }
    }

    fun launchUserTask(pushStatus:PushStatus, uid:String = "", secUid:String = "", payload:Long = 0L) {
        // This is the only launch in this class given exceptionHandler.
        viewModelScope.launch(exceptionHandler) { FetchNoticeCoroutine(payload, this@CommonChatNoticeViewModel, uid).run() }
    }

    fun onMessageEvent(messageEvent:SendEvent) {
        // MessageEvent is tested first, so an event matching both types takes only the update
        // path. Any other SendEvent is ignored.
        if (messageEvent is MessageEvent) {
            handleMessageUpdateEvent(messageEvent)
        } else {
            if (messageEvent is OnSendMessageEvent) {
                handleNewMessageEvent(messageEvent)
            }
        }
    }

    /**
     * Delay and type go to delayAddTaskAndTrigger inside the job, so the caller gets the Job back
     * at once.
     */
    fun triggerTemplate(delay:Long, templateId:ChatNoticeType):Job = viewModelScope.launch(block = { delayAddTaskAndTrigger(
        delay, templateId) })

    fun addLocalTaskAndTrigger(task:ChatNoticeItem):Job = viewModelScope.launch {
        flowEngine.addItem(task)
        // Unlike triggerLocalTasks, this fetch has no valid-scene check.
        flowEngine.fetchNotices()
    }

    fun dismissNoticeWithId(id:ChatNoticeType):Job = viewModelScope.launch {
        // The filter is built from the id before the engine call. The true flag matches
        // dismissBannerOnSendMessage.
        val filter = dismissNoticeWithIdFilter(id)
        flowEngine.dismissNotices(true, filter)
    }

    fun sendNoticeAck(noticeCode:String, pushScene:Int):Job = viewModelScope.launch(ioDispatcher) {
        // Runs on ioDispatcher. Any exception from the call is logged and swallowed, so a failed
        // ack never fails the returned job.
        try {
            tikTokImApi.markNoticeRead(noticeCode, "dm_chat", pushScene, chatState.conversationId)
        }
        catch (e:Exception) {
            IMLog.errorWithStack("CommonChatNoticeViewModel", "read status ack error: ", e)
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, where setState then runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDebugNoticeCodeEvent(event:ChatNoticeInitialState) = setState(UnimplementedStateReducer(event))

    /**
     * Reached from onMessageEvent for OnSendMessageEvent. The coroutine receives this view model
     * so it can call back into its members.
     */
    private fun handleNewMessageEvent(event:OnSendMessageEvent) = viewModelScope.launch { SendMessageEventCoroutine(
        event, this@CommonChatNoticeViewModel).run() }

    internal fun dismissBannerOnSendMessage():Job = viewModelScope.launch {
        val filter = DismissBannerOnSendCoroutine
        flowEngine.dismissNotices(true, filter)
    }

    internal fun launchMessageHandling(item:Message2) = viewModelScope.launch { TriggerTopMessageBannerCoroutine(
        item, this@CommonChatNoticeViewModel).run() }

    /**
     * Parsing runs on ioDispatcher, and the caller suspends until it ends. The result is null when
     * ParseTopMessageExtrasCoroutine returns none.
     */
    internal suspend fun loadSystemContent(item:Message2):SystemContent? = withContext(ioDispatcher) {
                                                                                     ParseTopMessageExtrasCoroutine(
                                                                                         item).run() }

    internal fun handleMessageUpdateEvent(event:MessageEvent) = viewModelScope.launch { TriggerOutPushTaskCoroutine(
        event, this@CommonChatNoticeViewModel).run() }

    /**
     * Adds only the bottom guide task; triggerLocalTasks passes priority 0.
     */
    internal suspend fun dispatchLocalTask(priority:Int) {
        flowEngine.addItem(OutPushGuideBottomTask(priority))
    }

    /**
     * Banner and sticker reports become state reducers. Template reports act only for the two
     * permission reminder types; every other type falls into the empty branch.
     */
    private fun createTemplateListener():ChatNoticeListener = object : ChatNoticeListener {
            override fun onBanner(sceneId:ChatNoticePosition) {
                setState(SetStateSetBanner(sceneId))
            }

            override fun onSticker(templateId:ChatNoticeType) {
                setState(SetStateSetSticker(templateId))
            }

            override fun onTemplate(templateId:ChatNoticeType) {
                when (templateId) {
                    ChatNoticeType.PERMISSION_REMINDER_DIALOG -> launchFinishPermissionDialog()
                    ChatNoticeType.PERMISSION_REMINDER_POPUP -> launchFinishPermissionReminderPopup()
                    else -> {}
                }
            }
        }

    fun launchFinishPermissionDialog():Job = viewModelScope.launch {
        // Called with no arguments, unlike the filtered dismissals elsewhere in this class.
        flowEngine.dismissNotices()
    }

    private fun launchFinishPermissionReminderPopup():Job = viewModelScope.launch {
        // The flag is set before fetchNotices, so work started by the fetch already reads it as
        // true.
        permissionPopupFinished = true
        flowEngine.fetchNotices()
    }

    internal suspend fun handleSystemMessage(tips:IMFromMessageTips) {
        // The task is shown only when the config switch and the conversation's reduce-exposure
        // check both pass. If no content can be built, the call ends without showing anything.
        if (ImConfigCenter.instance.isEnabled()) {
            val helper = MessageNoticeHelper.INSTANCE
            if (helper.isReduceExposureBanner(chatState.conversationId)) {
                val content = helper.buildSystemContent(tips) ?: return
                flowEngine.showItem(SystemMessageTask(content, null, 1022))
            }
        }
    }

    internal fun reportBannerExposure(content:SystemContent, message:Message2) {
        // A key-value entry is stored only when the config switch is on, the content has a
        // template and some template entry passes isMinorProtection. The message id is stored as a
        // string under the fixed key for the message's conversation and the chat's business id.
        if (ImConfigCenter.instance.isEnabled()) {
            val template = content.template
            if (template != null) {
                val key = template.firstOrNull { MessageNoticeHelper.INSTANCE.isMinorProtection(it) }
                if (key != null) {
                    ConversationApi.companion.setKvValue(message.conversationId, "reduce_exposure_banner_key", message.msgId.toString(),
                                               chatState.businessId)
                }
                return
            }
        }
    }

    companion object {
        /**
         * Builds the lazy delegate with AssemVmPermissionScope, the class as key, this assem's
         * factory provider and an identity lambda.
         */
        fun Assem.lazyViewModel(): AssemVMLazy<CommonChatNoticeState, CommonChatNoticeViewModel> {
            val scope = VMScope.AssemVmPermissionScope
            val provider = ViewModelFactoryProvider(this)
            val key = CommonChatNoticeViewModel::class
            return assemViewModels(key, scope, AssemNameProvider(key), { it }, provider)
        }
    }
}
