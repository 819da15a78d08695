/*
 * Turns a batch of server notice structs into tasks on the view model's flowEngine. Each notice is
 * matched first on noticeCode. A recognised code handles the notice fully, while a null or unknown
 * code falls through to the msgType match. Sticker, permission and read-receipt tasks are further
 * gated on the sticker API, the DM permission config and the read-status guide. Tasks are only
 * added here, and nothing in this function calls flowEngine.trigger.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import app.im.config.ReadStatusGuideController
import app.im.recommend.NoticeTaskFactory
import app.sticker.preshown.PreshownState
import com.ss.android.ugc.aweme.im.common.model.IMNoticeMsgStruct
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import dm.config.RemindUsersDmPermissionConfig
import im.client2.ImClient
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType

/**
 * dispatch remote task
 */
internal suspend fun CommonChatNoticeViewModel.addRemoteTasks(
    list: List<IMNoticeMsgStruct>
) {
    // return@forEach ends only the current notice and moves on to the next one, so a single notice
    // adds at most two tasks and never stops the rest of the batch.
    list.forEach { it ->
        val code = it.noticeCode
        if (code != null) {
            when (code) {
                "recommended_chat_suggested_stickers",
                "sayhi_suggested_stickers",
                "no_message_suggested_stickers",
                "sayhi_followback_suggested_stickers",
                "no_sticker_suggested_stickers" -> {
                    // A blocked result drops every suggested-sticker code for this notice before
                    // any task is created.
                    if (IMStickerApi.get().dalveNoConfig().isBlocked()) {
                        return@forEach
                    }

                    val state = IMStickerApi.get().preshownManager().currentState()

                    // When the preshown state is Shown, selviRio is requested first, then suggested
                    // stickers.
                    if (state is PreshownState.Shown) {
                        flowEngine.addItem(NoticeTaskFactory.selviRioSuggested(it))
                        flowEngine.addItem(NoticeTaskFactory.brameNo(it))
                    } else {
                        // When the state is not Shown, brameNo is added only if the preshown
                        // manager reports nothing shown for the conversation's last shown message.
                        // The lookup yields null when the conversation is not found.
                        val lastMessage = ImClient.companion.forBusiness(chatStateValue.businessId).getConversation(chatStateValue.conversationId)?.lastShowMessage
                        if (!IMStickerApi.get().preshownManager().hasShownFor(lastMessage)) {
                            flowEngine.addItem(NoticeTaskFactory.brameNo(it))
                        }
                    }
                    return@forEach
                }
                "selvirio_suggested_stickers" -> {
                    val state = IMStickerApi.get().preshownManager().currentState()
                    // When the state is anything other than Shown, this code adds no task at all.
                    if (state is PreshownState.Shown) {
                        // Skips selviRio if the bottom slot already holds PRESHOWN_STICKERS, so both
                        // are never requested from here.
                        val hasPreShown =
                            flowEngine.currentType(ChatNoticePosition.BOTTOM) ==
                                    ChatNoticeType.PRESHOWN_STICKERS

                        if (!hasPreShown) {
                            flowEngine.addItem(NoticeTaskFactory.selviRioSuggested(it))
                        }
                    }
                    return@forEach
                }
                "minor_protection" -> {
                    // The message content goes straight to handleSystemMessage, and no task is
                    // queued for this code.
                    handleSystemMessage(it.msgContent)
                    return@forEach
                }
                "perm_on_reminder_popup" -> {
                    // The popup needs isSenderSpecial, while the banner below needs
                    // isSenderEnabled. When the check fails, the notice is dropped and is not
                    // passed on to the msgType match.
                    if (RemindUsersDmPermissionConfig.INSTANCE.isSenderSpecial()) {
                        flowEngine.addItem(
                            NoticeTaskFactory
                                .permissionReminderPopup(it)
                        )
                    }
                    return@forEach
                }
                "perm_on_reminder_banner" -> {
                    if (RemindUsersDmPermissionConfig.INSTANCE.isSenderEnabled()) {
                        flowEngine.addItem(
                            NoticeTaskFactory
                                .permissionReminderBanner(it)
                        )
                    }
                    return@forEach
                }
                else -> {
                    // do nothing
                }
            }
        }

        // This is reached only when noticeCode is null or matched no branch. For example, code
        // "foo" with msgType 1022 adds a systemMessage task, but "minor_protection" with 1022
        // never gets here.
        val type = it.msgType

        if (type != null) {
            when (type) {
                1026 -> {
                    flowEngine.addItem(NoticeTaskFactory.safeConversation(it))
                    return@forEach
                }
                1027 -> {
                    // Status A is tested first, so if both statuses match, the receipt goes to the
                    // bottom. If neither matches, nothing is added.
                    if (ReadStatusGuideController.INSTANCE.isStatusAMatched()) {
                        flowEngine.addItem(NoticeTaskFactory.readReceiptBottom(it))
                    } else if (ReadStatusGuideController.INSTANCE.isStatusBMatched()) {
                        flowEngine.addItem(NoticeTaskFactory.readReceiptTop(it))
                    }
                    return@forEach
                }
                1022 -> {
                    flowEngine.addItem(NoticeTaskFactory.systemMessage(it))
                    return@forEach
                }
                else -> {
                    // do nothing
                }
            }
        }
    }
}
