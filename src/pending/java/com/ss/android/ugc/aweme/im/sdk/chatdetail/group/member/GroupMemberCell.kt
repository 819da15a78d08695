package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.member

import android.view.View

import androidx.core.content.ContextCompat

import account.CurrentUser

import assemcore.Assem
import assemhost.getFragmentActivityForAssemVm
import assemhost.getFragmentForAssemVm
import assemstate.DefaultStateHolder
import assemvm.AssemVMFactory
import assemvm.AssemVMOwner
import assemvm.VMScope

import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.assemLogicScope
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.im.core.proto.GroupRole
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMMember
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUserCallback
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUserConverter
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ProfileEntryLogger
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.SocialChatAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.feature.socialpublish.viewmodel.InboxSocPubStatusViewModelImpl
import com.ss.android.ugc.aweme.im.sdk.chatdetail.group.functions.GroupDetailViewModel
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.views.ActivityStatusView

import contactscene.UserFetchScene

import contextutil.activity

import groupdetail.GroupDetailState

import imexperiment.SocialAnalyticsExperiment

import imres.R

import imuser.UserChecks

import logicscope.activityLogicScope
import logicscope.fragmentLogicScope

import memberlist.GroupMemberItem
import memberlist.GroupMemberPayload

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import profilenav.ProfileNavigator

import profileroute.ProfileRoute
import profileroute.ProfileRouteBuilder

import userevent.UserUpdateEvent

import viewext.applyPressAlpha

class GroupMemberCell : PowerCell<GroupMemberItem>(), AssemVMOwner {

    /**
     * The scope is fixed to Activity, so the GroupDetailViewModel comes from the host activity's
     * ViewModelStore under the key "assem_" plus the class name, and every cell in that activity
     * shares one instance.
     */
    private val vmLazy = run {
        val scope: VMScope = VMScope.Activity
        val viewModelClass = GroupDetailViewModel::class
        val keyFactory = { "assem_" + viewModelClass.java.name }
        val argumentsAcceptor: GroupDetailState.() -> GroupDetailState = { this }
        when (scope) {
            VMScope.Activity -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<GroupDetailState>() },
                { getFragmentActivityForAssemVm(context) },
                { getFragmentActivityForAssemVm(context).viewModelStore },
                { AssemVMFactory() },
                argumentsAcceptor,
                {
                    // The provider lookup uses the activity both as the assembler's owner and as
                    // the lookup target.
                    val activity = getFragmentActivityForAssemVm(context)
                    Assembler.of(activity).findAssemProvider(activity)
                },
                null,
                { activityLogicScope(getFragmentActivityForAssemVm(context)) }
            )
            VMScope.Fragment -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<GroupDetailState>() },
                { getFragmentForAssemVm(containerLifecycleOwner) },
                { getFragmentForAssemVm(containerLifecycleOwner).viewModelStore },
                { AssemVMFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(containerLifecycleOwner)
                    fragment.activity?.let { Assembler.of(it).findAssemProvider(fragment) }
                },
                null,
                { fragmentLogicScope(getFragmentForAssemVm(containerLifecycleOwner)) }
            )
            else -> {
                if (scope != VMScope.Assem) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    viewModelClass,
                    keyFactory,
                    { DefaultStateHolder<GroupDetailState>() },
                    {
                        check(containerLifecycleOwner is Assem)
                        containerLifecycleOwner as Assem
                    },
                    {
                        check(containerLifecycleOwner is Assem)
                        (containerLifecycleOwner as Assem).viewModelStore
                    },
                    {
                        check(containerLifecycleOwner is Assem)
                        (containerLifecycleOwner as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(containerLifecycleOwner is Assem)
                        (containerLifecycleOwner as? Assem)?.let { assemLogicScope(it) }
                    }
                )
            }
        }
    }

    private val profileRouter: ProfileRouteBuilder = ProfileRouteBuilder(this)
        .setScene(ProfileRoute.Scene.GROUP_SETTING)
        .setSceneKey(ProfileRoute.Scene.GROUP_SETTING.key)
        .setTab("profile")

    private val nicknameView by lazy { itemView.findViewById<TuxTextView>(R.id.nickname_view) }
    private val followBadgeView by lazy { itemView.findViewById<TuxTextView>(R.id.follow_badge) }
    private val ownerBadgeView by lazy { itemView.findViewById<TuxTextView>(R.id.owner_badge) }
    private val uniqueIdView by lazy { itemView.findViewById<TuxTextView>(R.id.unique_id) }
    private val chatButtonView by lazy { itemView.findViewById<TuxIconView>(R.id.chat_button) }
    private val activityStatusView by lazy { itemView.findViewById<ActivityStatusView>(R.id.av_iv) }
    /**
     * Created once per cell and tied to its lifecycle; it is null without an activity, and then no
     * status is requested.
     */
    private val socPubStatusViewModel by lazy {
        InboxSocPubStatusViewModelImpl.from(context?.activity())?.also {
            lifecycle?.addObserver(it)
        }
    }

    private val groupDetailViewModel: GroupDetailViewModel
        get() = vmLazy.value as GroupDetailViewModel

    override fun getLayoutId(): Int = R.layout.item_group_member

    override fun onCreate() {
        // Cells are recycled, so a block update is applied only when its uid matches the item
        // bound right now.
        selectSubscribe(groupDetailViewModel, GroupDetailState::memberBlockUpdated) { event ->
            val member = event?.content ?: return@selectSubscribe
            if (member.getUid() == getItem()?.member?.getUid()) {
                getItem()?.also {
                    resolveAndBindUser(member, it)
                }
            }
        }
    }

    /**
     * A member that converts directly is bound at once; otherwise the user is fetched and bound
     * later when onSuccess runs.
     */
    private fun resolveAndBindUser(member: IMMember, b: GroupMemberItem) {
        IMUserConverter.fromMember(member)?.also { user ->
            bindUserInfo(user, b)
        } ?: IMContactApi.get().getUserService().fetchUser(
            member.getUid(),
            member.getSecUid(),
            false,
            UserFetchScene.GROUP_CHAT,
            object : IMUserCallback {

                override fun onSuccess(result: IMUser) {
                    bindUserInfo(result, b)
                }
            }
        )
    }

    /**
     * The owner badge is hidden explicitly when the role is not OWNER, so a recycled view never
     * keeps a badge from a previous member.
     */
    override fun onBind(item: GroupMemberItem) {
        super.onBind(item)
        itemView.applyPressAlpha()
        resolveAndBindUser(item.member, item)
        val isOwner = getItem()?.member?.getCoreMember()?.getRole() == GroupRole.OWNER.value
        if (isOwner) {
            ownerBadgeView.setBackground(ContextCompat.getDrawable(ownerBadgeView.context, R.drawable.im_group_corner_bg))
            ownerBadgeView.setVisibility(View.VISIBLE)
        } else {
            ownerBadgeView.setVisibility(View.GONE)
        }
        // Preload in onAttached and the row click both read this router, so the uid must be set on
        // every bind.
        profileRouter.setUid(item.member.getUid()).setExtra(item.extra)
    }

    /**
     * Only the first payload is read, and only profile and role changes are handled; nickname and
     * badges are rebound by the block and user-update paths.
     */
    override fun onBindWithPayloads(
        item: GroupMemberItem,
        payloads: List<Any>
    ) {
        super.onBindWithPayloads(item, payloads)
        (payloads.getOrNull(0) as? GroupMemberPayload)?.also { payload ->
            if (payload.profileChanged) {
                profileRouter.setUid(item.member.getUid()).setExtra(item.extra)
            }
            if (payload.roleChanged) {
                val isOwner = getItem()?.member?.getCoreMember()?.getRole() == GroupRole.OWNER.value
                if (isOwner) {
                    ownerBadgeView.setBackground(ContextCompat.getDrawable(ownerBadgeView.context, R.drawable.im_group_corner_bg))
                    ownerBadgeView.setVisibility(View.VISIBLE)
                } else {
                    ownerBadgeView.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun onRecycled() {
    }

    /**
     * Register and unregister stay paired with attach and detach; EventBus rejects a second
     * register of the same subscriber.
     */
    override fun onAttached() {
        super.onAttached()
        ProfileNavigator.preload(profileRouter)
        EventBus.getDefault().register(this)
    }

    override fun onDetached() {
        super.onDetached()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN_ORDERED delivers on the main thread without blocking the poster, which the view updates
     * below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onUserUpdate(event: UserUpdateEvent) {
        if (event.getUser().getUid() == getItem()?.member?.getUid()) {
            getItem()?.let {
                resolveAndBindUser(it.member, it)
            }
        }
    }

    private fun bindUserInfo(
        user: IMUser?,
        b: GroupMemberItem,
    ) {
        // A null user, or one that toUser cannot convert, leaves every view as it was.
        user?.also {
            val realUser: User = IMUser.toUser(user) ?: return
            nicknameView.setText(user.getNickName())
            if (!user.isBlocked()) {
                uniqueIdView.setText(user.getUniqueId())
            }
            // The follow badge needs follow status 2 and is never shown on the current user's own
            // row.
            val isFollow = user.getFollowStatus() == 2 && user.getUid() != CurrentUser.uid()
            followBadgeView.setVisibility(if (isFollow) View.VISIBLE else View.GONE)

            // Chat-unavailable or blocked users get no chat button, and the show event is not
            // logged for them.
            if (UserChecks.isChatUnavailable(user) || user.isBlocked()) {
                chatButtonView.setVisibility(View.GONE)
            } else {
                chatButtonView.setVisibility(View.VISIBLE)
                // Each bind replaces the listener, so a tap opens the chat of the member bound
                // last.
                chatButtonView.setOnClickListener {
                    groupDetailViewModel.openChat(b.member)
                }
                if (SocialAnalyticsExperiment.isEnabled() && !user.isBlock()) {
                    SocialChatAnalytics.logChatEntryShow(realUser)
                }
            }
            // The extra is set again at click time from the captured item before navigating.
            itemView.setOnClickListener {
                ProfileEntryLogger.logEnterProfile(b.member.getUid(), "member_list", null)
                if (SocialAnalyticsExperiment.isEnabled()) {
                    SocialChatAnalytics.logProfileClick(realUser)
                }
                ProfileNavigator.open(this, profileRouter.setExtra(b.extra))
            }

            realUser.getUid()?.let {
                socPubStatusViewModel?.requestStatus(it)
            }
        }
    }
}
