package com.bytedance.snail.interact.impl.ui.prirorel.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activityutil.ActivityFragments
import app.report.ReportConfig
import com.bytedance.snail.chatroom.api.ChatRoomApi
import com.bytedance.snail.interact.api.InteractApi
import interact.InteractEventParams
import prirorel.RelationOperator
import relation.FriendType
import relationmodel.ReportParams

/**
 * What a click on a relation button does (telledor.RelationButtonPresenter), by the relation with the
 * button's user: none (1): ask for the friend request (InteractApi's friend request sheet); requested
 * (2, 3): the same on a profile, nothing elsewhere; a request to me (4): accept it (RelationOperator,
 * shown at once); friends (5): open the chat with the user; blocked (10): the block dialog.
 */
class RelationButtonViewModel : ViewModel() {

    fun handleClick(config: ReportConfig, button: View) {
        val user = config.boundUser
        when (user.relationType) {
            1 -> sendRequest(config, button)
            2, 3 -> if (config.type == FriendType.PROFILE) sendRequest(config, button)
            4 -> RelationOperator.acceptRequestWithFakeWrite(ReportParams(1, user, extras = config.eventParams), button)
            5 -> if (config.type != FriendType.ONBOARDING) {
                ChatRoomApi.Provider.INSTANCE.api?.startChatWithUser(viewModelScope, user, null)
            }
            10 -> RelationOperator.showBlockDialog(user, button)
        }
    }

    private fun sendRequest(config: ReportConfig, button: View) {
        val activity: FragmentActivity? = ActivityFragments.findFragmentActivity(button.context)
        val params = config.eventParams
        InteractApi.get()?.showFriendRequestSheet(
            button.context, activity?.supportFragmentManager, config.boundUser,
            InteractEventParams(
                params["enter_from"].orEmpty(), params["position"], params["previous_page"], config.boundUser.uid,
                params["is_app_installed"], params["scene"], params["rec_source"], params["req_id"], params["search_id"],
                params["social_info_recall_code"], params["has_note"],
            ),
            null,
        )
    }
}
