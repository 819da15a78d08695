/*
 * Handles the go-live action bar button in a group chat. A click first records the click time and
 * click count in LiveButtonRepo on a background coroutine, then switches to the main thread. If
 * the repo reports the feature enabled, a confirmation dialog is shown and reported; otherwise the
 * group's live-room parameters are loaded at once. The dialog's confirm item reaches the same
 * loadGroupInfo path, and every report goes through reportClick with the show count.
 */
package app.chat.actionbar

import ui.actiongroup.actionGroup
import android.content.Context
import android.os.Bundle
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import dialog.AppDialog
import dialog.DialogBuilder
import dispatchers.AppDispatchers
import im.client2.ImClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livebutton.LiveButtonRepo
import app.livechat.ChatEventReporter
import app.resources.ResourceIds4
import chat.session.SessionState
import activityutil.ActivityFragments

/**
 * Action bar button to start a live stream.
 */
class GoLiveAction(
    conf: ActionBarButtonConf,
    private val context: Context,
    private val chatHierarchyData: SessionState
) : ActionBarAction(conf, chatHierarchyData) {

    /**
     * Does nothing when the context has no fragment activity behind it; the repo bookkeeping runs
     * on Dispatchers.Default, off the main thread.
     */
    override fun execute(getItemPosition: () -> Int) {
        val activity = ActivityFragments.findFragmentActivity(context) ?: return
        CoroutineScope(Dispatchers.Default).launch {
            LiveButtonRepo.`saveClickTime$default`(LiveButtonRepo.INSTANCE, null, null, 0L, 7, null)
            LiveButtonRepo.`incrementClickCount$default`(LiveButtonRepo.INSTANCE, null, null, 3, null)

            // times is the number of earlier dialog shows plus one, so a first show gives 1.
            val times = LiveButtonRepo.`getOpenDialogShowTimes$default`(LiveButtonRepo.INSTANCE, null, null, 3, null) + 1
            val enabled = LiveButtonRepo.INSTANCE.isEnabled()

            // Showing the dialog and loading the group happen back on the main dispatcher.
            withContext(AppDispatchers.main()) {
                if (enabled) {
                    showActionDialog(activity, times, getConversationId())
                    reportClick("show", null, getConversationId(), times)
                } else {
                    loadGroupInfo(getConversationId())
                }
            }
        }
    }

    /**
     * Loads the group conversation and builds a Bundle with the live room
     * parameters taken from it.
     */
    private fun loadGroupInfo(groupId: String) {
        // Stops silently when the SNAIL_IM client has no conversation for this id.
        val conv = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(groupId) ?: return
        GroupUtilCenter.getGroupInfoLoader().load(conv.conversationShortId)

        // uidList is null when memberIds is null or the mapped list is not an ArrayList.
        val uidList = conv.memberIds?.map { it.toString() }?.toMutableList() as? ArrayList<String>

        val bundle = Bundle().apply {
            putString("chat_group_id", groupId)
            putString("chat_group_owner_uid", conv.coreInfo?.owner?.toString())
            // Both group_user_num and invite_guest_num take memberCount.
            putInt("group_user_num", conv.memberCount)
            putInt("invite_guest_num", conv.memberCount)
            putStringArrayList("invite_guest_uid_list", uidList)
        }
    }

    /**
     * position receives the show count from execute, not an item position. The dialog can't be
     * cancelled, so it closes only through one of its two items, each reporting its own click.
     */
    private fun showActionDialog(context: Context, position: Int, groupId: String) {
        var dialog: AppDialog? = null
        dialog = DialogBuilder(context)
            .setTitle(context.getString(ResourceIds4.goLiveDialogTitle))
            .setMessage(context.getString(ResourceIds4.goLiveDialogMessage))
            .actionGroup {
                addPlainItemRes(ResourceIds4.goLiveConfirmText) {
                    reportClick("click", "go_live", groupId, position)
                    loadGroupInfo(groupId)
                }
                addAccentItemRes(ResourceIds4.goLiveCancelText) {
                    reportClick("click", "cancel", groupId, position)
                }
            }
            .setCancelable(false)
            .build()
        dialog.show()
    }

    private fun reportClick(
        eventType: String,
        subType: String?,
        groupId: String,
        position: Int
    ) {
        // The count is capped at 3, so a fifth show is reported as 3.
        ChatEventReporter.`reportMultiLiveConfirmPop$default`(ChatEventReporter.INSTANCE, eventType, subType, groupId, position.coerceAtMost(3), null, 16, null)
    }
}
