/*
 * Adds a "more" icon to another user's profile nav bar and, when it is tapped, opens an action
 * sheet with report and block or unblock, plus delete for mutual friends only. createView
 * registers the icon through setNavAction and adds no view of its own. Report serialises user
 * identifiers into a JSON "extra" query parameter and hands it to InteractApi. Delete asks for
 * confirmation, syncs the relation change on the IO dispatcher, then starts a chat and refreshes
 * the profile view model. Block hands the current activity to OtherProfileVM.
 */
package com.bytedance.snail.profile.impl.ui.business.navbar

import ui.actiongroup.actionGroup
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import ui.builder.IconTextBuilder
import com.bytedance.assem.provider.getActivity
import com.bytedance.snail.chatroom.api.ChatRoomApi
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.profile.impl.platform.assemble.navbar.ProfileNavBarBaseComponent
import com.bytedance.snail.profile.impl.platform.viewmodel.OtherProfileVM
import com.bytedance.tux.sheet.actionsheet.TuxActionSheet
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.utils.JsonUtils
import dialog.DialogBuilder
import app.drawable.BadgeBuilder
import app.ext.UserExtKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.meta.ActivityStack2
import relationmodel.ReportParams
import res.ResColors
import res.ResDrawables
import res.StringRes
import ui.text.TextConfig
import tracker.ProfileTracker
import java.lang.ref.WeakReference

internal class ProfileNavbarEndMoreComponent : ProfileNavBarBaseComponent<TextConfig>() {
    /**
     * Nothing in this class assigns barId, so getNavPosition returns 0.
     */
    private var barId = 0
    private val navBarTag: String = "nav_bar_end_more"

    override fun getKey(): String {
        return navBarTag
    }

    override fun getNavPosition(): Int {
        return barId
    }

    /**
     * The returned view is null because the icon, its tag and its click handler are all passed
     * through setNavAction.
     */
    override fun createView(): View? {
        setNavAction(
            IconTextBuilder()
                .withIcon(
                    BadgeBuilder().apply {
                        setResId(ResDrawables.profile_ic_private_more)
                        setColorRes(ResColors.navBarIcon)
                    }
                )
                .withTag("default_end")
                .withClickAction { showMoreSheet() }
        )
        return null
    }

    private fun showMoreSheet() {
        val user = getUser()
        // If no activity is found, the method returns before the click is logged, so nothing is
        // tracked and no sheet opens.
        val fragment = getActivity(this) ?: return
        val fm = fragment.supportFragmentManager

        ProfileTracker.logMoreClick(user)

        TuxActionSheet.Builder()
            .setTitle(StringRes.moreSheetTitle)
            .cancelText(StringRes.moreSheetCancel)
            .actions(
                buildList {
                    add(createReportItem(user))
                    add(createBlockItem(user))

                    // The sheet lists report first, then block, and adds delete last only when the
                    // user is a mutual friend.
                    if (UserExtKt.isMutualFriend(user)) {
                        add(createDeleteItem(user))
                    }
                }
            )
            .build()
            .show(fm, null)
    }

    private fun createBlockItem(user: User?): TuxActionSheet.Item {
        // A null user counts as not blocked, so the sheet offers the block icon and text.
        val isBlock = user?.isBlock == true
        return TuxActionSheet.Item()
            .icon(if (isBlock) ResDrawables.profile_ic_private_unblock else ResDrawables.chatroom_album_ic_btn_gray_block)
            .text(if (isBlock) StringRes.unblock else StringRes.block)
            .onClick {
                (profileViewModel as? OtherProfileVM)?.bindActivity(
                    WeakReference(getActivity(this@ProfileNavbarEndMoreComponent))
                )
            }
    }

    private fun createReportItem(user: User?): TuxActionSheet.Item {
        return TuxActionSheet.Item()
            .icon(ResDrawables.chatroom_album_ic_btn_gray_report)
            .text(StringRes.report)
            .onClick {
                reportUser(user)
            }
    }

    private fun createDeleteItem(user: User?): TuxActionSheet.Item {
        return TuxActionSheet.Item()
            .icon(ResDrawables.chatroom_album_ic_btn_devil)
            .text(StringRes.delete)
            .style(1)
            .onClick {
                onDeleteClick(user)
            }
    }

    private fun onDeleteClick(user: User?) {
        // With a null user, neither the tracking call nor the dialog happens.
        user ?: return
        ProfileTracker.logDeleteClick(user)

        val context = getRootView().context

        DialogBuilder(context)
            .setTitle(context.getString(StringRes.deleteDialogTitle, user.nickname))
            .setMessage(context.getString(StringRes.deleteDialogMessage))
            .actionGroup {
                addEmphasisItemRes(StringRes.delete) {
                    // The dialog result is logged as 1 when delete is confirmed and as 0 when it
                    // is cancelled.
                    ProfileTracker.logDeleteDialogResult(1, user)

                    // The sync is launched in this component's lifecycleScope on Dispatchers.IO,
                    // so it is cancelled together with that scope.
                    this@ProfileNavbarEndMoreComponent.lifecycleScope.launch(Dispatchers.IO) {
                        // Once the relation change is synced, update the chat and reload the profile
                        InteractApi.get().getRelationConfig().sync(
                            ReportParams(
                                2,
                                user,
                                {
                                    // The value passed to the sync callback is forwarded unchanged
                                    // as the third argument of startChatWithUser. The view model
                                    // is flagged for refresh before the visibility call.
                                    ChatRoomApi.PROVIDER.getApi().startChatWithUser(
                                        this@ProfileNavbarEndMoreComponent.lifecycleScope,
                                        user,
                                        it
                                    )
                                    (profileViewModel as? OtherProfileVM)?.markNeedsRefresh()
                                    profileViewModel?.onVisibilityChanged(true, false)
                                }
                            )
                        )
                    }
                }
                addAccentItemRes(StringRes.deleteDialogCancel) {
                    ProfileTracker.logDeleteDialogResult(0, user)
                }
            }.build().show()
    }

    private fun reportUser(user: User?) {
        user ?: return

        ProfileTracker.logReportClick(user)
        // If building the JSON throws, the stack trace is printed and the extra becomes an empty
        // string, so the report is still sent.
        val uri = try {
            val jsonObject = JsonObject()
            // TextUtils.isEmpty is true for both null and "", so either case falls back to
            // shortId. For example, a null uniqueId with shortId "123" gives unique_id "123".
            if (!TextUtils.isEmpty(user.uniqueId)) {
                jsonObject.addProperty(
                    "unique_id", user.uniqueId
                )
            } else {
                jsonObject.addProperty(
                    "unique_id", user.shortId
                )
            }
            jsonObject.addProperty(
                "is_blocked", user.isBlock
            )
            jsonObject.addProperty("sec_user_id", user.secUid)
            JsonUtils.toJson(jsonObject)
        } catch (exception: Exception) {
            exception.printStackTrace()
            ""
        }
        // Both object_id and owner_id are the reported user's uid. The JSON string is added as the
        // value of the extra parameter.
        val builderParam = Uri.Builder().appendQueryParameter("report_type", "user")
            .appendQueryParameter("object_id", user.uid)
            .appendQueryParameter("owner_id", user.uid).appendQueryParameter("extra", uri)
            .appendQueryParameter("enter_from", "others_homepage")

        // The report is opened on the activity on top of ActivityStack2, not on the activity
        // looked up from this component.
        InteractApi.get().report(ActivityStack2.getTopActivity(), builderParam, null)
    }

    /**
     * Destroying the view needs no teardown, because the component created no view of its own.
     */
    override fun onDestroyView() = Unit
}
