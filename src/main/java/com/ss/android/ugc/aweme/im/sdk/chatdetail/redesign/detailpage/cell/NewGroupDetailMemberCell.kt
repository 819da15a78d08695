/*
 * Renders one group-member row in a group detail list, showing an avatar, a display name and an
 * owner tag, and opens the member's profile when the row is tapped. A full bind sets up the shared
 * profile router, the tag and the user data, while a payload bind redoes only the router or the
 * tag. User data comes from a cached lookup, or else from an async fetch whose result is dropped
 * if the cell has since been bound to another member. The user is bound again when the view model
 * reports a block update, or an EventBus UserUpdateEvent arrives, for the member currently shown,
 * and the cell is subscribed to the bus only between onShow and onHide.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.cell

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import assem.AssemViewModelReceiver
import avatarloader.AvatarLoader
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells.viewModel as assemViewModel
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.im.core.proto.GroupRole
import com.bytedance.lighten.loader.SmartCircleImageView
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import app.im.contact.UserCallback as IMUserCallback
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ProfileClickTracker
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.logProfileEnter
import com.ss.android.ugc.aweme.im.sdk.chat.feature.socialpublish.viewmodel.InboxSocPubStatusViewModelImpl
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group.NewGroupDetailViewModel
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.views.ActivityStatusView
import im.scene.ImScene as FetchScene
import experiment.ProfileClickTrackSetting
import app.im.groupdetail.NewGroupDetailState
import groupmember.GroupMemberItem
import groupmember.GroupMemberPayload
import imsdk.R
import kotlin.lazy as fastLazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import profilenav.openProfile
import profilenav.preloadProfile
import profilerouter.ProfileEnterFrom
import profilerouter.ProfileRouter
import shapedrawable.ShapeDrawableBuilder
import uiext.dp
import uiext.findActivity
import userupdate.UserUpdateEvent
import viewext.applyPressEffect

class NewGroupDetailMemberCell : PowerCell<GroupMemberItem>(), AssemViewModelReceiver {

    private val viewModel: NewGroupDetailViewModel by assemViewModel()
    private val avatar: SmartCircleImageView by fastLazy {
        // The non-null assertion makes a layout without this id fail on first access, not later in
        // binding.
        itemView.findViewById<SmartCircleImageView>(R.id.member_avatar)!!
    }
    private val activityStatus: ActivityStatusView by fastLazy {
        itemView.findViewById<ActivityStatusView>(R.id.member_activity_status)!!
    }
    private val name: TuxTextView by fastLazy {
        itemView.findViewById<TuxTextView>(R.id.member_name)!!
    }
    private val adminTag: TuxTextView by fastLazy {
        itemView.findViewById<TuxTextView>(R.id.member_admin_tag)!!
    }
    private val roleIcon: TuxIconView by fastLazy {
        itemView.findViewById<TuxIconView>(R.id.member_role_icon)!!
    }
    private val userInfoContainer: ConstraintLayout by fastLazy {
        itemView.findViewById<ConstraintLayout>(R.id.member_user_info_container)!!
    }
    /**
     * One router per cell with a fixed entry scene and previous page; bindProfile sets its uid and
     * conversation id on each bind, and both preloadProfile and openProfile read this same
     * instance.
     */
    private val profileSettings: ProfileRouter by fastLazy {
        ProfileRouter(
            this@NewGroupDetailMemberCell
        ).enterFrom(ProfileEnterFrom.Scene.GROUP_SETTING).enterMethod(ProfileEnterFrom.Scene.GROUP_SETTING.enterMethod).previousPage(
            "profile"
        )
    }
    /**
     * Loader bound to the avatar view; onViewRecycled releases it, so each reused cell loads
     * afresh in bindMember.
     */
    private val avatarBinder: AvatarLoader by fastLazy {
        IMAvatarLoaderApi.holder.api.createDmAvatarLoader(
            avatar,
            "new_group_detail_member_cell"
        )
    }
    /**
     * Null when there is no context or no activity is found, so every use goes through a safe
     * call; the view model is activity-scoped and therefore shared by all cells of that activity.
     */
    private val socPubStatusViewModel: InboxSocPubStatusViewModelImpl? by fastLazy {
        context?.findActivity()?.let { ViewModelProvider(it)[InboxSocPubStatusViewModelImpl::class.java] }?.also {
            lifecycle.addObserver(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.new_group_detail_member_cell
    }

    override fun onBind(t: GroupMemberItem) {
        super.onBind(t)

        itemView.applyPressEffect()
        bindProfile(t)
        bindRole(t)
        bindUser(t)
    }

    override fun onBindWithPayloads(t: GroupMemberItem, payloads: List<Any?>) {
        super.onBindWithPayloads(t, payloads)

        (payloads.getOrNull(0) as? GroupMemberPayload)?.run {
            if (profileUpdated) {
                bindProfile(t)
            }
            if (roleUpdated) {
                bindRole(t)
            }
        }
    }

    private fun bindUser(t: GroupMemberItem) {
        // A cached user binds at once; otherwise a loading text is shown until the fetch callback
        // replaces it.
        IMContactApi.get().userService.getUser(t.member.uid, t.member.secUid)?.also { user ->
            bindMember(t, user)
        } ?: run {
            showNameLoading()
            IMContactApi.get().userService.fetchUser(
                t.member.uid,
                t.member.secUid,
                false,
                FetchScene.GROUP_CHAT,
                object : IMUserCallback {
                    override fun onSuccess(result: IMUser) {
                        // Cells are reused: if this cell was bound to member A, then rebound to B
                        // before A's fetch returned, A's uid no longer matches and the result is
                        // dropped.
                        if (item?.member?.uid != t.member.uid) return
                        bindMember(t, result)
                    }
                }
            )
        }
    }

    private fun bindMember(t: GroupMemberItem, member: IMUser) {
        val user = IMUser.toUser(member)
        // When conversion yields null, nothing is updated, so a loading name shown by bindUser
        // stays on screen.
        if (user == null) return

        avatarBinder.load(member.uid, member.displayAvatar)

        name.text = member.displayName

        userInfoContainer.setOnClickListener {
            onMemberClick(member, user, t, it)
        }

        // Queues this member for the activity-wide social publish status lookup.
        socPubStatusViewModel?.queueUserIds(arrayOf(member.uid), false)
    }

    private fun onMemberClick(
        member: IMUser,
        user: User,
        t: GroupMemberItem,
        it: View
    ) {
        logProfileEnter(member.uid, "member_list", null)
        if (ProfileClickTrackSetting.isEnabled()) {
            ProfileClickTracker.track(user)
        }

        // The conversation id is set again from the clicked item right before opening, so the
        // router carries this row's conversation.
        openProfile(
            this,
            profileSettings.conversationId(t.conversationId)
        )
    }

    private fun showNameLoading() {
        val str = context?.getString(R.string.member_name_loading)
        name.text = str
    }

    private fun bindProfile(t: GroupMemberItem) {
        profileSettings
            .uid(t.member.uid)
            .conversationId(t.conversationId)
    }

    private fun bindRole(t: GroupMemberItem) {
        // Only the owner role shows the tag; any other role, or a missing coreMember, hides it,
        // which matters because reused cells may still show it from a previous item.
        if (t.member.coreMember?.role == GroupRole.OWNER.value) {
            adminTag.apply {
                isVisible = true
                // The rounded background, with a 4 dp corner radius, is rebuilt on every owner
                // bind.
                background = ShapeDrawableBuilder().apply {
                    solidColor(R.attr.admin_tag_background)
                    cornerRadius(dp(4))
                }.build(context)
            }
        } else {
            adminTag.isVisible = false
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()

        avatarBinder.release()
    }

    override fun onShow() {
        super.onShow()

        preloadProfile(profileSettings)
        // Registration must stay paired with the unregister in onHide, since EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onHide() {
        super.onHide()

        EventBus.getDefault().unregister(this)
    }

    override fun onCreate() {
        // Subscribed once at creation; each event is matched against whatever item the cell holds
        // at that moment, not the item it had when subscribing.
        viewModel.selectSubscribe(NewGroupDetailState::getMemberBlockUpdated) { event ->
            event.content?.also { user ->
                if (user.uid == item?.member?.uid) {
                    item?.also {
                        bindUser(it)
                    }
                }
            }
        }
    }

    /**
     * MAIN_ORDERED delivers events on the main thread in posting order, so bindUser can update
     * views directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onUserUpdate(event: UserUpdateEvent) {
        if (event.uid() == item?.member?.uid) {
            item?.also {
                bindUser(it)
            }
        }
    }
}
