package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.cell

import android.view.View
import im.util.AccountUtil
import store.Assem
import app.rx.StateStore
import assemutils.AssemUtils
import app.subscribe.AppConfig
import assemvm.SubscribeHost
import app.subscribe.VMScope
import avatarloader.AvatarLoader
import app.livechat.ChatEventReporter
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.logicAssem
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
import contactcallback.UserFetchCallback
import contactscene.UserQueryScene
import dimension.DimensionUtils
import app.drawable.BackgroundBuilder
import highlight.TextBinder
import imageloader.ImageLoaders
import imageurl.AvatarUrls
import imres.Colors
import imres.Ids
import imres.Layouts
import imres.Plurals
import imres.Strings
import lazyutil.LazyUtils
import livechat.LiveChatConfig
import logicassem.AssemExt
import selectoperation.OperationType
import im.select.SelectUserItem
import im.select.SelectUserItemDiffStatus
import groupselect.SelectUserState
import ui.toast.ToastBuilder2
import app.ui.ViewVisibilityKt

class SelectUserCell : PowerCell<SelectUserItem>(), SubscribeHost {
    /**
     * The scope is fixed to FragmentScope, so only the fragment branch runs. The key is "assem_"
     * plus the view model class name, so every cell in one fragment gets the same
     * SelectUserViewModel instance.
     */
    private val viewModel: SelectUserViewModel by run {
        val scope: VMScope = VMScope.FragmentScope
        val viewModelClass = SelectUserViewModel::class
        val keyFactory = { "assem_" + viewModelClass.java.name }
        val argumentsAcceptor: SelectUserState.() -> SelectUserState = { this }
        if (scope == VMScope.ActivityScope) {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { StateStore<SelectUserState>() },
                { AssemUtils.getFragmentActivityForAssemVm(getContext()) },
                { AssemUtils.getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AppConfig() },
                argumentsAcceptor,
                {
                    val activity = AssemUtils.getFragmentActivityForAssemVm(getContext())
                    Assembler.of(activity).findContainer(activity)
                },
                null,
                { AssemExt.getActivityLogicAssem(AssemUtils.getFragmentActivityForAssemVm(getContext())) }
            )
        } else if (scope == VMScope.FragmentScope) {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { StateStore<SelectUserState>() },
                { AssemUtils.getFragmentForAssemVm(getLifecycleOwner()) },
                { AssemUtils.getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { AppConfig() },
                argumentsAcceptor,
                {
                    val fragment = AssemUtils.getFragmentForAssemVm(getLifecycleOwner())
                    val activity = fragment.activity
                    // Gives no container when the fragment is no longer attached to an activity.
                    if (activity == null) null else Assembler.of(activity).findContainer(fragment)
                },
                null,
                { AssemExt.getFragmentLogicAssem(AssemUtils.getFragmentForAssemVm(getLifecycleOwner())) }
            )
        } else {
            // Any scope other than Activity, Fragment or Assem fails at first access of the view
            // model.
            if (scope != VMScope.AssemScope) {
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { StateStore<SelectUserState>() },
                {
                    // check throws IllegalStateException when the lifecycle owner is not an Assem,
                    // so this branch needs the cell to be hosted by an Assem.
                    check(getLifecycleOwner() is Assem)
                    getLifecycleOwner() as Assem
                },
                {
                    check(getLifecycleOwner() is Assem)
                    (getLifecycleOwner() as Assem).viewModelStore
                },
                {
                    check(getLifecycleOwner() is Assem)
                    (getLifecycleOwner() as Assem).defaultViewModelProviderFactory
                },
                argumentsAcceptor,
                null,
                null,
                {
                    check(getLifecycleOwner() is Assem)
                    (getLifecycleOwner() as? Assem)?.logicAssem()
                }
            )
        }
    }

    private val avatar: SmartCircleImageView by LazyUtils.fastLazy {
        itemView.findViewById<SmartCircleImageView>(Ids.avatar)
    }

    private val name: TuxTextView by LazyUtils.fastLazy { itemView.findViewById<TuxTextView>(Ids.name) }

    private val uniqueId: TuxTextView by LazyUtils.fastLazy { itemView.findViewById<TuxTextView>(Ids.uniqueId) }

    private val adminTag: TuxTextView by LazyUtils.fastLazy { itemView.findViewById<TuxTextView>(Ids.adminTag) }

    private val checkBox: TuxCheckBox by LazyUtils.fastLazy { itemView.findViewById<TuxCheckBox>(Ids.checkBox) }

    private val radio: TuxRadio by LazyUtils.fastLazy { itemView.findViewById<TuxRadio>(Ids.radio) }

    private val avatarLoader: AvatarLoader by LazyUtils.fastLazy {
        IMAvatarLoaderApi.get().createAvatarLoader(avatar, "select_user")
    }

    override fun getLayoutId(): Int {
        return Layouts.selectUserCell
    }

    override fun onCreate() {
        super.onCreate()
        itemView.setOnClickListener {
            val operationInfo = viewModel.operationInfo()

            // In SET_ADMIN_FULL and REMOVE_MEMBER, a tap on the current user's own entry does
            // nothing. In other types the own entry goes on to the checks below. A null item is
            // checked as an empty uid.
            if (operationInfo?.type == OperationType.SET_ADMIN_FULL.value ||
                viewModel.operationInfo()?.type == OperationType.REMOVE_MEMBER.value
            ) {
                // the current user cannot pick their own entry here
                if (AccountUtil.isCurrentUser(item?.uid ?: "")) {
                    return@setOnClickListener
                }
            }
            // Preselected entries are ignored before the disabled check, so a preselected,
            // disabled entry shows no toast.
            if (item?.isPreselected == true) {
                return@setOnClickListener
            }

            if (item?.isDisabled == true) {
                val liveOperationType = viewModel.operationInfo()?.type
                // For the two live chat types, a disabled entry means the member limit is reached.
                // The toast shows LiveChatConfig.maxMemberCount() and the event is reported. Other
                // types get a generic "not selectable" toast.
                if (liveOperationType == OperationType.CREATE_LIVE_CHAT.value ||
                    liveOperationType == OperationType.INVITED_LIVE_CONTACT.value
                ) {
                    val imBaseText = ToastBuilder2(itemView)
                        .message(
                            itemView.context.getString(
                                Strings.liveChatMemberLimit,
                                LiveChatConfig.maxMemberCount()
                            )
                        )
                    imBaseText.show()
                    val isInvited =
                        viewModel.operationInfo()?.type == OperationType.INVITED_LIVE_CONTACT.value
                    // The inviter id is sent only for INVITED_LIVE_CONTACT. The last argument is
                    // the number of items currently selected in the view model state.
                    ChatEventReporter.logMemberLimitReached(
                        viewModel.operationInfo()?.extras?.get("room_id"),
                        isInvited,
                        if (isInvited) viewModel.currentState().inviteInfo.inviterId else null,
                        viewModel.currentState()
                            .items
                            .filter(SelectUserItem::isSelected)
                            .size
                    )
                } else {
                    ToastBuilder2(itemView)
                        .messageRes(Strings.userNotSelectable).show()
                }
                return@setOnClickListener
            }
            val operationType = viewModel.operationInfo()?.type
            // These types are single choice and go through updateSingleSelection. The types below
            // are multi choice and go through updateMemberSelection. A null or unlisted type
            // ignores the tap.
            if (operationType == OperationType.SET_ADMIN_FULL.value ||
                operationType == OperationType.GROUP_SELECTED.value ||
                operationType == OperationType.SET_ADMIN_PANEL.value
            ) {
                // set admin or choose a group
                item?.let {
                    viewModel.updateSingleSelection(it.uid, !it.isSelected)
                }
            } else if (operationType == OperationType.REMOVE_MEMBER.value ||
                operationType == OperationType.ADD_MEMBER.value ||
                operationType == OperationType.ADD_MEMBER_PANEL.value ||
                operationType == OperationType.CREATE_CHAT.value ||
                operationType == OperationType.CREATE_LIVE_CHAT.value
            ) {
                item?.let {
                    viewModel.updateMemberSelection(it.uid, !it.isSelected)
                }
            } else if (operationType == OperationType.INVITED_LIVE_CONTACT.value
            ) {
                item?.let {
                    viewModel.updateMemberSelection(it.uid, !it.isSelected)
                }
            }
        }
    }

    private fun bindUser(
        user: IMUser,
        inviteCode: String?,
    ) {
        avatarLoader.load(user.uid, user.displayAvatar)
        name.text = user.displayName

        val operationType = viewModel.operationInfo()?.type
        if (operationType == OperationType.SET_ADMIN_FULL.value ||
            operationType == OperationType.REMOVE_MEMBER.value
        ) {
            // On the admin and remove screens, the current user's own row shows the admin tag in
            // place of the unique id. The tag gets a solid background with 4dp corners.
            if (AccountUtil.isCurrentUser(user.uid)) {
                uniqueId.visibility = View.GONE
                adminTag.visibility = View.VISIBLE
                val tagView = adminTag
                val backgroundBuilder = BackgroundBuilder()
                backgroundBuilder.solidColor(Colors.adminTagBackground)
                backgroundBuilder.cornerRadius(DimensionUtils.dpToPx(4))
                tagView.background = backgroundBuilder.build(adminTag.context)
            } else {
                uniqueId.text = user.uniqueId
                uniqueId.visibility = View.VISIBLE
                adminTag.visibility = View.GONE
            }
        } else if (operationType == OperationType.INVITED_LIVE_CONTACT.value ||
            operationType == OperationType.CREATE_LIVE_CHAT.value
        ) {
            // In live chat flows, the subtitle (the invite code) takes the unique id's place.
            // bindUserItem passes "" when the subtitle is null.
            uniqueId.text = inviteCode
            uniqueId.visibility = View.VISIBLE
            adminTag.visibility = View.GONE
        } else {
            uniqueId.text = user.uniqueId
            uniqueId.visibility = View.VISIBLE
            adminTag.visibility = View.GONE
        }
    }

    override fun onBind(t: SelectUserItem) {
        super.onBind(t)
        val operationType = viewModel.operationInfo()?.type
        if (operationType == OperationType.ADD_MEMBER.value ||
            operationType == OperationType.ADD_MEMBER_PANEL.value
        ) {
            // This runs on every full bind, so the show event is logged again each time the row is
            // rebound.
            IMChatDetailAnalytics.logEvent(
                "show_add_member",
                "enter_from" to viewModel.enterInfo().enterFrom,
                "enter_method" to viewModel.enterInfo().enterMethod,
                "to_user_id" to (item?.uid ?: "")
            )
        }
        // bindHighlight must run after bindContent. Otherwise the plain text set by bindContent
        // would overwrite the highlighted text. bindAlpha runs on every bind because cells are
        // reused.
        bindSelection(t)
        bindContent(t)
        bindHighlight(t)
        bindAlpha(t)
    }

    private fun bindSelection(t: SelectUserItem) {
        // The own entry gets no control on admin and remove screens. On add and create screens it
        // gets a read-only checkbox.
        if (AccountUtil.isCurrentUser(t.uid)) {
            // the current user's own entry
            val operationType = viewModel.operationInfo()?.type
            when (operationType) {
                OperationType.SET_ADMIN_FULL.value,
                OperationType.REMOVE_MEMBER.value,
                OperationType.SET_ADMIN_PANEL.value -> {
                    checkBox.visibility = View.GONE
                    radio.visibility = View.GONE
                }
                OperationType.ADD_MEMBER.value,
                OperationType.ADD_MEMBER_PANEL.value,
                OperationType.CREATE_CHAT.value -> {
                    checkBox.visibility = View.VISIBLE
                    // Controls are not clickable, so every tap reaches the itemView listener,
                    // which holds all the selection rules.
                    checkBox.isClickable = false
                    // A preselected entry shows as checked even when it is not in the selection.
                    checkBox.isChecked = t.isSelected || t.isPreselected
                    radio.visibility = View.GONE
                }
            }
        } else {
            val operationType = viewModel.operationInfo()?.type
            if (operationType == OperationType.SET_ADMIN_FULL.value ||
                operationType == OperationType.GROUP_SELECTED.value ||
                operationType == OperationType.SET_ADMIN_PANEL.value
            ) {
                // set admin or choose a group
                checkBox.visibility = View.GONE
                // Only the radio is shown, for single choice. Its state comes from isSelected
                // only.
                radio.visibility = View.VISIBLE
                radio.isClickable = false
                radio.isChecked = t.isSelected
            } else if (operationType == OperationType.REMOVE_MEMBER.value ||
                operationType == OperationType.ADD_MEMBER.value ||
                operationType == OperationType.ADD_MEMBER_PANEL.value ||
                operationType == OperationType.CREATE_CHAT.value ||
                operationType == OperationType.INVITED_LIVE_CONTACT.value ||
                operationType == OperationType.CREATE_LIVE_CHAT.value
            ) {
                checkBox.visibility = View.VISIBLE
                checkBox.isClickable = false
                checkBox.isChecked = t.isSelected || t.isPreselected
                radio.visibility = View.GONE
            }
        }
    }

    /**
     * When the item carries no user, it is fetched by uid with the GROUP_CHAT scene and bound when
     * the fetch returns. Only onSuccess is handled here.
     */
    private fun bindUserItem(d: SelectUserItem) {
        val user = d.user
        if (user != null) {
            bindUser(
                user,
                d.subtitle ?: ""
            )
        } else {
            IMContactApi.get().userService().queryUser(
                d.uid,
                null,
                false,
                UserQueryScene.GROUP_CHAT,
                object : UserFetchCallback {
                    override fun onSuccess(result: IMUser) {
                        bindUser(result, d.subtitle ?: "")
                    }
                }
            )
        }
    }

    private fun bindConversationItem(d: SelectUserItem) {
        ViewVisibilityKt.hide(adminTag)
        // The admin tag is hidden before the null check, so a reused cell never keeps a tag from a
        // previous user row.
        val conversation = d.conversation ?: return
        ImageLoaders.load(
            avatar,
            AvatarUrls.from(conversation.displayAvatar)
        ).autoPlay(true).display()
        name.text = conversation.displayName
        // The count both picks the plural form and fills the placeholder. For example, 1 selects
        // the singular form and 5 the plural.
        uniqueId.text =
            itemView.context.resources.getQuantityString(
                Plurals.memberCount,
                conversation.conversationMemberCount,
                conversation.conversationMemberCount
            )
        // The view model is told each time a conversation row is bound.
        viewModel.onConversationBound(d)
    }

    private fun bindContent(d: SelectUserItem) {
        val operationType = viewModel.operationInfo()?.type
        if (operationType == OperationType.GROUP_SELECTED.value) {
            bindConversationItem(d)
        } else {
            bindUserItem(d)
        }
    }

    override fun onBind(
        t: SelectUserItem,
        payloads: List<Any>
    ) {
        super.onBind(t, payloads)
        // Partial update: only the first payload is read. Anything that is not a
        // SelectUserItemDiffStatus leaves the views as they are. Only the parts flagged as changed
        // are rebound.
        val payload = payloads.getOrNull(0)
        if (payload is SelectUserItemDiffStatus) {
            val diffStatus = payload
            if (diffStatus.selectionChanged) { // selection status has changed
                val operationType = viewModel.operationInfo()?.type
                if (operationType == OperationType.SET_ADMIN_PANEL.value ||
                    operationType == OperationType.GROUP_SELECTED.value ||
                    operationType == OperationType.SET_ADMIN_FULL.value
                ) {
                    radio.isChecked = t.isSelected
                } else if (operationType == OperationType.REMOVE_MEMBER.value ||
                    operationType == OperationType.ADD_MEMBER.value ||
                    operationType == OperationType.ADD_MEMBER_PANEL.value ||
                    operationType == OperationType.INVITED_LIVE_CONTACT.value ||
                    operationType == OperationType.CREATE_LIVE_CHAT.value ||
                    operationType == OperationType.CREATE_CHAT.value
                ) {
                    checkBox.isChecked = t.isSelected
                }
            }
            if (diffStatus.highlightChanged) {
                bindHighlight(t)
            }
            if (diffStatus.enableStateChanged) {
                bindAlpha(t)
            }
        }
    }

    private fun bindHighlight(d: SelectUserItem) {
        // Highlighting needs both a loaded user and a search keyword. Without either, the text set
        // by bindContent stays. Rows whose user is fetched asynchronously are never highlighted.
        val user = d.user ?: return
        val searchWord = d.searchKeyword ?: return
        TextBinder.highlight(name, user.displayName, searchWord)
        TextBinder.highlight(uniqueId, user.uniqueId, searchWord)
    }

    private fun bindAlpha(d: SelectUserItem) {
        itemView.alpha = when {
            // Disabled and preselected rows are dimmed to 0.34. Every other row is reset to full
            // opacity, because the cell is reused.
            d.isDisabled || d.isPreselected -> 0.34f
            else -> 1f
        }
    }

    override fun onRecycled() {
        super.onRecycled()
        // Releases the avatar loader tied to this cell's avatar view when the cell is recycled.
        avatarLoader.release()
    }
}
