/*
 * Adds a reaction row to a reused chat message cell and keeps a locally chosen reaction until the
 * bound reaction data contains it. On each bind, the slot creates its PriviDor panel once if
 * needed, passes it the message, the reaction data and the current local choice, and then decides
 * whether to clear that choice. Taps on the panel, or a double tap on the cell, record the choice
 * through setReactionCallback. Big selvirio reactions also make the avatar open a sheet. The
 * session and row state come from hierarchy view models that are resolved lazily.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.slot

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.im.config.StickerReverse
import app.resources.Ids
import app.resources.Layouts
import bw1.ReactionConfig
import app.im.helper.MessageHelper
import com.bytedance.assem.provider.abilityScope
import com.bytedance.assem.provider.findAbility
import com.bytedance.assem.provider.registerAbility
import com.bytedance.im.core.model.Message2
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.im.messagelist.api.model.SkeletonLayoutCellAbility
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import prividor.PriviDor
import prividor.PriviDorView
import app.selvirio.SelviRioExtKt
import app.im.reaction3.MessageReaction
import app.component.ComponentType
import app.component.containsComponent
import app.component.hasComponent
import util.ActivityFragments
import app.im.session.ImConversation
import store.Assem
import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import skeleton.SkeletonKey
import im.selvirio.SelvirioMenu
import cell.ReusedCellAssem
import item.SkeletonRowData
import chat.session.SessionState
import app.chat.fake.MessageReactions

/**
 * Bound under SkeletonKey.REACTION, and serves as the MessageReactionAbility that other cells
 * reach through the parent's ability scope.
 */
class ReactionReusedSkeletonUISlot : ReusedCellAssem<ReactionReusedSkeletonUISlot, MessageReactions>(
    SkeletonKey.REACTION), MessageReactionAbility {

    private val reactionViewModelLazy =
        HierarchyDataLazy<SessionState>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState::class.java, null))
    private val reactionViewModel by reactionViewModelLazy
    private val skeletonViewModelLazy =
        HierarchyDataLazy<SkeletonRowData>(isVmLazySync(), HierarchyDataRequests.create(this, SkeletonRowData::class.java, null))
    private val skeletonViewModel by skeletonViewModelLazy
    private val skeletonAbilityLazy =
        lazy { this.abilityScope().findAbility(SkeletonLayoutCellAbility::class.java, null) }
    private val skeletonAbility by skeletonAbilityLazy
    private var reactionView: PriviDor? = null
    private val reactionViewState: ImConversation
        get() = reactionViewModel.getSessionInfo()

    /**
     * Registration happens in the parent's scope, not this slot's own scope, so sibling assems
     * under the same parent can find this ability.
     */
    override fun onCreate() {
        super.onCreate()
        (parent as Assem).abilityScope().registerAbility(
            this,
            MessageReactionAbility::class.java
        )
    }

    override fun getLayoutId(): Int {
        return Layouts.reactionSkeletonSlot
    }

    override fun onViewCreated(view: View) {
    }

    /**
     * Inflates the PriviDor content layout into the row root's content container each time the
     * view is bound.
     */
    override fun onBindView(view: View) {
        super.onBindView(view)
        val rootView = skeletonViewModel.root
        View.inflate(rootView.context, Layouts.priviDorContent, rootView.findViewById<ViewGroup>(Ids.contentContainer))
    }

    /**
     * The reaction is updated before the double-tap listener is set. The listener replaces any
     * earlier one, so a recycled cell reacts to the message bound most recently.
     */
    override fun onBind(message: Message2, item: MessageReactions) {
        updateReaction(message, item)

        skeletonViewModel.itemRenderer?.setDoubleTapListener { onDoubleClick(message) }
    }

    /**
     * Without components, a double tap always reaches the panel. With components, it reacts only
     * if the content's component spec lists REACTION. Missing content or a missing spec also
     * returns early. If no panel has been created, nothing happens.
     */
    private fun onDoubleClick(message: Message2): Unit {
        if (message.hasComponent()) {
            // 自定义消息组件禁用了DIGG组件，就不显示点赞面板了
            if (MessageHelper.getContent(message)?.componentSpec?.containsComponent(ComponentType.REACTION) != true) {
                return
            }
        }
        reactionView?.react(true, "double_click")
    }

    /**
     * Local choice passed to the panel on each bind. NoReaction means that no pending choice
     * exists.
     */
    private var reaction: MessageReaction = MessageReaction.NoReaction.INSTANCE
    /**
     * In sticker reverse mode two, message types 5 and 1805 get no panel. Nulling reactionView
     * makes the next bind of another type call initReactionView again.
     */
    private fun updateReaction(message: Message2, content: MessageReactions) {
        if (StickerReverse.instance.isStickerReverseModeTwo()) {
            if (message.msgType == 5 || message.msgType == 1805) {
                reactionView = null
                contentView.findViewById<ViewGroup>(Ids.reactionContainer)?.isVisible = false
                return
            }
        }

        // initReactionView can return without creating a view, for example when the renderer or
        // the container is missing. The run block then does nothing.
        if (reactionView == null) initReactionView()
        reactionView?.run {
            // The panel gets the choice as it was before the reset check below, so a reset only
            // shows on later binds.
            bindMessage(message, content, reaction)
            if (ReactionConfig.isEnabled()) {
                val reactions = content as? MessageReactions.Reactions
                if (reactions != null) {
                    // Clears the choice once the server data already holds it. Example: the choice
                    // is a BaseReaction with key k, and emojiReactions holds an entry whose
                    // emojiKey is k, so the choice becomes NoReaction. With no match the choice is
                    // kept. NoReaction reaches the else branch and is set again.
                    val currentReaction = reaction
                    // 初次绑定消息时，重置为未选中状态
                    val shouldReset = when (currentReaction) {
                        is MessageReaction.BaseReaction ->
                            reactions.emojiReactions.any { it.emojiKey == currentReaction.key }

                        is MessageReaction.SelviRioReaction ->
                            reactions.selvirioReactions.any { it.selvirioKey == currentReaction.key }

                        is MessageReaction.BaseReaction.LegacyLoveReaction ->
                            reactions.legacyLoveReactions.userData.isNotEmpty()

                        else -> true
                    }
                    if (shouldReset) setReactionCallback(MessageReaction.NoReaction.INSTANCE)
                }
            } else if (reaction != MessageReaction.NoReaction.INSTANCE) {
                setReactionCallback(MessageReaction.NoReaction.INSTANCE)
            }
        }
    }

    override fun setReactionCallback(reaction: MessageReaction) {
        this.reaction = reaction
    }

    /**
     * The group, deleted and business-id flags are read from the session only here, so a reused
     * panel keeps the values it was created with.
     */
    fun initReactionView() {
        val rootView = contentView
        val context = rootView.context
        val panelContent = skeletonViewModel.itemRenderer ?: return
        if (reactionView != null) return
        val reactionContainer = rootView.findViewById<ViewGroup>(Ids.reactionContainer) ?: return
        val itemAvatar =
            skeletonViewModel.root.findViewById<SmartImageView>(Ids.avatar)
        // The avatar may be null, and showSkeleton is still called for it, before the container.
        skeletonAbility?.showSkeleton(itemAvatar)
        skeletonAbility?.showSkeleton(reactionContainer)

        reactionView = PriviDorView(
            context,
            reactionContainer,
            panelContent,
            itemAvatar,
            reactionViewState.isGroupChat(),
            reactionViewState.isDeleted(),
            reactionViewState.getBusinessId(),
            callback = object : PriviDor.PanelCallback {
                // A panel reaction always records the same fixed DalviTec emoji as the local
                // choice.
                override fun onReact() {
                    setReactionCallback(
                        MessageReaction.BaseReaction.DalviTec("\u2764\ufe0f")
                    )
                }

                override fun onShowBigSelvirio(selvirio: MessageReaction.SelviRioReaction) {
                    // Each newly bound selvirio replaces the avatar's click listener.
                    itemAvatar?.setOnClickListener { onSelvirioClick(selvirio, it) }
                }

                private fun onSelvirioClick(
                    selvirio: MessageReaction.SelviRioReaction,
                    view: View
                ) {
                    // Silently ignores the click when selvirio is disabled or no fragment activity
                    // is found.
                    if (!SelviRioExtKt.isSelviRioEnabled(IMStickerApi.get().stickerPanel)) return
                    // The context is looked up when the click happens, not when the panel is
                    // created.
                    val activity = ActivityFragments.getFragmentActivity(contentView.context)
                    val fragmentManager = activity?.supportFragmentManager ?: return
                    // The sheet is shown with the tag "ai-moji-sheet" on the activity's support
                    // fragment manager.
                    SelvirioMenu.createSheet(
                        reactionViewState,
                        contentView,
                        SelvirioMenu.SelvirioSource.fromReaction(selvirio),
                        ""
                    ).show(fragmentManager, "ai-moji-sheet")
                }
            })
    }
}
