/*
 * Opens the create-group-chat panel from a route and, for an inbox entrance, reports the click.
 * open reads a comma-separated uid list, the reason text, a panel name and an entrance id from the
 * bundle. When the new-style config is on, it builds panel params that preselect those users and
 * asks the provided panel opener to show them. The report runs afterwards and does not depend on
 * the config or on whether a panel was shown.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.feature.groupchat.recommend.data

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import app.chat2.ChatCreateEntry
import app.chat2.ChatCreatePanelParams
import app.im.config.RecommendationGroupChatConfig
import inbox.InboxEntranceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import router.RouteHandler
import com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.ImProvidedServices

/**
 * 路由跳转，打开创建群聊对话框，请求对应后端刷新缓存信息
 */
@Keep
class OpenCreateGroupPanelRoute : RouteHandler {

    companion object {
        const val KEY_UID = "uids"
        const val KEY_REC_TYPE = "recom_type"
        const val KEY_REC_REASON_COPY = "recom_reason_copy"
        const val KEY_GROUP = "group"
        const val KEY_PANEL_NAME_FOR_ET = "panel_name"
        const val KEY_INBOX_ENTRANCE_ID = "entrance_id"
    }

    /**
     * The result is false only for a null context; every other path returns true, even when no
     * panel is opened.
     */
    override fun open(context: Context?, path: String?, bundle: Bundle?): Any {
        context ?: return false

        // "a,b" becomes ["a","b"]; a missing bundle or key gives an empty list.
        val listOfUid = bundle?.getString(KEY_UID)?.split(",") ?: emptyList()
        val recType = bundle?.getString(KEY_REC_TYPE)

        // 从點擊 inbox 入口打開群創建面板
        val panelNameForET: String = bundle?.getString(KEY_PANEL_NAME_FOR_ET).orEmpty()
        // A missing or non-numeric id becomes 0, which later skips the report.
        val inboxEntranceId = bundle?.getString(KEY_INBOX_ENTRANCE_ID)?.toIntOrNull() ?: 0

        val isNewStyle = RecommendationGroupChatConfig.INSTANCE.isGroupChatNewStyle()

        if (isNewStyle) {
            // 点最近聊天群聊引导入口，可以创建群聊
            val recReasonCopy = bundle?.getString(KEY_REC_REASON_COPY).orEmpty()
            // The panel params in the built form: the recommended users (contacts) are preselected and
            // shown first under the reason; "recommendation_cell" is the creation channel; no selection
            // limit (0). The built panel has no invite-token row and takes no entrance id.
            val chatCreatePanelParams = ChatCreatePanelParams(
                listOfUid, emptyList(), listOfUid, recReasonCopy, "recommendation_cell",
                ChatCreateEntry.CREATE_GROUP, true, "", false, true, "", "", 0, false, "", null,
                panelNameForET, 0
            )
            ImProvidedServices.INSTANCE.groupChatPanelOpener.openCreateGroupChatPanel(context, chatCreatePanelParams, null)
        }

        // A positive id such as 3 triggers the report; 0 or a negative id does not.
        if (inboxEntranceId > 0) {
            reportInboxEntranceClick()
        }

        return true
    }


    private fun reportInboxEntranceClick() {
        // The report is fire-and-forget on the IO dispatcher, and runCatching swallows any failure
        // so a failed call cannot crash the route.
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                InboxEntranceApi.updateInboxEntrance(2, 1)
            }
        }
    }

}
