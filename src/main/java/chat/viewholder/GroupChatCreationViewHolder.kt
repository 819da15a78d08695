/*
 * Renders the message cell shown for a newly created group: the group's name and avatar and, for
 * the group owner, a panel with rename, add-member and share actions. bindMessage reads the
 * conversation from ImClient and passes it to updateGroupInfo for the name and avatar, then to
 * refreshActions to build the option cells and their click handlers. While the cell is on screen,
 * an observer added in onCellShown re-runs updateGroupInfo on each conversation update, and
 * onCellHidden removes it, so those two calls are paired. The click handlers that act on the group
 * first check canOperate and a debounce.
 */
package chat.viewholder

import android.view.View
import android.widget.LinearLayout
import app.chat.holder.BaseMessageViewHolder
import fake.MessageDisplayState
import app.drawable.BackgroundBuilder
import app.im.config.NewGroupInvitationConfig
import app.im.session.ImConversation
import app.im.session.ImSessionBasic
import app.im.visibility.MessageViewType
import com.bytedance.snail.R
import app.share.ShareNavigator
import app.textcell.accessory.LabelAccessoryView
import cell.CellInset
import member.AddMemberUiType
import util.ActivityFragments
import debounce.DebounceUtils
import util.DimensionUtils
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Message2
import com.bytedance.lighten.loader.SmartCircleImageView
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.bytedance.tux.table.cell.TuxTextCell
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import im.client2.ConversationApi
import im.client2.ImClient
import im.observer.ConversationObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.toast.ToastBuilder2

class GroupChatCreationViewHolder(
    itemView: View,
    type: MessageViewType,
    sessionInfo: ImConversation
) : BaseMessageViewHolder<Any>(itemView, type, sessionInfo) {

    /**
     * Views are looked up lazily on first use, and the !! makes a missing id throw at that moment
     * rather than at construction.
     */
    private val groupNameTextView: TuxTextView by lazy { itemView.findViewById<TuxTextView>(R.id.im_group_name)!! }
    private val groupAvatarView: SmartCircleImageView by lazy { itemView.findViewById<SmartCircleImageView>(R.id.im_group_avatar)!! }
    private val optionContainer: View by lazy { itemView.findViewById<View>(R.id.im_group_option_container)!! }
    private val changeNameCell: TuxTextCell by lazy { itemView.findViewById<TuxTextCell>(R.id.im_sys_change_name)!! }
    private val addMemberCell: TuxTextCell by lazy { itemView.findViewById<TuxTextCell>(R.id.im_sys_add_member)!! }
    private val shareGroupCell: TuxTextCell by lazy { itemView.findViewById<TuxTextCell>(R.id.im_sys_share_group)!! }

    /**
     * Created once per holder and bound to groupAvatarView, then reused by every load call in
     * updateGroupInfo.
     */
    private val avatarLoader by lazy {
        IMAvatarLoaderApi.holder.api.createDmAvatarLoader(groupAvatarView, "group_greeting_user")
    }

    /**
     * Resolved from the session's conversation and business ids on first access; the same object
     * then serves both addListener and removeListener.
     */
    private val sessionManager by lazy {
        ConversationApi.companion.getConversation(sessionInfo.conversationId, sessionInfo.businessId)
    }

    /**
     * A single observer instance is kept so that the object passed to removeListener is the one
     * passed to addListener.
     */
    private val memberListener by lazy {
        object : ConversationObserver() {
            /**
             * The update type is ignored, and a possibly null conversation is passed straight
             * through to the helper lookups.
             */
            override fun onUpdateConversation(conversation: Conversation?, type: Int) {
                updateGroupInfo(conversation)
            }
        }
    }

    override fun onCellShown() {
        super.onCellShown()
        sessionManager.addListener(memberListener)
    }

    override fun onCellHidden() {
        sessionManager.removeListener(memberListener)
    }

    override fun bindMessage(
        msg: Message2,
        state: MessageDisplayState,
        preMessage: Message2?,
        nextMessage: Message2?
    ) {
        super.bindMessage(msg, state, preMessage, nextMessage)

        // Only ImSessionBasic sessions get their name, avatar or actions refreshed here; for other
        // session types this method changes nothing beyond the base binding.
        if (sessionInfo is ImSessionBasic) {
            val conversation = ImClient.companion.forBusiness(sessionInfo.businessId).getConversation(sessionInfo.conversationId)

            // If the conversation is not found, the method returns before both updateGroupInfo and
            // refreshActions, so the option container's visibility is left as it was.
            updateGroupInfo(conversation ?: return)
            refreshActions(conversation)
        }
    }

    private fun updateGroupInfo(conversation: Conversation?) {
        // Each call launches a fresh scope on the main dispatcher, so the view writes run on the
        // UI thread even when the call comes from the observer.
        CoroutineScope(Dispatchers.Main).launch {
            val groupName = GroupUtilCenter.INSTANCE.conversationHelper.getGroupName(conversation)
            val avatarUrl = GroupUtilCenter.INSTANCE.conversationHelper.getGroupAvatar(conversation)
            groupNameTextView.text = groupName
            avatarLoader.load(sessionInfo.conversationId, avatarUrl)
        }
    }

    /**
     * Non-owners get the panel hidden; on the owner path the background and all three cells are
     * configured, but visibility itself is set only on the non-owner path.
     */
    private fun refreshActions(conversation: Conversation) {
        val isOwner = GroupUtilCenter.INSTANCE.conversationHelper.isGroupMaster(conversation)

        if (!isOwner) {
            optionContainer.visibility = View.GONE
            return
        }

        applyOptionBackground()
        val conversationId = sessionInfo.conversationId

        changeNameCell.apply {
            setTitle(context.getString(R.string.im_p2p_group_chat_start_name_group))
            setInset(CellInset.PADDING_16)
            setAccessory(LabelAccessoryView(context, null).apply {
                setClickListener { onEditNameClicked(it) }
            })
            // Tints the accessory's icon with the iconTint attribute; the !! throws if the cell
            // layout lacks either id.
            findViewById<LinearLayout>(R.id.accessory_view)!!.findViewById<TuxIconView>(R.id.accessory_icon)!!
                .setTintColorRes(R.attr.iconTint)
        }

        val canInvite = GroupUtilCenter.INSTANCE.conversationHelper.isAddMemberEnabled(conversation)
        addMemberCell.apply {
            // A disabled state shows only as 0.34 alpha; the cell still takes clicks, which go to
            // onAddMemberDisabledClicked and show a toast.
            alpha = if (canInvite) 1f else 0.34f
            setTitle(context.getString(R.string.im_p2p_group_chat_start_group_add_member))
            setInset(CellInset.PADDING_16)
            setAccessory(LabelAccessoryView(context, null).apply {
                if (!canInvite) {
                    setClickListener { onAddMemberDisabledClicked(it) }
                } else {
                    // conversationId is captured at bind time and passed to the handler, which
                    // then re-reads the conversation itself.
                    setClickListener { onAddMemberClicked(conversationId, it) }
                }
            })
            findViewById<LinearLayout>(R.id.accessory_view)!!.findViewById<TuxIconView>(R.id.accessory_icon)!!
                .setTintColorRes(R.attr.iconTint)
        }

        shareGroupCell.apply {
            setTitle(context.getString(R.string.im_p2p_group_chat_start_group_invite_group))
            setInset(CellInset.PADDING_16)
            setAccessory(LabelAccessoryView(context, null).apply {
                // shareGroupCell is passed so the handler can resolve an activity from its
                // context.
                setClickListener { onShareGroupClicked(conversationId, shareGroupCell, it) }
            })
            findViewById<LinearLayout>(R.id.accessory_view)!!.findViewById<TuxIconView>(R.id.accessory_icon)!!
                .setTintColorRes(R.attr.iconTint)
        }
    }

    // 修改名称
    private fun onEditNameClicked(v: View) {
        // canOperate runs first, so a blocked click never reaches isFastClick; taps that
        // isFastClick flags are dropped before the analytics event is sent.
        if (!canOperate()) return
        if (DebounceUtils.isFastClick(v)) return
        IMChatDetailAnalytics.sendEvent("edit_group_name", "enter_from" to "chat", "enter_method" to "new_group_chat")
    }

    // 拉人
    private fun onAddMemberClicked(conversationId: String, v: View) {
        // Same guard order as rename; a click that passes both guards sends the click_add_member
        // event with chat and new_group_chat as its source.
        if (!canOperate()) return
        if (DebounceUtils.isFastClick(v)) return
        val conversation = ImClient.companion.forBusiness(sessionInfo.businessId).getConversation(conversationId)
        val memberIds = conversation?.memberIds?.map { it.toString() }

        val bundle = mutableMapOf<String, String?>(
            "key_conversation_id" to conversationId,
            "enter_from" to "chat",
            "enter_method" to "new_group_chat",
            "key_ui_type" to AddMemberUiType.PANEL.value
        )

        IMChatDetailAnalytics.sendEvent("click_add_member", "enter_from" to "chat", "enter_method" to "new_group_chat")
    }

    // 拉人没权限
    private fun onAddMemberDisabledClicked(v: View) {
        // There is no canOperate or debounce check here, so each tap shows the owner-only toast.
        ToastBuilder2(v)
            .setMessageRes(R.string.im_only_author_could_op)
            .show()
    }

    // 邀请好友
    private fun onShareGroupClicked(conversationId: String, cell: TuxTextCell, v: View) {
        if (!canOperate()) return
        if (DebounceUtils.isFastClick(v)) return
        // The config flag picks the share entry point: ShareNavigator when enabled, otherwise the
        // group share sheet (ShareGroupChatFragment) over the top activity.
        if (NewGroupInvitationConfig.INSTANCE.isEnabled()) {
            // With the flag on, an activity resolved from the cell's context is passed; with it
            // off, null is passed instead.
            val activity = ActivityFragments.getFragmentActivity(cell.context)
            ShareNavigator.shareGroup(conversationId, "chat", activity)
        } else {
            ShareNavigator.shareGroup(conversationId, "chat", null)
        }
        // Enter source and method are set on the shared analytics instance before logShareGroup is
        // called.
        IMChatDetailAnalytics.INSTANCE.setEnterFrom("chat")
        IMChatDetailAnalytics.INSTANCE.setEnterMethod("new_group_chat")
        IMChatDetailAnalytics.INSTANCE.logShareGroup(conversationId)
    }

    private fun applyOptionBackground() {
        // The color comes from the optionBackground theme attribute and the corner radius is 8dp
        // converted to pixels, both resolved against the container's context.
        optionContainer.background = BackgroundBuilder().apply {
            setColorAttr(R.attr.optionBackground)
            setCornerRadius(DimensionUtils.dpToPx(8))
        }.build(optionContainer.context)
    }

    /**
     * Fetches the conversation again on each call instead of using the bound one, so a dissolve or
     * leave after binding is taken into account. A missing conversation counts as operable. For
     * example, null gives true, a dissolved group gives false, and a present group where
     * isMember() is false gives false.
     */
    private fun canOperate(): Boolean {
        val conversation = ImClient.companion.forBusiness(sessionInfo.businessId).getConversation(sessionInfo.conversationId)

        if (conversation != null && conversation.isDissolved) {
            return false // group dissolved
        }

        if (conversation != null && !conversation.isMember()) {
            return false // 不在群里，不能操作
        }

        return true
    }
}
