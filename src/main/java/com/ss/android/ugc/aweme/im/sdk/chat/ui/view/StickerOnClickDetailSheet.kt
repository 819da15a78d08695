/*
 * Builds the bottom sheets that show details of a GIF or sticker tapped in a chat, and acts on the
 * user's choice once the sheet closes. Each create method binds a StickerDetailView to the
 * content, registers a dismiss listener, logs an open event and returns the built sheet to the
 * caller. On dismiss, the listener reads the sheet's dismiss reason and routes it to share,
 * report, save, profile, video or close handling. Each route logs a click event with the id and
 * type captured when the sheet was created. Saving runs in a coroutine launched on the main
 * dispatcher.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.view

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bytedance.im.core.model.Message2
import com.bytedance.tux.sheet.sheet.TuxSheet
import com.ss.android.ugc.aweme.im.message.content.GifContent
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics.IMEmojiAnalytics
import com.ss.android.ugc.aweme.im.service.service.IReportUtils
import com.ss.android.ugc.aweme.im.sticker.api.StickerPanelService
import com.bytedance.im.core.proto.BusinessID
import config.ImConfig
import network.NetworkConfig
import im.util.AppContextHolder
import activityutil.ActivityFragments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messaging.MessageHelper
import rank.LightenRankList
import router.Router as SmartRouter
import android.net.Uri as SchemeUri
import app.im.session.ImConversation
import share.HighlightShare
import reply.sticker.SimilarStickerGrid
import sticker.LongPressPopupProvider

/**
 * Holds no state of its own; every value a dismiss handler needs is captured by the listener
 * lambda when the sheet is built.
 */
object StickerOnClickDetailSheet {

    fun createGifSheet(
        activity: FragmentActivity,
        sessionInfo: ImConversation,
        view: View,
        message: Message2,
        gifContent: GifContent,
        enterMethod: String,
        similarStickerGrid: SimilarStickerGrid?,
    ): TuxSheet {
        val detailView = StickerDetailView(view.context)
        val gifId = gifContent.stickerId
        // Computed once so the open event and every later click event report the same sticker
        // type.
        val stickerType = MessageHelper.getStickerType(message)

        // The listener runs on every kind of dismissal, so each close, including a plain one,
        // produces exactly one click event.
        val sheet = TuxSheet.Builder()
            .withOnDismissListener { dialog: DialogInterface ->
                handleGifAction(
                    sessionInfo,
                    view,
                    gifContent,
                    message,
                    gifId,
                    stickerType,
                    dialog
                )
            }
            .withContent(detailView.bindGif(gifContent, message, similarStickerGrid))
            .run {
                // With similar stickers shown, the sheet takes 73%..95% of the screen height.
                if (similarStickerGrid?.view != null) {
                    // For example, a screen height of 2000 px gives a height range of 1460 to 1900
                    // px; the float products are truncated by toInt.
                    val screenHeight = AppContextHolder.getScreenHeight(activity)
                    withVariant(2)
                        .withDynamicHeights(
                            (screenHeight * 0.73f).toInt(),
                            (screenHeight * 0.95f).toInt()
                        )
                        .withAltLayout(false)
                        .withFullHeight(true)
                        .build()
                } else {
                    // Without a similar-sticker view, the sheet keeps the builder's default
                    // variant and height.
                    build()
                }
            }

        // Logged once per created sheet, whether or not it is later shown. A null sticker id is
        // sent as an empty string.
        IMEmojiAnalytics.`sendOpenStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, 
            enterMethod,
            gifId ?: "",
            stickerType, null, 0x11, null
        )
        return sheet
    }

    private fun handleGifAction(
        sessionInfo: ImConversation,
        view: View,
        gifContent: GifContent,
        message: Message2,
        gifId: String?,
        stickerType: String,
        dialog: DialogInterface,
    ) {
        // Any reason not matched below, including an ordinary close, falls to the else branch and
        // is logged as "close".
        when (TuxSheet.getDismissReason(dialog)) {
            is Share -> {
                HighlightShare.share(
                    sessionInfo = sessionInfo,
                    context = view.context,
                    gifContent = gifContent,
                    stickerData = null,
                    message = message,
                    enterFrom = "sticker_pop_up",
                    enterMethod = "chat",
                )
                IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, gifId ?: "", stickerType, "share", null, 0x11, null)
            }
            is Report -> {
                // The report flow only starts when the view's context resolves to an Activity, but
                // both click events below are logged either way.
                val activity = ActivityFragments.findActivity(view.context)
                activity?.let {
                    reportMessage(it, message)
                }
                IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, gifId ?: "", stickerType, "report", null, 0x11, null)
                // The GIF report event carries the id and type; the sticker path sends nulls
                // instead.
                IMEmojiAnalytics.`sendClickReport$default`(IMEmojiAnalytics.INSTANCE, gifId ?: "", stickerType, null, 4, null)
            }
            is Save -> {
                // The index read from the message is passed through as the scene argument of
                // loadStickerAsync.
                val gifIndex = MessageHelper.getGifIndex(message)
                addToFavourite(view, gifContent, gifIndex)
                IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, gifId ?: "", stickerType, "save", null, 0x11, null)
            }
            is SendSimilar -> {
                // This handler only logs the choice; it performs no send action itself.
                IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, 
                    gifId ?: "",
                    stickerType,
                    "send_similar_sticker", null, 0x11, null
                )
            }
            else -> {
                IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, gifId ?: "", stickerType, "close", null, 0x11, null)
            }
        }
    }

    fun createStickerSheet(
        sessionInfo: ImConversation,
        view: View,
        message: Message2,
        stickerData: LongPressPopupProvider,
        enterMethod: String,
    ): TuxSheet {
        val detailView = StickerDetailView(view.context)
        // Read from the extras params by key, so a missing key leaves the id null.
        val stickerId = stickerData.contentInfo.extras.params.get("a:sticker_id") as String?
        val stickerType = IMEmojiAnalytics.INSTANCE.stickerTypeName(
            (stickerData.contentInfo.extras.params.get("a:sticker_type") as String?)?.toIntOrNull()
        )

        // The detail view is told whether the message was sent by the current user, via
        // isSelfMessage.
        val sheet = TuxSheet.Builder()
            .withOnDismissListener { dialog: DialogInterface ->
                handleStickerAction(
                    sessionInfo,
                    view,
                    stickerData,
                    message,
                    stickerId,
                    stickerType,
                    dialog
                )
            }
            .withContent(detailView.bindSticker(stickerData, MessageHelper.isSelfMessage(message)))
            .build()

        IMEmojiAnalytics.`sendOpenStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, 
            enterMethod,
            stickerId ?: "",
            stickerType, null, 0x11, null
        )
        return sheet
    }

    private fun handleStickerAction(
        sessionInfo: ImConversation,
        view: View,
        stickerData: LongPressPopupProvider,
        message: Message2,
        stickerId: String?,
        stickerType: String,
        dialog: DialogInterface,
    ) {
        when (TuxSheet.getDismissReason(dialog)) {
            is Share -> {
                HighlightShare.share(
                    sessionInfo = sessionInfo,
                    context = view.context,
                    gifContent = null,
                    stickerData = stickerData,
                    message = message,
                    enterFrom = "sticker_pop_up",
                    enterMethod = "chat",
                )
                IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, stickerId ?: "", stickerType, "share", null, 0x11, null)
            }
            is EnterProfile -> {
                // When there is no creator, nothing happens: neither the rank-list click nor the
                // popup click is logged.
                stickerData.getCreator()?.let { author ->
                    logRankListClick(author.uid)
                    IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, 
                        stickerId ?: "",
                        stickerType,
                        "enter_profile", null, 0x11, null
                    )
                }
            }
            is Report -> {
                val activity = ActivityFragments.findActivity(view.context)
                activity?.let {
                    reportMessage(it, message)
                }
                IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, stickerId ?: "", stickerType, "report", null, 0x11, null)
                // Unlike the GIF path, this report event passes no id or type.
                IMEmojiAnalytics.`sendClickReport$default`(IMEmojiAnalytics.INSTANCE, null, null, null, 7, null)
            }
            is Save -> {
                addToFavourite(view, stickerData)
                IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, stickerId ?: "", stickerType, "save", null, 0x11, null)
            }
            is WatchVideo -> {
                // Without an origin video id, the handler returns early, so no navigation happens
                // and no click event is logged.
                val videoId = stickerData.contentInfo.extras.params.get("a:origin_video_id") as String?
                    ?: return
                val videoUri = SchemeUri.parse("aweme://aweme/detail/$videoId")
                SmartRouter.build(view.context, videoUri.toString()).open()
                IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, 
                    stickerId ?: "",
                    stickerType,
                    "watch_video", null, 0x11, null
                )
            }
            else -> {
                IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null, stickerId ?: "", stickerType, "close", null, 0x11, null)
            }
        }
    }

    /**
     * Logs the creator's uid as a string under the "video_sticker_rank_list" list and the
     * "click_name" action.
     */
    private fun logRankListClick(uid: Long) {
        LightenRankList.logClick(
            uid.toString(),
            null,
            "video_sticker_rank_list",
            "click_name",
            null
        )
    }

    /**
     * Each required field must be present and parse as a number, or the coroutine ends without any
     * feedback. For example, type "abc" stops it before the panel is called. The creator id may be
     * null.
     */
    private fun addToFavourite(view: View, stickerData: LongPressPopupProvider) {
        // Launching returns at once, so the dismiss handler does not wait. The panel call runs on
        // the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            val stickerId = stickerData.contentInfo.extras.params.get("a:sticker_id") as String?
                ?: return@launch
            val stickerIdLong = stickerId.toLongOrNull() ?: return@launch
            val stickerTypeStr =
                stickerData.contentInfo.extras.params.get("a:sticker_type") as String?
                    ?: return@launch
            val stickerType = stickerTypeStr.toIntOrNull() ?: return@launch
            val creatorId =
                stickerData.contentInfo.extras.params.get("a:sticker_creator_user_id") as String?

            val service = StickerPanelService
            service.getStickerPanelView().loadStickerSet(
                "chat",
                "sticker_pop_up",
                view,
                stickerIdLong,
                stickerType,
                creatorId
            )
        }
    }

    /**
     * The GIF save requires an id, an image type and at least one URL; height and width are
     * forwarded unchanged.
     */
    private fun addToFavourite(view: View, gifContent: GifContent, scene: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val stickerId = gifContent.stickerId ?: return@launch
            val imageType = gifContent.imageType ?: return@launch
            // Only the first URL is used; a null or empty list ends the coroutine.
            val gifUrl = gifContent.url?.urlList?.firstOrNull() ?: return@launch
            val height = gifContent.height
            val width = gifContent.width

            val service = StickerPanelService
            service.getStickerPanelView().loadStickerAsync(
                "sticker_pop_up",
                "chat",
                view,
                stickerId,
                gifUrl,
                height,
                width,
                imageType,
                scene
            )
        }
    }

    private fun reportMessage(activity: Activity, message: Message2) {
        // A report is filed unless ImConfig is enabled while NetworkConfig is disabled; in every
        // other combination it goes ahead.
        if (!ImConfig.isEnabled() || NetworkConfig.isEnabled()) {
            // The report source tags the message with "sticker_pop_up", "chat" and the SNAIL_IM
            // business id.
            ReportUtils.report(
                IReportUtils.ReportSource.MessageSource(message, "sticker_pop_up", "chat", BusinessID.SNAIL_IM),
                activity,
                "2",
                message,
                true,
            )
        }
    }
}
