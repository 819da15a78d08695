/*
 * Handles the watch-live action bar button. A click bumps the shared click count, passes the
 * tapped item's position to the owner's callback, and opens the live room named in the button's
 * schema through the router, with the chat group's owner, id and size attached.
 */
package app.chat.actionbar

import android.content.Context
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf
import dispatchers.AppDispatchers
import im.client2.ImClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livebutton.LiveButtonRepo
import router.Router
import chat.session.SessionState
import activityutil.ActivityFragments

/**
 * Action bar button for watching/joining live streams.
 */
class WatchLiveAction(
    val context: Context,
    private val chatHierarchyData: SessionState,
    private val conf: ActionBarButtonConf,
    private val onClickCallback: (Int) -> Unit
) : ActionBarAction(conf, chatHierarchyData) {

    override fun execute(getItemPosition: () -> Int) {
        val activity = ActivityFragments.findFragmentActivity(context) ?: return
        // Runs in the activity's lifecycleScope, so the work is cancelled when that activity is
        // destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            LiveButtonRepo.`incrementClickCount$default`(LiveButtonRepo.INSTANCE, null, null, 3, null)

            // getItemPosition is read only here, after the click count has been bumped.
            onClickCallback(getItemPosition())

            // room_id comes from the button's actionSchema and is null when that query parameter
            // is absent.
            val roomId = Uri.parse(conf.actionSchema).getQueryParameter("room_id")
            // When the conversation is null, the owner, id and member-count values appended below
            // are null as well.
            val conversation = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(getConversationId())

            // The same room id fills both room_id and room_id_list.
            val actionUrl = Uri.Builder().scheme("sslocal").authority("webcast_room")
                .appendQueryParameter("room_id", roomId)
                .appendQueryParameter("room_id_list", roomId)
                .appendQueryParameter("enter_method", "action_bar")
                .appendQueryParameter("join_direct", "1")
                .appendQueryParameter("enter_from_merge", "chat")
                .appendQueryParameter("chat_group_owner_uid", conversation?.coreInfo?.owner?.toString())
                .appendQueryParameter("chat_group_id", conversation?.conversationId)
                .appendQueryParameter("chat_group_user_num", conversation?.memberCount?.toString())
                .build().toString()

            if (actionUrl.isNotEmpty()) {
                withContext(AppDispatchers.main()) {
                    // Opens the built sslocal URL through the router with the action's own
                    // context.
                    Router.build(context, actionUrl).setUri(Uri.parse(actionUrl)).open()
                }
            }
        }
    }
}
