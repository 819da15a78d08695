package im.selvirio

import android.app.Activity
import android.net.Uri
import android.view.View
import app.selvirio.EnterSelviRioCreationFlowParam
import app.selvirio.ViewContext
import app.selvirio.isSelviRioEnabled
import app.compat.findActivity
import app.im.highlight.HighlightSender
import app.im.reaction3.MessageReaction
import app.im.session.ImConversation
import app.longpress.LongPressPopupProvider
import app.reaction.toUrlModel
import app.resources.IconTokens
import app.sticker.preshown.SelviRioSticker
import app.sticker.preshown.PreshownState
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
        val stickerPanel = IMStickerApi.get().selviRioService()
        // The stickerType reported in every analytics event of this sheet depends on this flag:
        // "social_avatar" when enabled, otherwise "selvirio".
        val stickerString = if (stickerPanel.isSelviRioEnabled()) "social_avatar" else "selvirio"

        // Declared before the builder so that the nav-bar click actions and the dismiss listener
        // can capture it. It stays null until build() returns, so the `sheet?.` calls do nothing
        // if triggered earlier.
        var sheet: TuxSheet? = null

        // navigation bar
        val navBar = TuxNavBar.Builder().apply {
            // The report action is offered only to users who do not own the selvirio. The close
            // action is always present.
            if (!selvirio.isCurrentUserOwner()) {
                withStartAction(IconTextBuilder()
                    .withIconRes(IconTokens.REPORT)
                    .withEnabled(true)
                    .withClickAction {
                        reportSelvirio(view.context.findActivity(), selvirio)
                        sheet?.dismiss()
                        IMEmojiAnalytics.logStickerPopupClick(
                            stickerId = selvirio.selvirioId.toString(),
                            stickerType = stickerString,
                            action = "report",
                        )
                    })
            }
            withEndAction(IconTextBuilder()
                .withIconRes(IconTokens.CLOSE)
                .withEnabled(true)
                .withClickAction {
                    sheet?.dismiss()
                    IMEmojiAnalytics.logStickerPopupClick(
                        stickerId = selvirio.selvirioId.toString(),
                        stickerType = stickerString,
                        action = "close",
                    )
                }
            )
            withBackButton(false)
        }

        val context = view.context
        val userService = ServiceLocator.instance().get(AccountApi::class.java)
        // Every action below runs only after the sheet is dismissed, chosen by the dismiss reason.
        // A dismissal with any other reason sends nothing and logs nothing.
        sheet = TuxSheet.Builder()
            .withNavActions(navBar)
            .withOnDismissListener { dialogInterface ->
                when (TuxSheet.dismisser.getDismissReason(dialogInterface)) {
                    is InviteSheetAction -> {
                        // The sticker set id and the sticker id are both the selvirio id.
                        val stickerSetId = selvirio.selvirioId
                        val userId = selvirio.ownerId
                        val stickerId = selvirio.selvirioId
                        // Empty when the preshown stickers are not loaded or none has this id, so
                        // the sticker is still sent without expressions.
                        val emojiContent = selvirio.findMatchingItem()?.expressions ?: emptySet()

                        val sticker = SetSticker(
                            id = stickerId,
                            url = StickerUrlStruct(urlModel = selvirio.url, uri = selvirio.url.uri),
                            stickerSetId = stickerSetId,
                            ownerId = userId,
                            content = emojiContent,
                        )
                        val sendContent = IMStickerApi.get().stickerMessageService()
                            .getSetStickerTemplate(sticker, context)
                        val key = stickerPanel.getKey()
                        // A missing or non-numeric current user id falls back to 0.
                        val msg =
                            Message2.Builder(userService.curUserId?.toLongOrNull()
                                ?: 0L, userService.curSecUserId)
                            .setKey(key)
                            .build()
                        HighlightSender.send(
                            sessionInfo,
                            view.context,
                            null,
                            sendContent,
                            msg,
                            "sticker_pop_up",
                            "chat"
                        )
                        IMEmojiAnalytics.logStickerPopupClick(
                            stickerId = selvirio.selvirioId.toString(),
                            stickerType = stickerString,
                            action = "share",
                        )
                    }
                    is StickerSheetAction -> {
                        // If the sheet has no view at dismissal, the creation flow is not entered
                        // and no "create_selvirio" event is logged.
                        sheet?.view?.let { v ->
                            val param = EnterSelviRioCreationFlowParam.factory.create(
                                sessionInfo,
                                "sticker_pop_up",
                                ViewContext(v)
                            )
                            IMStickerApi.get().selviRioService().listener.onEnterCreationFlow(param)
                            IMEmojiAnalytics.logStickerPopupClick(
                                stickerId = selvirio.selvirioId.toString(),
                                stickerType = stickerString,
                                action = "create_selvirio",
                            )
                        }
                    }
                    is HelpSheetAction -> {
                        stickerPanel.update("sticker_pop_up")
                        IMEmojiAnalytics.logStickerPopupClick(
                            stickerId = selvirio.selvirioId.toString(),
                            stickerType = stickerString,
                            action = "view_selvirio",
                        )
                    }
                    is SettingsSheetAction -> {
                        addToFavourite(view, selvirio)
                        IMEmojiAnalytics.logStickerPopupClick(
                            stickerId = selvirio.selvirioId.toString(),
                            stickerType = stickerString,
                            action = "save",
                        )
                    }
                }
            }
            .withContent(
                StickerEntranceView(view.context).bind(selvirio)
            )
            .build()

        // Logged when the sheet is built, whether or not the caller ever shows it.
        IMEmojiAnalytics.logStickerPopupShow(
            enterMethod = enterMethod,
            stickerId = selvirio.selvirioId.toString(),
            stickerType = stickerString,
        )

        return sheet

    }

    private fun addToFavourite(
        view: View,
        selvirio: SelvirioSource,
    ) {
        // Each call launches on the main dispatcher in a new scope that is not tied to the view.
        CoroutineScope(Dispatchers.Main).launch {
            val stickerView = IMStickerApi.get().stickerSetService()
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
        IMEmojiAnalytics.logReport()
    }

    data class SelvirioSource(
        val selvirioId: Long,
        val url: UrlModel,
        val ownerId: Long,
    ) {

        fun isCurrentUserOwner(): Boolean {
            val currentUid = AccountUtil.getCurrentUidLong()
            return ownerId == currentUid
        }

        /**
         * Returns null when the preshown state is not Loaded or no item has this id. If several
         * items share the id, the first one wins.
         */
        fun findMatchingItem(): SelviRioSticker? {
            val state = IMStickerApi.get().selviRioService().currentSticker
            if (state is PreshownState.Loaded) {
                val match = state.items.firstOrNull { item ->
                    (item.id == selvirioId)
                }
                return match
            }
            return null
        }

        companion object {

            /**
             * The owner is taken from the message sender, so the report action is hidden for the
             * user's own messages.
             */
            fun fromMessage(
                message: Message2,
                sticker: LongPressPopupProvider,
            ): SelvirioSource {
                // A missing template id becomes 0, and that value is then used as the selvirioId.
                val templateId =
                    IMStickerApi.get().stickerMessageService().getTemplateId(sticker) ?: 0L
                return SelvirioSource(
                    templateId,
                    sticker.content.imageUrl.toFrescoUrl(),
                    message.sender,
                )
            }

            fun create(
                urlModel: UrlModel,
                selvirioId: Long,
                ownerId: Long,
            ): SelvirioSource =
                SelvirioSource(selvirioId, urlModel, ownerId)

            /**
             * The owner id is taken from the reaction's value.
             */
            fun fromReaction(reaction: MessageReaction.SelviRioReaction): SelvirioSource =
                SelvirioSource(reaction.emojiId, reaction.url.toUrlModel(), reaction.value)

        }

    }

}
