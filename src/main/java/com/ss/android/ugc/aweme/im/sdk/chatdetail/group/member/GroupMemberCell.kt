/*
 * Shows one group member as a list row: nickname, unique id, a follow badge, an owner badge, a
 * chat button and a tap-through to the member's profile. Each bind looks the user up in the
 * contact cache, or fetches it when missing, and only then fills the user-dependent views and
 * click handlers. A shared GroupDetailViewModel, found through the hosting activity, pushes block
 * updates, and EventBus user-update events trigger the same lookup while the cell is attached. One
 * ProfileRouter per cell is re-pointed at the current member on every bind and read by preloading
 * and profile opening.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.member

import android.view.View

import androidx.core.content.ContextCompat

import im.util.AccountUtil

import store.Assem
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import app.rx.StateStore as DefaultStateHolder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as AssemVMFactory
import assem.AssemViewModelReceiver as AssemVMOwner
import app.subscribe.VMScope

import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import assem.vm.defaultScopeProvider
import assem.vm.fragmentScopeProvider
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.im.core.proto.GroupRole
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import groupmember.GroupMemberInfo as IMMember
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import app.im.contact.UserCallback as IMUserCallback
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.logProfileEnter
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ProfileClickTracker
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.SocialChatAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.feature.socialpublish.viewmodel.InboxSocPubStatusViewModelImpl
import com.ss.android.ugc.aweme.im.sdk.chatdetail.group.functions.GroupDetailViewModel
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.views.ActivityStatusView

import im.scene.ImScene as UserFetchScene

import uiext.findActivity

import group.detail.GroupDetailState

import experiment.ProfileClickTrackSetting as SocialAnalyticsExperiment

import com.bytedance.snail.R

import imuser.UserChecks


import groupmember.GroupMemberItem
import groupmember.GroupMemberPayload

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import profilenav.openProfile
import profilenav.preloadProfile

import profilerouter.ProfileEnterFrom
import profilerouter.ProfileRouter

import userupdate.UserUpdateEvent

import viewext.applyPressEffect

class GroupMemberCell : PowerCell<GroupMemberItem>(), AssemVMOwner {

    /**
     * The scope is fixed to ActivityScope, so the view model comes from the hosting
     * FragmentActivity's ViewModelStore under the key "assem_" plus the class name, and every cell
     * in that activity gets the same GroupDetailViewModel instance.
     */
    private val vmLazy = run {
        val scope: VMScope = VMScope.ActivityScope
        val viewModelClass = GroupDetailViewModel::class
        val keyFactory = { "assem_" + viewModelClass.java.name }
        val argumentsAcceptor: GroupDetailState.() -> GroupDetailState = { this }
        when (scope) {
            VMScope.ActivityScope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<GroupDetailState>() },
                { getFragmentActivityForAssemVm(context) },
                { getFragmentActivityForAssemVm(context).viewModelStore },
                { AssemVMFactory() },
                argumentsAcceptor,
                {
                    // The data store is taken from the Assembler of the same activity that owns
                    // the view model store.
                    val activity = getFragmentActivityForAssemVm(context)
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                null
            )
            VMScope.AssemVmPermissionScope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<GroupDetailState>() },
                { getFragmentForAssemVm(owner) },
                { getFragmentForAssemVm(owner).viewModelStore },
                { AssemVMFactory() },
                argumentsAcceptor,
                {
                    // Yields null when the fragment is not attached to an activity, so no data
                    // store is supplied.
                    val fragment = getFragmentForAssemVm(owner)
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { getFragmentForAssemVm(owner).fragmentScopeProvider(false)() }
            )
            else -> {
                // Only VMScopeFragment reaches the Assem-owned branch; any other scope left over
                // throws.
                if (scope != VMScope.VMScopeFragment) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    viewModelClass,
                    keyFactory,
                    { DefaultStateHolder<GroupDetailState>() },
                    {
                        // check throws IllegalStateException when owner is not an Assem, before
                        // the cast is attempted.
                        check(owner is Assem)
                        owner as Assem
                    },
                    {
                        check(owner is Assem)
                        (owner as Assem).viewModelStore
                    },
                    {
                        check(owner is Assem)
                        (owner as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(owner is Assem)
                        (owner as? Assem)?.defaultScopeProvider()?.invoke()
                    }
                )
            }
        }
    }

    /**
     * Built once per cell with a fixed scene, enter method and previous page; uid and
     * conversationId are overwritten on each bind, so the router follows whichever member the
     * recycled cell currently shows.
     */
    private val profileRouter: ProfileRouter = ProfileRouter(this)
        .enterFrom(ProfileEnterFrom.Scene.GROUP_SETTING)
        .enterMethod(ProfileEnterFrom.Scene.GROUP_SETTING.enterMethod)
        .previousPage("profile")

    /**
     * Each view is looked up on first use; a missing id in the layout throws at that point because
     * of the non-null assertion.
     */
    private val nicknameView by lazy { itemView.findViewById<TuxTextView>(R.id.nickname_view)!! }
    private val followBadgeView by lazy { itemView.findViewById<TuxTextView>(R.id.follow_badge)!! }
    private val ownerBadgeView by lazy { itemView.findViewById<TuxTextView>(R.id.owner_badge)!! }
    private val uniqueIdView by lazy { itemView.findViewById<TuxTextView>(R.id.unique_id)!! }
    private val chatButtonView by lazy { itemView.findViewById<TuxIconView>(R.id.chat_button)!! }
    private val activityStatusView by lazy { itemView.findViewById<ActivityStatusView>(R.id.av_iv)!! }
    /**
     * Null when the context has no activity; otherwise an activity-scoped instance that is added
     * as an observer of this cell's lifecycle on first access.
     */
    private val socPubStatusViewModel by lazy {
        context?.findActivity()?.let { ViewModelProvider(it)[InboxSocPubStatusViewModelImpl::class.java] }?.also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Each access reads the lazy holder, which resolves the view model once and returns the same
     * instance afterwards.
     */
    private val groupDetailViewModel: GroupDetailViewModel
        get() = vmLazy.value as GroupDetailViewModel

    override fun getLayoutId(): Int = R.layout.item_group_member

    override fun onCreate() {
        // The uid check matters because the subscription lives as long as the cell, while the
        // shown item changes as the cell is recycled.
        groupDetailViewModel.selectSubscribe(GroupDetailState::memberBlockUpdated) { event ->
            val member = event?.content ?: return@selectSubscribe
            if (member.uid == getItem()?.member?.uid) {
                getItem()?.also {
                    resolveAndBindUser(member, it)
                }
            }
        }
    }

    private fun resolveAndBindUser(member: IMMember, b: GroupMemberItem) {
        // A cached user is bound at once; only when the cache returns null is a fetch started, and
        // its result binds asynchronously.
        IMContactApi.get().userService.getUser(member.uid, member.secUid)?.also { user ->
            bindUserInfo(user, b)
        } ?: IMContactApi.get().userService.fetchUser(
            member.uid,
            member.secUid,
            false,
            UserFetchScene.GROUP_CHAT,
            object : IMUserCallback {

                override fun onSuccess(result: IMUser) {
                    // The cell may have been rebound to a different member before the fetch
                    // returns, so a stale result is dropped unless the uid still matches; only
                    // success is handled, and the views keep their previous content otherwise.
                    if (getItem()?.member?.uid == member.uid) {
                        bindUserInfo(result, b)
                    }
                }
            }
        )
    }

    override fun onBind(item: GroupMemberItem) {
        super.onBind(item)
        itemView.applyPressEffect()
        resolveAndBindUser(item.member, item)
        // For example, a member whose role equals GroupRole.OWNER.value gets the badge; any other
        // role hides it, which also clears a badge left over from a previous item in a recycled
        // cell.
        val isOwner = getItem()?.member?.coreMember?.role == GroupRole.OWNER.value
        if (isOwner) {
            ownerBadgeView.setBackground(ContextCompat.getDrawable(ownerBadgeView.context, R.drawable.im_group_corner_bg))
            ownerBadgeView.setVisibility(View.VISIBLE)
        } else {
            ownerBadgeView.setVisibility(View.GONE)
        }
        // Keeps preloading and profile opening pointed at this item's member and conversation.
        profileRouter.uid(item.member.uid).conversationId(item.conversationId)
    }

    override fun onBindWithPayloads(
        item: GroupMemberItem,
        payloads: List<Any?>
    ) {
        // Only the first payload is read, and only when it is a GroupMemberPayload; a partial
        // rebind does not refresh the user info.
        super.onBindWithPayloads(item, payloads)
        (payloads.getOrNull(0) as? GroupMemberPayload)?.also { payload ->
            if (payload.profileUpdated) {
                profileRouter.uid(item.member.uid).conversationId(item.conversationId)
            }
            if (payload.roleUpdated) {
                val isOwner = getItem()?.member?.coreMember?.role == GroupRole.OWNER.value
                if (isOwner) {
                    ownerBadgeView.setBackground(ContextCompat.getDrawable(ownerBadgeView.context, R.drawable.im_group_corner_bg))
                    ownerBadgeView.setVisibility(View.VISIBLE)
                } else {
                    ownerBadgeView.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun onRecycle() {
    }

    override fun onAttach() {
        super.onAttach()
        // Preloading uses whatever uid and conversation the router last received from a bind.
        preloadProfile(profileRouter)
        // Registration here is paired with unregistration in onDetach so that only attached cells
        // receive user updates.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onUserUpdate(event: UserUpdateEvent) {
        // Events for other users are ignored; a match re-runs the cache-or-fetch lookup for the
        // current item.
        if (event.uid() == getItem()?.member?.uid) {
            getItem()?.let {
                resolveAndBindUser(it.member, it)
            }
        }
    }

    private fun bindUserInfo(
        user: IMUser?,
        b: GroupMemberItem,
    ) {
        user?.also {
            // When the conversion yields null, the method returns before touching any view, so the
            // previous content remains.
            val realUser: User = IMUser.toUser(user) ?: return
            nicknameView.setText(user.getNickName())
            if (!user.isBlocked()) {
                uniqueIdView.setText(user.getUniqueId())
            } else {
                // Blocked users show an empty unique id, which also overwrites text left from an
                // earlier item.
                uniqueIdView.setText("")
            }
            // The badge needs a follow status equal to 2 and a user other than the signed-in
            // account, so the signed-in user's own row never shows it.
            val isFollow = user.getFollowStatus() == 2 && user.getUid() != AccountUtil.getCurrentUid()
            followBadgeView.setVisibility(if (isFollow) View.VISIBLE else View.GONE)

            // Users who are blocked or for whom UserChecks reports chat as unavailable get no chat
            // button and no chat-entry analytics.
            if (UserChecks.isChatUnavailable(user) || user.isBlocked()) {
                chatButtonView.setVisibility(View.GONE)
            } else {
                chatButtonView.setVisibility(View.VISIBLE)
                chatButtonView.setOnClickListener {
                    // Opening the chat goes through the shared view model with this bind's member.
                    groupDetailViewModel.openChat(b.member)
                }
                if (SocialAnalyticsExperiment.isEnabled() && !user.isBlock()) {
                    SocialChatAnalytics.logChatEntryShow(realUser)
                }
            }
            // The listener is replaced on every successful bind, so it captures the member and
            // converted user of the latest bind.
            itemView.setOnClickListener {
                logProfileEnter(b.member.uid, "member_list", null)
                if (SocialAnalyticsExperiment.isEnabled()) {
                    ProfileClickTracker.track(realUser)
                }
                // The conversation id is set again from the captured item just before the profile
                // is opened.
                openProfile(this, profileRouter.conversationId(b.conversationId))
            }

            // Queues this user's id on the activity-scoped status view model; nothing is queued
            // when the uid is null or no activity was found.
            realUser.getUid()?.let {
                socPubStatusViewModel?.queueUserIds(arrayOf(it), false)
            }
        }
    }
}
