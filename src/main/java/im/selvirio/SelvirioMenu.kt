package im.selvirio

import android.app.Activity
import android.net.Uri
import android.view.View
import app.selvirio.EnterSelviRioCreationFlowParam
import app.selvirio.ViewContext
import app.selvirio.SelviRioExtKt
import app.storage3.findActivity
import app.im.highlight.HighlightSender
import app.im.reaction3.MessageReaction
import app.im.session.ImConversation
import app.longpress.LongPressPopupProvider
import com.ss.android.ugc.aweme.im.sticker.api.StickerPanelService
import app.reaction.toUrlModel
import app.resources.IconTokens
import app.sticker.preshown.SelviRioSticker
import app.sticker.preshown.LoadState as PreshownState
import app.sticker.preshown.StickerCategory
import com.bytedance.im.core.model.Message2
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.tux.navigation.TuxNavBar
import com.bytedance.tux.sheet.sheet.TuxSheet
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.im.common.model.SetSticker
import com.ss.android.ugc.aweme.im.common.model.StickerUrlStruct
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics.IMEmojiAnalytics
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import im.fresco.toFrescoUrl
import im.util.AccountUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import service.locator.ServiceLocator
import ui.builder.IconTextBuilder

/**
 * Holds no state of its own. Each createSheet call builds an independent sheet, and that sheet's
 * callbacks capture the arguments of the call that made it.
 */
object SelvirioMenu {

    /**
     * Creates a [TuxSheet] that displays the information and actions available for the provided
     * [selvirio]. The resulting sheet is not presented – callers are responsible for showing it.
     */
    fun createSheet(
        sessionInfo: ImConversation,
        view: View,
        selvirio: SelvirioSource,
        enterMethod: String,
    ): TuxSheet {
        // This one panel instance is reused for the enabled flag, the message source key and the
        // help update. The creation branch instead fetches the panel again through
        // IMStickerApi.get().
        val stickerPanel = IMStickerApi.get().stickerPanel
        // The stickerType reported in every analytics event of this sheet depends on this flag:
        // "social_avatar" when enabled, otherwise "selvirio".
        val stickerString = if (SelviRioExtKt.isSelviRioEnabled(stickerPanel)) "social_avatar" else "selvirio"

        // Declared before the nav actions and assigned below because the click lambdas must
        // dismiss the sheet. The lambdas only read it when clicked, after the builder has assigned
        // it, and the safe calls keep them from failing if it is still null.
        var sheet: TuxSheet? = null

        // navigation bar
        val navBar = TuxNavBar.NavActions().apply {
            // The report action is offered only to users who do not own the selvirio. The close
            // action is always present.
            if (!selvirio.isCurrentUserOwner()) {
                withStartAction(IconTextBuilder()
                    .withIconRes(IconTokens.REPORT)
                    .withEnabled(true)
                    .withClickAction {
                        // The activity is resolved from the context of the view passed to
                        // createSheet, not from the sheet's own view.
                        reportSelvirio(view.context.findActivity()!!, selvirio)
                        sheet?.dismiss()
                        IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null,
                            selvirio.selvirioId.toString(),
                            stickerString,
                            "report", null, 0x11, null,
                        )
                    })
            }
            // Close only dismisses the sheet and logs a "close" event. All other work happens in
            // the dismiss listener below, driven by the dismiss reason.
            withEndAction(IconTextBuilder()
                .withIconRes(IconTokens.CLOSE)
                .withEnabled(true)
                .withClickAction {
                    sheet?.dismiss()
                    IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null,
                        selvirio.selvirioId.toString(),
                        stickerString,
                        "close", null, 0x11, null,
                    )
                }
            )
            withBackButton(false)
        }

        val context = view.context
        val userService = ServiceLocator.instance().get(AccountApi::class.java)
        sheet = TuxSheet.Builder()
            .withNavActions(navBar)
            .withOnDismissListener { dialogInterface ->
                when (TuxSheet.getDismissReason(dialogInterface)) {
                    is InviteSheetAction -> {
                        // The sticker set id and the sticker id are both the selvirio id.
                        val stickerSetId = selvirio.selvirioId
                        val userId = selvirio.ownerId
                        val stickerId = selvirio.selvirioId
                        // The expressions come from the sticker panel's loaded list. If the panel
                        // is not loaded, or no item has this id, the sticker is sent with an empty
                        // set.
                        val emojiContent = selvirio.findMatchingItem()?.expressions ?: emptySet()

                        val sticker = SetSticker(
                            stickerId, null,
                            StickerUrlStruct(selvirio.url, null, null, selvirio.url.uri, 6, null), null, null,
                            stickerSetId,
                            userId, null,
                            emojiContent, null, null, 136, null,
                        )
                        val sendContent = IMStickerApi.get().stickerSender
                            .getSetStickerTemplate(sticker, context, null, null)
                        val key = stickerPanel.getKey()
                        // If the current user id is null or not numeric, the sender id becomes 0;
                        // for example, "abc" gives 0L. The sec user id is passed unchanged, and
                        // the panel key is set as the message source.
                        val msg =
                            Message2.Builder(userService.curUserId?.toLongOrNull()
                                ?: 0L, userService.curSecUserId)
                            .source(key)
                            .build()
                        // The sticker goes to the conversation given to createSheet, with
                        // "sticker_pop_up" and "chat" as the labels passed to HighlightSender.
                        HighlightSender.send(
                            sessionInfo,
                            view.context,
                            null,
                            sendContent,
                            msg,
                            "sticker_pop_up",
                            "chat"
                        )
                        IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null,
                            selvirio.selvirioId.toString(),
                            stickerString,
                            "share", null, 0x11, null,
                        )
                    }
                    is StickerSheetAction -> {
                        // If the sheet has no view at dismissal, the creation flow is not entered
                        // and no "create_selvirio" event is logged.
                        sheet?.view?.let { v ->
                            val param = EnterSelviRioCreationFlowParam.Factory(null).fromSessionInfo(
                                sessionInfo,
                                "sticker_pop_up",
                                ViewContext(v)
                            )
                            IMStickerApi.get().stickerPanel.listener.onResult(param)
                            IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null,
                                selvirio.selvirioId.toString(),
                                stickerString,
                                "create_selvirio", null, 0x11, null,
                            )
                        }
                    }
                    is HelpSheetAction -> {
                        // The help branch only updates the panel with the source label; it does
                        // not touch the selvirio itself.
                        stickerPanel.update("sticker_pop_up")
                        IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null,
                            selvirio.selvirioId.toString(),
                            stickerString,
                            "view_selvirio", null, 0x11, null,
                        )
                    }
                    is SettingsSheetAction -> {
                        // Saving runs in a launched coroutine, so the "save" event is logged right
                        // after the launch, before the sticker set has finished loading.
                        addToFavourite(view, selvirio)
                        IMEmojiAnalytics.`sendClickStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null,
                            selvirio.selvirioId.toString(),
                            stickerString,
                            "save", null, 0x11, null,
                        )
                    }
                }
            }
            .withContent(
                StickerEntranceView(view.context, null, 0).bind(selvirio)
            )
            .build()

        // The open event is logged when the sheet is built, not when it is shown. A sheet that is
        // built but never shown still produces this event.
        IMEmojiAnalytics.`sendOpenStickerPopup$default`(IMEmojiAnalytics.INSTANCE, null,
            enterMethod,
            selvirio.selvirioId.toString(),
            stickerString, null, 0x11, null,
        )

        // Non-null at this point because the builder result was assigned above, although the
        // variable's type stays nullable.
        return sheet

    }

    /**
     * Each call creates a new main-dispatcher scope that this code neither keeps nor cancels. The
     * selvirio id is passed as the set id, together with the static selvirio category and the
     * current user id.
     */
    private fun addToFavourite(
        view: View,
        selvirio: SelvirioSource,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val stickerView = StickerPanelService.getStickerPanelView()
            stickerView.loadStickerSet(
                "chat",
                "sticker_pop_up",
                view,
                selvirio.selvirioId,
                StickerCategory.SELVIRIO_STICKER_STATIC.value,
                AccountUtil.getCurrentUid(),
            )
        }
    }

    private fun reportSelvirio(
        activity: Activity,
        selvirio: SelvirioSource,
    ) {
        Uri.Builder()
            .appendQueryParameter("object_id", selvirio.selvirioId.toString())
            .appendQueryParameter("report_type", "sticker_set")
        // Logs the report click event; the selvirio id is not among the arguments passed to it.
        IMEmojiAnalytics.`sendClickReport$default`(IMEmojiAnalytics.INSTANCE, null, null, null, 7, null)
    }

    /**
     * A data class, so two sources are equal when the id, URL and owner all match. The id serves
     * as both the sticker id and the sticker set id when sharing.
     */
    data class SelvirioSource(
        val selvirioId: Long,
        val url: UrlModel,
        val ownerId: Long,
    ) {

        /**
         * Decides whether the report action appears in the nav bar: the owner sees only the close
         * action.
         */
        fun isCurrentUserOwner(): Boolean {
            val currentUid = AccountUtil.getCurrentUidLong()
            return ownerId == currentUid
        }

        /**
         * Reads the panel's current state on every call, with nothing cached. Returns null when
         * the state is not Loaded or no sticker id equals selvirioId; if several match, the first
         * wins.
         */
        fun findMatchingItem(): SelviRioSticker? {
            val state = IMStickerApi.get().stickerPanel.currentSticker
            if (state is PreshownState.Loaded) {
                val match = state.stickers.firstOrNull { item ->
                    (item.id == selvirioId)
                }
                return match
            }
            return null
        }

        companion object {

            /**
             * The owner is taken to be the message's sender, and the sticker's content URL is
             * converted with toFrescoUrl.
             */
            fun fromMessage(
                message: Message2,
                sticker: LongPressPopupProvider,
            ): SelvirioSource {
                // A missing template id becomes 0, and that value is then used as the selvirioId.
                val templateId =
                    IMStickerApi.get().stickerSender.getTemplateId(sticker.content) ?: 0L
                return SelvirioSource(
                    templateId,
                    sticker.content.url.toFrescoUrl(),
                    message.sender,
                )
            }

            /**
             * The parameter order (url, id, owner) differs from the constructor's (id, url,
             * owner), so the arguments are mapped explicitly.
             */
            fun create(
                urlModel: UrlModel,
                selvirioId: Long,
                ownerId: Long,
            ): SelvirioSource =
                SelvirioSource(selvirioId, urlModel, ownerId)

            /**
             * The reaction's emojiId becomes the selvirio id and its value becomes the owner id;
             * its URL is turned into a UrlModel.
             */
            fun fromReaction(reaction: MessageReaction.SelviRioReaction): SelvirioSource =
                SelvirioSource(reaction.emojiId, reaction.url.toUrlModel(), reaction.value)

        }

    }

}
