/*
 * Builds and maintains the chat action bar state: the button list, each button's visibility, and
 * the bar's overall display flag. ActionBarConfigHolder.isEnabled() picks the data route: the
 * settings route uses a cached or fetched ActionBarConf, and the platform route asks the
 * light-interaction platform service for button data, either inline or on an IO coroutine. Every
 * route ends in buildItemsOf, which marks buttons matched by buttonFilter as hidden and fills the
 * conversation id into schemas before writing actionBarItems. applyDisplayStates then edits item
 * visibility, setSceneDisplay edits the bar flag, and the click and exposure handlers report
 * events, with shownKeys limiting click reports.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.viewmodel

import actionbar.ActionBarType
import actionbar.ActionBarType.LIGHT_INTERACTION
import actionbar.ActionBarType.NUDGE
import actionbar.ActionBarType.NUDGE_BACK
import actionbar.ActionBarType.STICKER_STORE
import actionbar.ActionBarType.STREAK
import actionbar.ActionBarType.STREAK_BACK
import actionbar.ActionBarType.VIDEO_SHARE
import actionbarbutton.toActionBarButtonConf
import actionbar.config.ActionBarConfSettings
import actionbarevent.ActionBarEvents
import actionbarevent.EventReporter
import app.actionbar.ActionBarItem
import actionbar.state.ActionBarDisplayState
import actionbar.state.ActionBarInteractionData
import actionbar.state.ActionBarItemDisplayState
import actionbar.state.ActionBarState
import actionbar.state.ActionBarTriggerScene
import analyticsconfig.AnalyticsSwitch
import androidx.lifecycle.viewModelScope
import app.im.session.ImConversationWithUser
import chat.session.SessionState
import chatsettings.ChatSettings
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService
import com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService
import com.ss.android.ugc.aweme.im.lightinteract.api.strategy.businessconfig.ActionBarButtonQuavoRiaConf
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ActionBarConfReporter
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarConf
import com.ss.android.ugc.aweme.im.service.service.IIMLightInteractService
import im.util.AccountUtil
import im.util.IMLog
import im.client2.ImClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lightinteractconfig.ActionBarConfigHolder
import lightinteractparams.QuavoRiaFetchDataParams
import lightinteractstrategy.StrategyScene
import lightinteracttrack.QuavoRiaTrack
import service.locator.ServiceLocator
import assem.vm.HierarchyDataLazy
import assem.vm.HierarchyDataRequests
import kotlin.math.max

/**
 * ActionBar 的ViewModel
 */
class ActionBarAssemViewModel : AssemViewModel<ActionBarState>() {

    /**
     * Session data comes from the assem hierarchy, and `session` reads sessionInfo only on first
     * use; every later method takes businessId, conversationId, extraInfo, ownerUid or summary
     * from it.
     */
    private val sessionHolder = HierarchyDataLazy(true, HierarchyDataRequests.create(this, SessionState::class.java, null))
    private val session = lazy { sessionHolder.value.sessionInfo }

    /**
     * Keys of items whose click was already reported. onItemClicked adds a key only after
     * reporting, so each type-and-schema pair is click-reported once until onCleared empties the
     * set.
     */
    private val shownKeys = mutableSetOf<ActionBarId>()
    /**
     * Visibility votes per scene. notifyDisplayChanged hides the bar while any scene holds false,
     * and entries are never removed, so a scene must be set back to true to lift its hide.
     */
    private val sceneDisplayStates = mutableMapOf<ActionBarTriggerScene, Boolean>()
    /**
     * Last non-null user passed in; a null argument never clears it. The platform routes send it
     * as the user param and fall back to the session's ownerUid when it is null.
     */
    private var currentUser : IMUser?  = null
    /**
     * Returns true for buttons that must be hidden. updateConfig replaces it on every call, and
     * passing null there turns hiding off; until then refreshes hide nothing.
     */
    private var buttonFilter : ((ActionBarButtonConf) -> Boolean) ?= null
    /**
     * Button types that get an extra platform tracker report in onItemClicked and onItemExposed.
     */
    private val quavoRiaTypes: Set<Int> by lazy {
        setOf(
            LIGHT_INTERACTION.code(), NUDGE.code(), NUDGE_BACK.code(),
            STREAK.code(), STREAK_BACK.code()
        )
    }

    /**
     * IO scope used only by the sync route to fetch strategies in the background. It is separate
     * from viewModelScope, so its work is not cancelled when the ViewModel clears.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The filter is stored before the rebuild because buildItemsOf reads the field rather than
     * taking the argument. The user is passed on through currentUser, not through
     * refreshActionBar.
     */
    fun updateConfig(user: IMUser ?= null, callback: ((ActionBarButtonConf) -> Boolean) ?= null) {
        user?.let {
            this.currentUser = it
        }
        this@ActionBarAssemViewModel.buttonFilter = callback
        if (ActionBarConfigHolder.isEnabled()) {
            refreshActionBar()
        } else {
            loadActionBarData()
        }
    }


    /**
     * 触发拉取更新逻辑
     */
    fun onMessageUpdated(msg: Message2) {
        // Only the platform route uses msg, where it takes the place of the conversation's
        // lastShowMessage in the fetch params; the settings route ignores it.
        if (ActionBarConfigHolder.isEnabled()) {
            refreshActionBar(msg = msg)
        } else {
            loadActionBarData()
        }
    }

    /**
     * 加载 ActionBar 数据
     */
    private fun loadActionBarData() {
        // The presence of a cached conf is reported first. With a cache the items are built at
        // once; without one, a fetch runs on IO and the callback builds items on Main, reading
        // buttonFilter when the callback runs.
        val configProvider = ActionBarConfSettings
        val cachedConf = configProvider.getCachedConf()
        this.updateConfigStatus(cachedConf)
        if (cachedConf == null) {
            configProvider.fetchConf(
                callbackDispatcher = Dispatchers.Main,
                workDispatcher = Dispatchers.IO
            ) { conf ->
                this@ActionBarAssemViewModel.setState {
                    copy(actionBarItems = buildItemsOf(conf, buttonFilter))
                }
            }
        } else {
            setState {
                copy(actionBarItems = buildItemsOf(cachedConf, buttonFilter))
            }
        }
    }

    /**
     * Both service getters look the service up on every access; this class keeps no reference.
     */
    private val quavoRiaService : IQuavoRiaPlatformService
            get() = ServiceLocator.instance().get(IQuavoRiaPlatformService::class.java)

    private val quavoRiaStrategyPlatformService : IStrategyPlatformService
        get() = ServiceLocator.instance().get(IStrategyPlatformService::class.java)

    /**
     * Synchronous route: it builds the fetch params and asks the service for ready data. When
     * there is none, it starts a strategy fetch and returns without touching state, so the
     * previous items stay. Otherwise it filters the buttons, makes sure a sticker store button
     * exists, and writes the items.
     */
    private fun syncCheckQuavoRiaPlatformActionBarData(user: IMUser?, msg: Message2?) {
        user?.let {
            this.currentUser = it
        }

        val conversation = ImClient.companion.forBusiness(session.value.businessId)
            .getConversation(session.value.conversationId)

        val instance = quavoRiaService
        val isInvited = currentUser ?: session.value.ownerUid
        // Null when the session has no extraInfo; otherwise it is the uid that the light-interact
        // service's converter derives from it.
        val contactId = session.value.extraInfo?.let {
            ServiceLocator.instance().get(IIMLightInteractService::class.java).getUidConverter().getUid(it)
        }

        // launchTime is epoch seconds from integer division, so 12_999 ms becomes 12.
        val params = QuavoRiaFetchDataParams(
            enterFrom = "chat",
            conversation = conversation,
            user = isInvited,
            runOn = contactId,
            msg = msg ?: conversation?.lastShowMessage,
            isPin = (session.value as? ImConversationWithUser)?.isPinnedByUser,
            launchTime = System.currentTimeMillis() / 1000
        )
        val result = instance.getActionBarData(params)
        // A null result means no data is ready. Strategies for both scenes are requested so that a
        // later refresh can find data.
        if (result == null) {
            scope.launch {
                quavoRiaStrategyPlatformService.fetchStrategies(
                    listOf(StrategyScene.ACTION_BAR, StrategyScene.COMMON_LIGHT_INTERACTION)
                )
            }
            return
        }
        val result1 = result.buttonConfs
        // 0 only when the permissions allow both the current account uid and the session's
        // extraInfo; any refusal gives 1.
        val fisStruck =
            if (ChatSettings.get().permissions().isAllowed(AccountUtil.getCurrentUid()) &&
                        ChatSettings.get().permissions().isAllowed(session.value.extraInfo)) {
                    0
                } else {
                    1
                }

        // Non-light-interaction buttons always stay. A LIGHT_INTERACTION button stays only when
        // fisStruck is 0 and its quavoRiaName resolves to a known light interaction.
        val newMap:MutableList<ActionBarButtonQuavoRiaConf>? = result1?.filter { conf ->
            (conf.type != LIGHT_INTERACTION.code() ||
                    (fisStruck==0 && quavoRiaService.findQuavoRia(conf.quavoRiaName) != null))
        }?.toMutableList()
        // When no sticker store button survives the filter, the default is inserted at the index
        // of the first VIDEO_SHARE button, or at 0 if there is none. For example, [A, VIDEO_SHARE,
        // B] becomes [A, STICKER_STORE, VIDEO_SHARE, B], and [A, B] becomes [STICKER_STORE, A, B].
        // A null newMap gets nothing inserted.
        val configStickerStore = newMap?.firstOrNull { it.type == STICKER_STORE.code() }
        if (configStickerStore == null) {
            // 用户没有表情包该入口， 使用默认config
            val videoShareIndex = newMap?.indexOfFirst { it.type == VIDEO_SHARE.code() } ?: -1
            newMap?.add(
                max(videoShareIndex, 0),
                ActionBarButtonQuavoRiaConf(
                    type = STICKER_STORE.code(),
                    actionSchema = "aweme://im/enter_sticker_store?conversation_id=CONVERSATION_ID"
                )
            )
        }

        // Platform confs are converted to ActionBarButtonConf and go through the same filter and
        // placeholder substitution as the settings route; a null newMap yields an empty item list.
        this.setState {
            copy(
                actionBarItems = buildItemsOf(
                    ActionBarConf(newMap?.map { it.toActionBarButtonConf() }),
                    buttonFilter
                )
            )
        }
    }

    /**
     * Asynchronous route: all work runs on an IO coroutine in viewModelScope, so it is cancelled
     * when the ViewModel clears. The session is read before launch.
     */
    private fun asyncCheckQuavoRiaPlatformActionBarData(user: IMUser?, msg: Message2?) {
        user?.let {
            this.currentUser = it
        }
        val session = this.session.value
        viewModelScope.launch(Dispatchers.IO) {
            val conversation = ImClient.companion.forBusiness(session.businessId)
                .getConversation(session.conversationId)

            // Strategies are fetched before the data is read. Both scenes are fetched when neither
            // is present, and only COMMON_LIGHT_INTERACTION when just that one is missing; a
            // missing ACTION_BAR alone triggers no fetch.
            if (!quavoRiaStrategyPlatformService.hasStrategy(StrategyScene.COMMON_LIGHT_INTERACTION) &&
                !quavoRiaStrategyPlatformService.hasStrategy(StrategyScene.ACTION_BAR)
            ) {
                quavoRiaStrategyPlatformService.fetchStrategies(
                    listOf(StrategyScene.COMMON_LIGHT_INTERACTION, StrategyScene.ACTION_BAR)
                )
            } else if (!quavoRiaStrategyPlatformService.hasStrategy(StrategyScene.COMMON_LIGHT_INTERACTION)) {
                quavoRiaStrategyPlatformService.fetchStrategies(listOf(StrategyScene.COMMON_LIGHT_INTERACTION))
            }

            val isInvited = currentUser ?: session.ownerUid
            val contactId =
                session.extraInfo?.let {
                    ServiceLocator.instance().get(IIMLightInteractService::class.java).getUidConverter().getUid(it)
                }
            val message = msg ?: conversation?.lastShowMessage
            val params =
                QuavoRiaFetchDataParams(
                    enterFrom = "chat",
                    conversation = conversation,
                    user = isInvited,
                    runOn = contactId,
                    msg = message,
                    isPin = (session as? ImConversationWithUser)?.isPinnedByUser,
                    launchTime = System.currentTimeMillis() / 1000
                )
            // This route calls fetchActionBarData with true instead of getActionBarData, and a
            // null result causes no early return. newMap stays null and the items become an empty
            // list.
            val result =
                quavoRiaService.fetchActionBarData(params, true)?.buttonConfs
            val fisStruck =
                if (ChatSettings.get().permissions().isAllowed(AccountUtil.getCurrentUid()) &&
                    ChatSettings.get().permissions().isAllowed(session.extraInfo)
                ) {
                    0
                } else {
                    1
                }

            val newMap = result?.filter { conf ->
                (conf.type != LIGHT_INTERACTION.code() ||
                        (fisStruck==0 && quavoRiaService.findQuavoRia(conf.quavoRiaName) != null))
            }?.toMutableList()
            val configStickerStore = newMap?.firstOrNull { it.type == STICKER_STORE.code() }
            if (configStickerStore == null) {
                // 用户没有表情包该入口， 使用默认config
                val videoShareIndex = newMap?.indexOfFirst { it.type == VIDEO_SHARE.code() } ?: -1
                newMap?.add(
                    max(videoShareIndex, 0),
                    ActionBarButtonQuavoRiaConf(
                        type = STICKER_STORE.code(),
                        actionSchema = "aweme://im/enter_sticker_store?conversation_id=CONVERSATION_ID"
                    )
                )
            }
            // Called from the IO coroutine; buttonFilter is read at this point, so a filter set
            // after launch still applies.
            this@ActionBarAssemViewModel.setState {
                copy(
                    actionBarItems = buildItemsOf(
                        ActionBarConf(newMap?.map { it.toActionBarButtonConf() }),
                        buttonFilter
                    )
                )
            }
        }
    }

    /**
     * ActionBarConfigHolder.useAsyncCheck decides whether the platform data is read on a coroutine
     * or inline on the calling thread.
     */
    private fun refreshActionBar(user: IMUser? = null, msg: Message2? = null) {
        if (ActionBarConfigHolder.useAsyncCheck()) {
            asyncCheckQuavoRiaPlatformActionBarData(user, msg)
        } else {
            syncCheckQuavoRiaPlatformActionBarData(user, msg)
        }
    }

    /**
     * 将配置转为 ActionBar Item 列表
     */
    private fun buildItemsOf(
        conf: ActionBarConf?,
        filter: ((ActionBarButtonConf) -> Boolean)?
    ): List<ActionBarItem> {
        // A null conf or null button list gives an empty list, which clears any earlier items.
        if (conf != null && conf.actionBarButtonConf != null) {
            return toActionBarItems(filterButtons(conf.actionBarButtonConf, filter))
        }
        return emptyList()
    }

    /**
     * 命中过滤条件的按钮标记为不展示
     */
    private fun filterButtons(
        list: List<ActionBarButtonConf>,
        filter: ((ActionBarButtonConf) -> Boolean)?
    ): List<ActionBarButtonConf> {
        // Matched buttons are kept with isShow = false rather than removed. This keeps positions
        // in actionBarItems stable, and applyDisplayStates can later turn them back on.
        if (filter == null) {
            return list
        }
        val result = ArrayList<ActionBarButtonConf>()
        for (conf in list) {
            if (filter(conf)) {
                result.add(conf.copy(isShow = false))
                continue
            }
            result.add(conf)
        }
        return result
    }

    private fun toActionBarItems(list: List<ActionBarButtonConf>): List<ActionBarItem> {
        // toActionBarItem never returns null, so every conf becomes an item.
        return list.mapNotNull { toActionBarItem(it) }
    }

    /**
     * 替换跳转链接中的会话 id 占位符
     */
    private fun toActionBarItem(conf: ActionBarButtonConf): ActionBarItem? {
        // Every occurrence of CONVERSATION_ID is replaced with the session's conversationId. For
        // example, "x?conversation_id=CONVERSATION_ID" with id "42" becomes
        // "x?conversation_id=42"; schemas without the token pass unchanged.
        return if (conf.actionSchema?.contains("CONVERSATION_ID") == true) {
            val schema = conf.actionSchema.replace("CONVERSATION_ID", session.value.conversationId)
            ActionBarItem(conf.copy(actionSchema = schema))
        } else {
            ActionBarItem(conf)
        }
    }


    override fun defaultState() = ActionBarState()

    /**
     * 根据场景展示状态更新 ActionBar 展示状态
     */
    fun setSceneDisplay(scene: ActionBarTriggerScene, value: Boolean) {
        // The last value written for a scene wins, and every call re-evaluates the whole map.
        sceneDisplayStates[scene] = value
        notifyDisplayChanged(scene)
    }

    fun applyDisplayStates(
        itemDisplayStates: List<ActionBarItemDisplayState>
    ) {
        // Each display state is tested against every item of the old list. A matching item gets
        // isShow = false when shouldShow is false; otherwise it is shown unless buttonFilter
        // matches it, so the filter still wins. When several states match one item, the later
        // state in the list decides.
        val oldList = state.actionBarItems
        val newItemList = oldList.toMutableList()
        itemDisplayStates.forEach { displayState ->
            oldList.forEachIndexed { index, item ->
                if (displayState.itemPredicate(item.config)) {
                    val conf = item.config.copy(
                        isShow = if (displayState.shouldShow) {
                            buttonFilter?.let {
                                !it.invoke(item.config)
                            } ?: true
                        } else {
                            false
                        }
                    )
                    newItemList[index] = ActionBarItem(conf)
                }
            }
        }
        setState {
            // Rebuilding through toActionBarItems repeats the placeholder substitution, which
            // leaves already-substituted schemas unchanged.
            copy(actionBarItems = toActionBarItems(newItemList.map { it.config }))
        }
    }

    /**
     * ActionBar Item 点击事件
     */
    fun onItemClicked(item: ActionBarItem, callback: ((Int) -> Unit)?) {
        // An item with a null type has no key and is ignored entirely, including the tracker
        // report below.
        val key = toShowKey(item) ?: return
        if (!shownKeys.contains(key)) {
            // The position counts visible items only: in [A hidden, B, C], C is at 1. When the
            // item is not visible (-1), nothing is reported and no key is added, so a later click
            // can still report.
            val position = indexOfVisibleItem(item)
            if (position != -1) {
                callback?.invoke(position)
                EventReporter.reportActionBarClick(
                    enterFrom = "chat",
                    actionType = ActionBarEvents.actionTypeOf(item.config),
                    chatId = session.value.summary
                )
                shownKeys.add(key)
            }
        }
        // The tracker click is sent on every click of these types; shownKeys does not limit it. A
        // LIGHT_INTERACTION button's style comes from the service, using an empty name when
        // quavoRiaName is null.
        if (quavoRiaTypes.contains(item.config.type)) {
            val styleType = when (item.config.type) {
                LIGHT_INTERACTION.code() -> quavoRiaService.getStyleType(
                    item.config.quavoRiaName ?: "")
                NUDGE.code(),
                NUDGE_BACK.code() -> "nudge"
                STREAK.code(),
                STREAK_BACK.code() -> "spark"
                else -> ""
            }
            quavoRiaService.getTracker(this).reportClick(
                categoryName = item.config.quavoRiaName.toString(),
                enterFrom = QuavoRiaTrack.Page.CHAT.pageName(),
                position = QuavoRiaTrack.Position.ACTION_BAR.positionName(),
                styleType = styleType,
            )
        }
    }

    /**
     * ActionBar Item 曝光上报执行
     */
    fun onItemExposed(item: ActionBarItem) {
        // The show event is reported on every call; exposure has no deduplication.
        EventReporter.reportActionBarShow(
            enterFrom = "chat",
            actionType = ActionBarEvents.actionTypeOf(item.config),
            chatId =  session.value.summary
        )
        if (quavoRiaTypes.contains(item.config.type)) {
            val styleType = when (item.config.type) {
                LIGHT_INTERACTION.code() -> quavoRiaService.getStyleType(
                    item.config.quavoRiaName ?: "")
                NUDGE.code(),
                NUDGE_BACK.code() -> "nudge"
                STREAK.code(),
                STREAK_BACK.code() -> "spark"
                else -> ""
            }
            quavoRiaService.getTracker(this).reportShow(
                enterFrom = "chat",
                position = QuavoRiaTrack.Position.ACTION_BAR.positionName(),
                styleType = styleType
            )
        }
    }

    /**
     * 获取 Item 位于可见列表中的位置
     */
    fun indexOfVisibleItem(item: ActionBarItem) : Int {
        // indexOf relies on ActionBarItem equality and returns -1 for hidden or absent items.
        val target = state.actionBarItems.filter { it.config.isShow }
        return target.indexOf(item)
    }

    /**
     * 更新 ActionBar 交互数据
     */
    fun onItemExposedList(data: ActionBarInteractionData) {
        // The interaction data is stored unchanged; the item list is not touched.
        setState {
            copy(action = data)
        }
    }

    /**
     * 根据场景状态判断更新 ActionBar 可见性
     */
    private fun notifyDisplayChanged(scene: ActionBarTriggerScene) {
        // An empty map or all-true values show the bar. For example, {A=true, B=false} hides it,
        // and setting B to true shows it again. The scene passed in is recorded as the one behind
        // the latest change.
        val shouldHide = sceneDisplayStates.isNotEmpty() && sceneDisplayStates.containsValue(false)
        if (shouldHide) {
            IMLog.info(TAG, "Hiding action bar, display states=$sceneDisplayStates")
            setStateImmediate {
                copy(actionBarDisplayState = ActionBarDisplayState(false, scene))
            }
        } else {
            IMLog.info(TAG, "Displaying action bar, display states=$sceneDisplayStates")
            setStateImmediate {
                copy(actionBarDisplayState = ActionBarDisplayState(true, scene))
            }
        }
    }

    /**
     * 辅助方法: 将 ActionBar 的 Action Item 转为消重 Key 对象
     */
    private fun toShowKey(item : ActionBarItem) : ActionBarId? {
        // The key pairs the type decoded from its code with the action schema; a null type gives
        // no key.
        return item.config.type?.let {
            ActionBarId(
                ActionBarType.fromCode(it),
                item.config.actionSchema)
        }
    }

    /**
     * Reports only whether a conf was present, and is skipped while AnalyticsSwitch says to skip
     * reports.
     */
    fun updateConfigStatus(conf: ActionBarConf?) {
        if (!AnalyticsSwitch.shouldSkipReport()) {
            ActionBarConfReporter.report(conf != null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the keys ends the once-per-pair click reporting along with the ViewModel.
        shownKeys.clear()
    }

    companion object {
        private const val TAG = "ActionBarAssemViewModel"
    }
}
