/*
 * Shows one member row with nickname, avatar and active-status dot, and on tap logs profile-entry
 * events and dismisses the enclosing sheet. bind sets the nickname, reads a cached status from the
 * shared view model's active scene and asks that view model for the full user. The callback lands
 * in bindUser, which sets the avatar and click handler only if the row still shows that user. The
 * status chosen in bind is kept in isActive and in the status view's active flag, and the click
 * path reads both.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.read.ui

import android.view.View
import app.im.activestatus.ActiveStatusTextFormatter
import assemutil.getFragmentForAssemVm
import androidx.lifecycle.ViewModelProvider
import app.events2.EventDispatcher
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.tux.avatar.TuxAvatarView
import com.bytedance.tux.input.TuxTextView
import com.bytedance.tux.sheet.sheet.TuxSheet
import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ProfileClickTracker
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.logProfileEnter
import experiment.ProfileClickTrackSetting
import com.ss.android.ugc.aweme.im.sdk.chat.feature.read.viewmodel.ReadUserListViewModel
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.views.ActivityStatusView
import dmseen.DmSeenReportBuilder
import dm.seen.event.DmSeenReporter
import imageurl.UrlListUtils
import app.im.contact.UserCallback
import im.member.ReadUserItem
import com.bytedance.snail.R
import app.activestatus.client.ActivityStatusListener
import app.ext.FragmentLookup

class ReadUserCell : PowerCell<ReadUserItem>(), ActivityStatusListener {
    private val tvNickName: TuxTextView by lazy {
        itemView.findViewById<TuxTextView>(R.id.tv_nick_name)!!
    }

    private val avatar: TuxAvatarView by lazy {
        itemView.findViewById<TuxAvatarView>(R.id.avatar)!!
    }

    private val activityStatusView: ActivityStatusView by lazy {
        itemView.findViewById<ActivityStatusView>(R.id.activity_status_view)!!
    }

    private var currentItem: ReadUserItem? = null
    /**
     * Result of the status lookup in the latest bind; the click handler reports it as 1 or 0.
     */
    private var isActive = false

    override fun getLayoutId(): Int {
        return R.layout.item_read_user
    }

    /**
     * Resolved from the fragment found for this cell, so every row in that fragment shares one
     * ReadUserListViewModel and its activeScene.
     */
    private val viewModel by lazy {
        ViewModelProvider(getFragmentForAssemVm(i())).get(ReadUserListViewModel::class.java)
    }

    override fun onBindWithPayloads(item: ReadUserItem, payloads: List<Any>) {
        // Empty payloads means a full rebind through the superclass; otherwise only the nickname
        // is refreshed, and the avatar, status and click handler stay as they were.
        if (payloads.isEmpty()) {
            super.onBindWithPayloads(item, payloads)
        } else {
            for (payload in payloads) {
                if (payload is ReadUserItem.ChangePayload && payload.rebindNickname) {
                    tvNickName.text = item.member.nickName
                }
            }
        }
    }

    override fun bind(item: ReadUserItem) {
        super.bind(item)
        currentItem = item
        tvNickName.text = item.member.nickName

        // Null when no scene is loaded or the uid has no entry yet; the formatter then decides
        // what an absent status counts as.
        val loadStatus = viewModel.activeScene?.statusMap?.get(item.member.uid)
        ActiveStatusTextFormatter.isActive(loadStatus).let { loadRes -> isActive = loadRes }
        setActiveStatus(isActive)

        // Drops the previous user's handler so a recycled row cannot open the old profile while
        // the new user's data is pending; bindUser installs the new one.
        itemView.setOnClickListener(null)
        viewModel.requestStatusList(item.member.uid, item.member.secUid, object : UserCallback {
            override fun onSuccess(result: IMUser) {
                bindUser(result, item)
            }
        })

        viewModel.activeScene?.registerListener(true, this)
    }

    private fun bindUser(data: IMUser?, item: ReadUserItem) {
        // A null result leaves the avatar unset and the row unclickable.
        data ?: return
        // The result may arrive after the cell has been rebound to another user.
        if (item.member.uid != this.item?.member?.uid) return
        TuxAvatarView.s(avatar, UrlListUtils.toImageUrlModel(data.avatarThumb), false, null, null, false, false, null, 0, null)
        // If conversion fails the avatar is already shown, but the row gets no click handler.
        val user = IMUser.toUser(data) ?: return
        itemView.setOnClickListener {
            onUserItemClick(user, item, this@ReadUserCell, it)
        }
    }

    private fun setActiveStatus(data: Boolean) {
        if (data) {
            activityStatusView.visibility = View.VISIBLE
            activityStatusView.active = true
            // Sends a seen report each time an active row is bound, so rebinding the same row
            // reports again.
            IMActiveStatusApi.get().statusProvider.report(
                DmSeenReportBuilder(context)
                    .isTab(true)
                    .source(DmSeenReporter.Source.DM_SEEN_TAB)
                    .uid(item?.member?.uid)
            )
        } else {
            activityStatusView.visibility = View.GONE
            activityStatusView.active = false
        }
    }

    companion object {
        private fun onUserItemClick(
            user: User,
            item: ReadUserItem,
            cell: ReadUserCell,
            view: View,
        ) {
            logProfileEnter(
                user.uid,
                "member_list",
                null
            )

            if (ProfileClickTrackSetting.isEnabled()) {
                ProfileClickTracker.track(user)
            }

            // Uses the active state captured at bind time, not a fresh lookup.
            DmSeenReporter.INSTANCE.reportClickDmSeenTab(
                item.member.uid,
                if (cell.isActive) 1 else 0,
                EventDispatcher.INSTANCE.eventLogger
            )
            // setActiveStatus keeps this flag equal to isActive, so the enter report fires only
            // for rows shown as active.
            val status = cell.activityStatusView.active

            if (status) {
                IMActiveStatusApi.get().statusProvider.reportEnter(
                    DmSeenReportBuilder(cell.context)
                        .isTab(true)
                        .source(DmSeenReporter.Source.DM_SEEN_TAB)
                        .uid(item.member.uid)
                        .action("profile")
                        .enterFrom(DmSeenReporter.Source.CHAT_ROOM.value)
                )
            }

            // If no fragment is found for the row's view, nothing is dismissed.
            FragmentLookup.findFragment(cell.itemView)?.let { TuxSheet.dismissFromFragment(it) }
        }
    }
}
