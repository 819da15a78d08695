/*
 * Renders one row of a user or group picker and turns taps on that row into selection changes on a
 * SelectUserViewModel that is shared through the host fragment. Nearly every decision branches on
 * viewModel.selectArgs?.scene: whether a checkbox or a radio shows, what the second text line
 * holds, whether user or conversation data is drawn, and which view-model method a tap calls.
 * onBind does a full bind in a fixed order: selection control, content, keyword highlight, then
 * alpha. onBindWithPayloads redoes only the parts that a SelectUserItemDiffStatus payload flags as
 * changed. User rows take data from the item's IMUser, or fetch it asynchronously when it is
 * absent.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.cell

import android.view.View
import im.util.AccountUtil
import store.Assem
import app.rx.StateStore
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as AppConfig
import assem.AssemViewModelReceiver as SubscribeHost
import app.subscribe.VMScope
import avatarloader.AvatarLoader
import app.livechat.ChatEventReporter
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import assem.vm.defaultScopeProvider
import assem.vm.fragmentScopeProvider
import androidx.core.content.ContextCompat
import app.events2.EventDispatcher
import com.bytedance.snail.R
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.lighten.loader.SmartCircleImageView
import com.bytedance.tux.input.TuxCheckBox
import com.bytedance.tux.input.TuxRadio
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.viewmodel.SelectUserViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells.hostOwner
import app.im.contact.UserCallback as UserFetchCallback
import im.scene.ImScene as UserQueryScene
import util.DimensionUtils
import app.drawable.BackgroundBuilder
import highlight.TextBinder
import imageconfig.ImageLoaders
import imres.Ids
import livechat.LiveChatConfig
import selectargs.SelectScene as OperationType
import im.select.SelectUserItem
import im.select.SelectUserItemDiffStatus
import groupselect.SelectUserState
import ui.toast.ToastBuilder2
import app.view.setGone

class SelectUserCell : PowerCell<SelectUserItem>(), SubscribeHost {
    /**
     * The view model is resolved lazily on first access. scope is a fixed local value, so the
     * AssemVmPermissionScope branch is the one that supplies it.
     */
    private val viewModel: SelectUserViewModel by run {
        val scope: VMScope = VMScope.AssemVmPermissionScope
        val viewModelClass = SelectUserViewModel::class
        // The key depends only on the class, so every cell asking the same ViewModelStore gets the
        // same SelectUserViewModel instance and therefore the same selection state.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        // Passes the initial state through unchanged.
        val argumentsAcceptor: SelectUserState.() -> SelectUserState = { this }
        if (scope == VMScope.ActivityScope) {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { StateStore<SelectUserState>() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AppConfig() },
                argumentsAcceptor,
                {
                    // Activity-scoped variant: both the store and the data store come from the
                    // activity that owns the cell's context.
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                null
            )
        } else if (scope == VMScope.AssemVmPermissionScope) {
            // The owner and store are the fragment reached through hostOwner(), so all rows in
            // that fragment share one view model with the fragment itself.
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { StateStore<SelectUserState>() },
                { getFragmentForAssemVm(hostOwner()) },
                { getFragmentForAssemVm(hostOwner()).viewModelStore },
                { AppConfig() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(hostOwner())
                    val activity = fragment.activity
                    // Yields a null data store while the fragment has no activity attached, rather
                    // than throwing.
                    if (activity == null) null else Assembler.get(activity).getDataStore(fragment)
                },
                null,
                { getFragmentForAssemVm(hostOwner()).fragmentScopeProvider(false)() }
            )
        } else {
            // Any scope other than the three handled here fails fast with
            // IllegalArgumentException.
            if (scope != VMScope.VMScopeFragment) {
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { StateStore<SelectUserState>() },
                {
                    // check throws IllegalStateException when the owner is not an Assem, before
                    // the cast is attempted.
                    check(getOwner() is Assem)
                    getOwner() as Assem
                },
                {
                    check(getOwner() is Assem)
                    (getOwner() as Assem).viewModelStore
                },
                {
                    check(getOwner() is Assem)
                    (getOwner() as Assem).defaultViewModelProviderFactory
                },
                argumentsAcceptor,
                null,
                null,
                {
                    check(getOwner() is Assem)
                    (getOwner() as? Assem)?.defaultScopeProvider()?.invoke()
                }
            )
        }
    }

    /**
     * Views are found on first use. LazyThreadSafetyMode.NONE skips locking, so access must stay
     * on a single thread, and the !! throws if select_user_cell lacks the id.
     */
    private val avatar: SmartCircleImageView by lazy(LazyThreadSafetyMode.NONE) {
        itemView.findViewById<SmartCircleImageView>(Ids.avatar)!!
    }

    private val name: TuxTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TuxTextView>(Ids.name)!! }

    private val uniqueId: TuxTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TuxTextView>(Ids.uniqueId)!! }

    private val adminTag: TuxTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TuxTextView>(Ids.adminTag)!! }

    private val checkBox: TuxCheckBox by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TuxCheckBox>(Ids.checkBox)!! }

    private val radio: TuxRadio by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TuxRadio>(Ids.radio)!! }

    /**
     * Created once per cell around the avatar view. bindUser loads through it, and onViewRecycled
     * releases it.
     */
    private val avatarLoader: AvatarLoader by lazy(LazyThreadSafetyMode.NONE) {
        IMAvatarLoaderApi.holder.api.createDmAvatarLoader(avatar, "select_user")
    }

    override fun getLayoutId(): Int {
        return R.layout.select_user_cell
    }

    override fun onCreate() {
        super.onCreate()
        // Registered once at creation. The listener reads item and selectArgs at tap time, so it
        // acts on whatever item is bound when the tap happens.
        itemView.setOnClickListener {
            val operationInfo = viewModel.selectArgs

            // The guards run in order and each can end the tap: own entry in admin or remove
            // scenes, then locked preselected rows, then disabled rows. Only a tap that passes all
            // of them reaches the dispatch below.
            if (operationInfo?.scene == OperationType.SET_ADMIN_FULL.code ||
                viewModel.selectArgs?.scene == OperationType.REMOVE_MEMBER.code
            ) {
                // the current user cannot pick their own entry here
                if (AccountUtil.isCurrentUser(item?.itemId ?: "")) {
                    return@setOnClickListener
                }
            }
            // Rows that are preselected and locked ignore taps silently, with no toast.
            if (item?.isDefaultDisabledAndSelected == true) {
                return@setOnClickListener
            }

            // Disabled rows explain why instead of toggling. Live-chat scenes show the member
            // limit filled with LiveChatConfig.maxMemberCount(); every other scene shows a generic
            // not-selectable message.
            if (item?.isDisabled == true) {
                val liveOperationType = viewModel.selectArgs?.scene
                if (liveOperationType == OperationType.CREATE_LIVE_CHAT.code ||
                    liveOperationType == OperationType.INVITED_LIVE_CONTACT.code
                ) {
                    val imBaseText = ToastBuilder2(itemView)
                        .setMessage(
                            itemView.context.getString(
                                R.string.im_select_user_live_chat_member_limit,
                                LiveChatConfig.maxMemberCount()
                            )
                        )
                    imBaseText.show()
                    val isInvited =
                        viewModel.selectArgs?.scene == OperationType.INVITED_LIVE_CONTACT.code
                    // Reports the room_id from extraMap, whether this is an invite, the inviter
                    // only when it is one, and how many rows are currently selected. For example,
                    // 3 selected items in selectUserList gives a count of 3.
                    ChatEventReporter.INSTANCE.reportInviteGuestUserNumLimitToast(
                        viewModel.selectArgs?.extraMap?.get("room_id"),
                        isInvited,
                        if (isInvited) viewModel.currentState().inviteInfo.inviterId else null,
                        viewModel.currentState()
                            .selectUserList
                            .filter(SelectUserItem::isSelected)
                            .size,
                        EventDispatcher.INSTANCE.eventLogger
                    )
                } else {
                    ToastBuilder2(itemView)
                        .setMessageRes(R.string.im_select_user_not_selectable).show()
                }
                return@setOnClickListener
            }
            // The tap proposes the opposite of the current flag, so an item with isSelected=false
            // asks for true. Radio scenes go through setFilteredUids, checkbox scenes through
            // updateSelection, and any other scene does nothing.
            val operationType = viewModel.selectArgs?.scene
            if (operationType == OperationType.SET_ADMIN_FULL.code ||
                operationType == OperationType.GROUP_SELECTED.code ||
                operationType == OperationType.SET_ADMIN_PANEL.code
            ) {
                // set admin or choose a group
                item?.let {
                    viewModel.setFilteredUids(it.itemId, !it.isSelected)
                }
            } else if (operationType == OperationType.REMOVE_MEMBER.code ||
                operationType == OperationType.ADD_MEMBER.code ||
                operationType == OperationType.ADD_MEMBER_PANEL.code ||
                operationType == OperationType.CREATE_CHAT.code ||
                operationType == OperationType.CREATE_LIVE_CHAT.code
            ) {
                item?.let {
                    viewModel.updateSelection(it.itemId, !it.isSelected)
                }
            } else if (operationType == OperationType.INVITED_LIVE_CONTACT.code
            ) {
                item?.let {
                    viewModel.updateSelection(it.itemId, !it.isSelected)
                }
            }
        }
    }

    /**
     * Loads the avatar and name, then picks the second line by scene. In admin or remove scenes
     * the current user sees an admin tag in place of their unique id. Live scenes show inviteCode.
     * All remaining scenes show the unique id.
     */
    private fun bindUser(
        user: IMUser,
        inviteCode: String?,
    ) {
        avatarLoader.load(user.uid, user.displayAvatar)
        name.text = user.displayName

        val operationType = viewModel.selectArgs?.scene
        if (operationType == OperationType.SET_ADMIN_FULL.code ||
            operationType == OperationType.REMOVE_MEMBER.code
        ) {
            if (AccountUtil.isCurrentUser(user.uid)) {
                uniqueId.visibility = View.GONE
                adminTag.visibility = View.VISIBLE
                val tagView = adminTag
                // A new rounded background (solid tag colour, 4dp corners) is built on every bind
                // of the current user's row.
                val backgroundBuilder = BackgroundBuilder()
                backgroundBuilder.solidColor(ContextCompat.getColor(adminTag.context, R.color.im_select_user_admin_tag_bg))
                backgroundBuilder.cornerRadius(DimensionUtils.dpToPx(4))
                tagView.background = backgroundBuilder.build(adminTag.context)
            } else {
                uniqueId.text = user.uniqueId
                uniqueId.visibility = View.VISIBLE
                adminTag.visibility = View.GONE
            }
        } else if (operationType == OperationType.INVITED_LIVE_CONTACT.code ||
            operationType == OperationType.CREATE_LIVE_CHAT.code
        ) {
            // inviteCode is the item's desc passed in from bindUserItem, not a field of IMUser.
            uniqueId.text = inviteCode
            uniqueId.visibility = View.VISIBLE
            adminTag.visibility = View.GONE
        } else {
            uniqueId.text = user.uniqueId
            uniqueId.visibility = View.VISIBLE
            adminTag.visibility = View.GONE
        }
    }

    /**
     * The add-member show event fires on every full bind, so a row that scrolls back into view
     * reports it again.
     */
    override fun onBind(t: SelectUserItem) {
        super.onBind(t)
        val operationType = viewModel.selectArgs?.scene
        if (operationType == OperationType.ADD_MEMBER.code ||
            operationType == OperationType.ADD_MEMBER_PANEL.code
        ) {
            IMChatDetailAnalytics.report(
                "show_add_member", arrayOf(
                "enter_from" to viewModel.selectPanelModel.enterFrom(),
                "enter_method" to viewModel.selectPanelModel.enterMethod(),
                "to_user_id" to (item?.itemId ?: "")
            ))
        }
        // Order matters: bindHighlight runs after bindContent so that highlighted text replaces
        // the plain name and unique id that bindContent has just set.
        bindSelection(t)
        bindContent(t)
        bindHighlight(t)
        bindAlpha(t)
    }

    private fun bindSelection(t: SelectUserItem) {
        // The current user's row has no control in admin or remove scenes. In add or create-chat
        // scenes it shows a non-clickable checkbox, ticked when the row is selected or preselected
        // and locked.
        if (AccountUtil.isCurrentUser(t.itemId)) {
            // the current user's own entry
            val operationType = viewModel.selectArgs?.scene
            when (operationType) {
                OperationType.SET_ADMIN_FULL.code,
                OperationType.REMOVE_MEMBER.code,
                OperationType.SET_ADMIN_PANEL.code -> {
                    checkBox.visibility = View.GONE
                    radio.visibility = View.GONE
                }
                OperationType.ADD_MEMBER.code,
                OperationType.ADD_MEMBER_PANEL.code,
                OperationType.CREATE_CHAT.code -> {
                    checkBox.visibility = View.VISIBLE
                    checkBox.isClickable = false
                    checkBox.isChecked = t.isSelected || t.isDefaultDisabledAndSelected
                    radio.visibility = View.GONE
                }
            }
        } else {
            val operationType = viewModel.selectArgs?.scene
            if (operationType == OperationType.SET_ADMIN_FULL.code ||
                operationType == OperationType.GROUP_SELECTED.code ||
                operationType == OperationType.SET_ADMIN_PANEL.code
            ) {
                // set admin or choose a group
                checkBox.visibility = View.GONE
                // Radio and checkbox are made non-clickable so the tap falls through to the row's
                // click listener, which owns all selection logic.
                radio.visibility = View.VISIBLE
                radio.isClickable = false
                radio.isChecked = t.isSelected
            } else if (operationType == OperationType.REMOVE_MEMBER.code ||
                operationType == OperationType.ADD_MEMBER.code ||
                operationType == OperationType.ADD_MEMBER_PANEL.code ||
                operationType == OperationType.CREATE_CHAT.code ||
                operationType == OperationType.INVITED_LIVE_CONTACT.code ||
                operationType == OperationType.CREATE_LIVE_CHAT.code
            ) {
                checkBox.visibility = View.VISIBLE
                checkBox.isClickable = false
                checkBox.isChecked = t.isSelected || t.isDefaultDisabledAndSelected
                radio.visibility = View.GONE
            }
        }
    }

    /**
     * With no IMUser on the item, the user is fetched for the GROUP_CHAT scene and the row is
     * drawn when the callback arrives.
     */
    private fun bindUserItem(d: SelectUserItem) {
        val user = d.imUser
        if (user != null) {
            bindUser(
                user,
                d.desc ?: ""
            )
        } else {
            IMContactApi.get().userService.fetchUser(
                d.itemId,
                null,
                false,
                UserQueryScene.GROUP_CHAT,
                object : UserFetchCallback {
                    override fun onSuccess(result: IMUser) {
                        // The cell may have been rebound to another item before the fetch returns;
                        // comparing itemId keeps a late result from drawing over the new row.
                        if (item?.itemId != d.itemId) return
                        bindUser(result, d.desc ?: "")
                    }
                }
            )
        }
    }

    /**
     * Conversation rows hide the admin tag. With no imConversation the method returns after that,
     * and the other views keep whatever they showed before.
     */
    private fun bindConversationItem(d: SelectUserItem) {
        adminTag.setGone()
        val conversation = d.imConversation ?: return
        ImageLoaders.load(conversation.displayAvatar).into(avatar).autoPlayAnimations(true).display()
        name.text = conversation.displayName
        // The member count is both the plural quantity and the format argument, so a count of 5
        // selects the plural form and prints 5.
        uniqueId.text =
            itemView.context.resources.getQuantityString(
                R.plurals.im_select_user_member_count,
                conversation.conversationMemberCount,
                conversation.conversationMemberCount
            )
        // Called on every bind of a conversation row, so rebinding reports the show again.
        viewModel.trackGuestGroupSelectGroupShow(d)
    }

    /**
     * Only GROUP_SELECTED lists conversations; every other scene, including unknown ones, renders
     * users.
     */
    private fun bindContent(d: SelectUserItem) {
        val operationType = viewModel.selectArgs?.scene
        if (operationType == OperationType.GROUP_SELECTED.code) {
            bindConversationItem(d)
        } else {
            bindUserItem(d)
        }
    }

    /**
     * Partial rebind: only the first payload is examined, and anything other than a
     * SelectUserItemDiffStatus leaves the row as it is.
     */
    override fun onBindWithPayloads(
        t: SelectUserItem,
        payloads: List<Any>
    ) {
        super.onBindWithPayloads(t, payloads)
        val payload = payloads.getOrNull(0)
        if (payload is SelectUserItemDiffStatus) {
            val diffStatus = payload
            // Updates just the control that bindSelection shows for the scene, radio for
            // single-choice and checkbox for multi-choice, without touching visibility or content.
            if (diffStatus.selectedChanged) { // selection status has changed
                val operationType = viewModel.selectArgs?.scene
                if (operationType == OperationType.SET_ADMIN_PANEL.code ||
                    operationType == OperationType.GROUP_SELECTED.code ||
                    operationType == OperationType.SET_ADMIN_FULL.code
                ) {
                    radio.isChecked = t.isSelected
                } else if (operationType == OperationType.REMOVE_MEMBER.code ||
                    operationType == OperationType.ADD_MEMBER.code ||
                    operationType == OperationType.ADD_MEMBER_PANEL.code ||
                    operationType == OperationType.INVITED_LIVE_CONTACT.code ||
                    operationType == OperationType.CREATE_LIVE_CHAT.code ||
                    operationType == OperationType.CREATE_CHAT.code
                ) {
                    checkBox.isChecked = t.isSelected
                }
            }
            // A changed search keyword re-highlights the text without reloading the avatar or
            // user.
            if (diffStatus.keywordChanged) {
                bindHighlight(t)
            }
            // A change in disabled state only needs the dimming recomputed.
            if (diffStatus.disabledChanged) {
                bindAlpha(t)
            }
        }
    }

    /**
     * Needs both an IMUser and a keyword. Fetched users and conversation rows are therefore never
     * highlighted, because the item carries no imUser.
     */
    private fun bindHighlight(d: SelectUserItem) {
        val user = d.imUser ?: return
        val searchWord = d.keyword ?: return
        TextBinder.highlight(name, user.displayName, searchWord)
        TextBinder.highlight(uniqueId, user.uniqueId, searchWord)
    }

    private fun bindAlpha(d: SelectUserItem) {
        itemView.alpha = when {
            // Both plain-disabled and locked preselected rows dim to 0.34 alpha; all others are
            // fully opaque.
            d.isDisabled || d.isDefaultDisabledAndSelected -> 0.34f
            else -> 1f
        }
    }

    /**
     * Releases the loader on the avatar view when the row leaves the screen. The same lazy
     * instance is used again for the next bind.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        avatarLoader.release()
    }
}
