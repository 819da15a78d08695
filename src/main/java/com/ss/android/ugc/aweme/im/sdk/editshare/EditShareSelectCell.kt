/*
 * Shows one share target (a user or a group chat) as a list cell, with an avatar, a nickname that
 * highlights the search keyword, a send button and an activity indicator. The cell draws
 * everything from the bound ShareTargetItem and sends clicks to a ContactSelectVM, which it
 * resolves lazily through an Assem view-model lazy. While bound, it observes the item's
 * active-status LiveData and keeps isActive current, and the show and click logs report that flag.
 * The observer added when an item is bound must be removed in onViewRecycled.
 */
package com.ss.android.ugc.aweme.im.sdk.editshare

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.Observer

import store.Assem
import app.rx.StateStore as DefaultStateStore
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as DefaultVMFactory
import app.subscribe.VMScope
import logicassem.activityLogicOwner
import logicassem.fragmentLogicOwner
import app.activestatus.model.UserActiveStatus
import app.im.activestatus.ActiveStatusTextFormatter
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.defaultAbilityScope
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.tux.avatar.TuxAvatarView
import com.bytedance.tux.button.TuxButton
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
import com.ss.android.ugc.aweme.im.sdk.editshare.vm.ContactSelectVM
import com.ss.android.ugc.aweme.views.ActivityStatusView

import avatarloader.AvatarLoader

import uikit.ResourceUtils

import contactselect.ContactSelectState

import debugtag.DebugTagHelper

import debugtool.DebugTool

import editsharelog.EditShareLogger

import com.bytedance.snail.R

import shareevent.ShareEvent

import sharetarget.SendStatus
import sharetarget.ShareTargetItem
import sharetarget.ShareTargetType



import app.ui.hide
import app.ui.show

/**
 * The cell itself is the Observer for the item's UserActiveStatus, so adding and removing it uses
 * this same instance.
 */
class EditShareSelectCell : PowerCell<ShareTargetItem>(), Observer<UserActiveStatus> {

    private lateinit var avatarView: TuxAvatarView
    private lateinit var nicknameTv: TuxTextView
    private lateinit var sendBtn: TuxButton

    private lateinit var avatarLoader: AvatarLoader
    /**
     * Mirrors whether the indicator is shown. It is updated on bind and on each status change, and
     * read only by the logging calls.
     */
    private var isActive = false
    private lateinit var activityStatusView: ActivityStatusView
    private lateinit var debugTagTv: TuxTextView

    /**
     * Built when the cell is constructed, but the view model is only resolved on first access of
     * viewModel.
     */
    private val vmLazy = createVmLazy()

    // Builds the view model lazy for the scope in use; only the fragment scope is reached here.
    private fun createVmLazy() = run {
        val scope: VMScope? = VMScope.AssemVmPermissionScope
        val vmClass = ContactSelectVM::class
        // The key depends only on the class name, so every cell asks its store for the same
        // ContactSelectVM entry.
        val keyFactory = { "assem_" + vmClass.java.name }
        val identityMapper: ContactSelectState.() -> ContactSelectState = { this }
        if (scope == VMScope.ActivityScope) {
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateStore<ContactSelectState>() },
                { getFragmentActivityForAssemVm(context) },
                { getFragmentActivityForAssemVm(context).viewModelStore },
                { DefaultVMFactory() },
                identityMapper,
                {
                    val activity = getFragmentActivityForAssemVm(context)
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                { activityLogicOwner(getFragmentActivityForAssemVm(context)) }
            )
        } else if (scope == VMScope.AssemVmPermissionScope) {
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateStore<ContactSelectState>() },
                { getFragmentForAssemVm(i()) },
                { getFragmentForAssemVm(i()).viewModelStore },
                { DefaultVMFactory() },
                identityMapper,
                {
                    val fragment = getFragmentForAssemVm(i())
                    val activity = fragment.activity
                    // A fragment that is not attached to an activity yields no data store rather
                    // than failing.
                    if (activity == null) null else Assembler.get(activity).getDataStore(fragment)
                },
                null,
                { fragmentLogicOwner(getFragmentForAssemVm(i())) }
            )
        } else {
            // A null scope or VMScopeFragment falls through to the Assem-owned branch, and any
            // other scope throws.
            if (scope != null && scope != VMScope.VMScopeFragment) {
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateStore<ContactSelectState>() },
                {
                    // check throws IllegalStateException when i() is not an Assem, so this branch
                    // requires one.
                    check(i() is Assem)
                    i() as Assem
                },
                {
                    check(i() is Assem)
                    (i() as Assem).viewModelStore
                },
                {
                    check(i() is Assem)
                    (i() as Assem).defaultViewModelProviderFactory
                },
                identityMapper,
                null,
                null,
                {
                    check(i() is Assem)
                    (i() as? Assem)?.defaultAbilityScope()
                }
            )
        }
    }

    private val viewModel by vmLazy

    override fun getLayoutId(): Int {
        return R.layout.edit_share_select_cell
    }

    override fun onViewCreated() {
        // The non-null assertions need every id to exist in edit_share_select_cell, otherwise view
        // creation throws.
        avatarView = itemView.findViewById<TuxAvatarView>(R.id.avatar_view)!!
        nicknameTv = itemView.findViewById<TuxTextView>(R.id.nickname_tv)!!
        sendBtn = itemView.findViewById<TuxButton>(R.id.send_btn)!!
        activityStatusView = itemView.findViewById<ActivityStatusView>(R.id.activity_status_view)!!
        debugTagTv = itemView.findViewById<TuxTextView>(R.id.debug_tag_tv)!!
        val scene = "share_post_2_dm"
        // The loader is bound to avatarView once per cell view and reused for each item bound
        // later.
        avatarLoader = IMAvatarLoaderApi.holder.api.createDmAvatarLoader(avatarView, scene)
    }

    override fun s1(item: ShareTargetItem) {
        super.s1(item)
        // Stays empty for other target types, or when the user or conversation is null.
        var nickname = ""
        when (item.type) {
            ShareTargetType.USER -> {
                val user = item.user
                if (user != null) {
                    avatarLoader.load(user.uid, user.displayAvatar)
                    nickname = user.nickName ?: ""
                }
            }
            ShareTargetType.GROUP_CHAT -> {
                val chat = item.conversation
                if (chat != null) {
                    avatarLoader.load(chat.conversationId, chat.coreInfo?.icon)
                    nickname = chat.coreInfo?.name ?: ""
                }
            }
            else -> {}
        }
        val highlightText = item.keyword
        // Both text branches run only when a context exists and the accent attribute resolves to a
        // colour.
        context?.let { ResourceUtils.resolveColorAttr(it, R.attr.accentColor) }?.let {
            val spannable = ForegroundColorSpan(it)
            // Case-insensitive match, for example nickname "Alice" with keyword "LI" gives index
            // 1, so characters 1 to 3 ("li") are tinted. An empty keyword matches at 0 and
            // produces a zero-length span.
            val foregroundIndex = nickname.indexOf(highlightText, ignoreCase = true)
            if (foregroundIndex != -1) {
                val sp = SpannableString(nickname)
                sp.setSpan(spannable, foregroundIndex, foregroundIndex + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                nicknameTv.text = sp
            } else {
                nicknameTv.text = nickname
            }
        }
        // NOT_SEND uses button variant 0 with the send label, while SENDING and SENT share variant
        // 1 with undo and sent labels.
        when (item.sendStatus) {
            SendStatus.NOT_SEND -> {
                sendBtn.text = context?.getString(R.string.edit_share_send)
                sendBtn.setButtonVariant(0)
            }
            SendStatus.SENDING -> {
                sendBtn.text = context?.getString(R.string.edit_share_undo)
                sendBtn.setButtonVariant(1)
            }
            SendStatus.SENT -> {
                sendBtn.text = context?.getString(R.string.edit_share_sent)
                sendBtn.setButtonVariant(1)
            }
        }
        // The button and the whole cell run the same action, using the status of the item captured
        // at this bind.
        sendBtn.setOnClickListener { onSendClick(item) }
        itemView.setOnClickListener { onCellClick(item) }

        // Registered on each bind and removed in onViewRecycled. The current value is applied
        // right away so the indicator is correct before any change arrives.
        item.activeStatus?.observeForever(this)
        if (item.activeStatus?.value?.let { ActiveStatusTextFormatter.isActive(it) } == true) {
            activityStatusView.show()
            activityStatusView.setActive(true)
            isActive = true
        } else {
            activityStatusView.hide()
            isActive = false
        }
        // In debug mode, an empty keyword marks the row as a recommendation and any other keyword
        // marks it as a search result.
        if (DebugTool.isDebugMode()) {
            if (item.keyword.isEmpty()) {
                debugTagTv.show()
                debugTagTv.text = DebugTagHelper.recommendTag(item.user)
            } else {
                debugTagTv.show()
                debugTagTv.text = DebugTagHelper.searchTag(item.user)
            }
        } else {
            debugTagTv.hide()
        }
    }

    /**
     * Status picks the action: NOT_SEND sends, SENDING undoes, and SENT opens the chat. Each
     * action logs its own event before the shared click log.
     */
    private fun handleSendAction(status: SendStatus, item: ShareTargetItem) {
        when (status) {
            SendStatus.NOT_SEND -> {
                viewModel.send(item)
                EditShareLogger.logAction(ShareEvent.Action.CLICK_ON_SEND, viewModel.logParams())
            }
            SendStatus.SENDING -> {
                viewModel.undoSend(item)
                EditShareLogger.logAction(ShareEvent.Action.CLICK_ON_UNDO, viewModel.logParams())
            }
            SendStatus.SENT -> {
                viewModel.openChat(item)
                EditShareLogger.logAction(ShareEvent.Action.CLICK_ON_MESSAGE, viewModel.logParams())
            }
        }

        // The click log is skipped when i() returns null. Group chats have no user, so they log an
        // empty uid.
        val owner = i()
        if (owner != null) {
            EditShareLogger.logClick(
                owner,
                item.position,
                item.user?.uid ?: "",
                scene = "camera_dm_share_panel",
                isActive = isActive,
                logParams = viewModel.logParams()
            )
        }
    }

    /**
     * Logs an impression with the latest isActive. It falls back to position 0 and an empty uid
     * when no item or user is present.
     */
    override fun E1() {
        super.E1()
        val owner = i()
        if (owner != null) {
            EditShareLogger.logShow(
                owner,
                item?.position ?: 0,
                item?.user?.uid ?: "",
                isActive,
                viewModel.logParams()
            )
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Pairs with observeForever in s1. Without it, the status LiveData would keep this cell
        // registered after recycling.
        item?.activeStatus?.removeObserver(this)
    }

    /**
     * Same show/hide logic as at bind, so the indicator and isActive follow live status updates.
     */
    override fun onChanged(t: UserActiveStatus) {
        if (ActiveStatusTextFormatter.isActive(t)) {
            activityStatusView.show()
            activityStatusView.setActive(true)
            isActive = true
        } else {
            activityStatusView.hide()
            isActive = false
        }
    }

    private fun onSendClick(item: ShareTargetItem) {
        handleSendAction(item.sendStatus, item)
    }

    private fun onCellClick(item: ShareTargetItem) {
        handleSendAction(item.sendStatus, item)
    }
}
