package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.slot

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.im.config.StickerReverse
import app.resources.Ids
import app.resources.Layouts
import bw1.ReactionConfig
import ci1.messageContent
import com.bytedance.assem.provider.abilityScope
import com.bytedance.assem.provider.getAbility
import com.bytedance.assem.provider.register
import com.bytedance.im.core.model.Message2
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.im.messagelist.api.model.SkeletonLayoutCellAbility
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import prividor.PriviDor
import app.chat.assembly.LazyUtil
import app.im.reaction3.MessageReaction
import app.component.ComponentType
import app.component.containsType
import app.component.isSupportedMessage
import iu0.ActivityFragments
import app.im.session.ImConversation
import store.Assem
import assem.vm.AuthStatus
import assem.vm.ViewModelLazy
import nr1.SkeletonKey
import im.selvirio.SelvirioMenu
import qr1.ChatroomAlbumBtnSlotAssem
import qr1.FetchLogger
import chat.session.SessionState
import vu1.isGroupChat
import app.chat.fake.MessageReactions

class ReactionReusedSkeletonUISlot : ChatroomAlbumBtnSlotAssem<ReactionReusedSkeletonUISlot, MessageReactions>(
    SkeletonKey.REACTION), MessageReactionAbility {

    private val reactionViewModelLazy =
        ViewModelLazy<SessionState>(getViewModelOwner(), AuthStatus.create(this, SessionState::class.java, null))
    private val reactionViewModel by reactionViewModelLazy
    private val skeletonViewModelLazy =
        ViewModelLazy<FetchLogger>(getViewModelOwner(), AuthStatus.create(this, FetchLogger::class.java, null))
    private val skeletonViewModel by skeletonViewModelLazy
    private val skeletonAbilityLazy =
        LazyUtil.create { this.abilityScope().getAbility(SkeletonLayoutCellAbility::class.java, null) }
    private val skeletonAbility by skeletonAbilityLazy
    private var reactionView: PriviDor? = null
    private val reactionViewState: ImConversation
        get() = reactionViewModel.getSessionInfo()

    override fun onBindAbilities() {
        super.onBindAbilities()
        (hostOwner as Assem).abilityScope().register(
            this,
            MessageReactionAbility::class.java
        )
    }

    override fun getLayoutId(): Int {
        return Layouts.reactionSkeletonSlot
    }

    override fun onViewCreated(view: View) {
    }

    override fun onInflateContent() {
        super.onInflateContent()
        val rootView = skeletonViewModel.getContentView()
        View.inflate(rootView.context, Layouts.priviDorContent, rootView.findViewById<ViewGroup>(Ids.contentContainer))
    }

    override fun bindMessage(message: Message2, item: MessageReactions) {
        updateReaction(message, item)

        // The listener is set again on every bind so it captures the message now shown in this
        // reused slot.
        skeletonViewModel.getContentContainer()?.setDoubleTapListener { onDoubleClick(message) }
    }

    private fun onDoubleClick(message: Message2): Unit {
        // Component-based messages open the panel only when their content declares DIGG. All other
        // messages always open it.
        if (message.isSupportedMessage()) {
            // 自定义消息组件禁用了DIGG组件，就不显示点赞面板了
            if (message.messageContent?.contentTypeInfo?.containsType(ComponentType.DIGG) != true) {
                return
            }
        }
        // Does nothing if no panel was created for this message.
        reactionView?.show(true, "double_click")
    }

    private var reaction: MessageReaction = MessageReaction.NoReaction
    private fun updateReaction(message: Message2, content: MessageReactions) {
        if (StickerReverse.isStickerReverseModeTwo()) {
            // In sticker reverse mode two, message types 5 and 1805 get no reaction panel.
            // Dropping the panel here means the next message bound to this reused slot builds a
            // fresh one.
            if (message.msgType == 5 || message.msgType == 1805) {
                reactionView = null
                contentView.findViewById<ViewGroup>(Ids.reactionContainer)?.isVisible = false
                return
            }
        }

        // The panel is built once per slot and reused across binds. If building fails,
        // reactionView stays null and the next bind tries again.
        if (reactionView == null) initReactionView()
        reactionView?.run {
            // The panel is bound with the reaction kept from earlier binds or callbacks, before it
            // may be reset below.
            bind(message, content, reaction)
            if (ReactionConfig.isEnabled()) {
                val reactions = content as? MessageReactions.Reactions
                if (reactions != null) {
                    // The branches are tried in order, so a reaction matching BaseReaction never
                    // reaches the ExtraReaction check. An unknown reaction type always resets.
                    val currentReaction = reaction
                    // 初次绑定消息时，重置为未选中状态
                    val shouldReset = when (currentReaction) {
                        is MessageReaction.BaseReaction ->
                            reactions.emojiReactions.any { it.emojiKey == currentReaction.key }

                        is MessageReaction.SelviRioReaction ->
                            reactions.selvirioReactions.any { it.selvirioKey == currentReaction.key }

                        is MessageReaction.BaseReaction.ExtraReaction ->
                            reactions.extraReactions.items.isNotEmpty()

                        else -> true
                    }
                    // The stored reaction is cleared when it already appears among the message's
                    // reactions, so a new bind starts unselected.
                    if (shouldReset) setReactionCallback(MessageReaction.NoReaction)
                }
            } else if (reaction != MessageReaction.NoReaction) {
                // With the reaction config off, any stored reaction is cleared so nothing carries
                // over to later binds.
                setReactionCallback(MessageReaction.NoReaction)
            }
        }
    }

    override fun setReactionCallback(reaction: MessageReaction) {
        this.reaction = reaction
    }

    fun initReactionView() {
        val rootView = contentView
        val context = rootView.context
        // Returns without a panel when either container is missing. Callers then see reactionView
        // as null and skip all panel work.
        val panelContent = skeletonViewModel.getContentContainer() ?: return
        // This method is public, so this check keeps a second call from creating a second panel.
        if (reactionView != null) return
        val reactionContainer = rootView.findViewById<ViewGroup>(Ids.reactionContainer) ?: return
        val itemAvatar =
            skeletonViewModel.getContentView().findViewById<SmartImageView>(Ids.avatar)
        skeletonAbility?.showSkeleton(itemAvatar)
        skeletonAbility?.showSkeleton(reactionContainer)

        reactionView = PriviDor.create(
            context,
            reactionContainer,
            panelContent,
            itemAvatar,
            isGroupChat(reactionViewState),
            reactionViewState.isDeleted(),
            reactionViewState.getBusinessId(),
            callback = object : PriviDor.PanelCallback {
                override fun onHeartClick() {
                    setReactionCallback(
                        MessageReaction.BaseReaction.DalviTec("\u2764\ufe0f")
                    )
                }

                override fun onSelvirioBound(selvirio: MessageReaction.SelviRioReaction) {
                    // Each newly bound selvirio replaces the avatar's click listener.
                    itemAvatar?.setOnClickListener { onSelvirioClick(selvirio, it) }
                }

                private fun onSelvirioClick(
                    selvirio: MessageReaction.SelviRioReaction,
                    view: View
                ) {
                    // Silently ignores the click when selvirio is disabled or no fragment activity
                    // is found.
                    if (!IMStickerApi.get().getSelvirioConfig().isEnabled()) return
                    val activity = ActivityFragments.getFragmentActivity(contentView.context)
                    val fragmentManager = activity?.a0() ?: return
                    SelvirioMenu.createSheet(
                        reactionViewState,
                        contentView,
                        SelvirioMenu.SelvirioSource.of(selvirio),
                        ""
                    ).show(fragmentManager, "ai-moji-sheet")
                }
            })
    }
}
