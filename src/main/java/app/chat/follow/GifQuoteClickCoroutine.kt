/*
 * Handles a click on a quoted GIF. It looks for the quoted message among the loaded messages,
 * fetches it on the IO dispatcher if it is absent, and returns with no effect if neither finds it.
 * Otherwise it shows the sticker detail sheet for that message.
 */
package app.chat.follow

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.im.message.content.GifContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import gifaction.GifActionFactory

/**
 * Must run in a coroutine because a missing message is fetched by switching to the IO dispatcher.
 */
internal suspend fun gifQuoteClick(onClickHandler: OnClickHandler, host: FragmentActivity, view: View, content: GifContent, manager: FragmentManager, msgId: Long) {
    // Prefer the already loaded message, else fetch it by id.
    val message = onClickHandler.messageListAbility.messages.firstOrNull { it.msgId == msgId } ?: withContext(Dispatchers.IO) { fetchGifMessage(onClickHandler, msgId) } ?: return
    val stickerPageHelper = GifActionFactory.create(host, message, onClickHandler.sendMessageVM)
    // The sheet is tagged with the click_quoted_message source and is shown in the given manager
    // under the StickerOnClickDetailSheet tag.
    com.ss.android.ugc.aweme.im.sdk.chat.ui.view.StickerOnClickDetailSheet.createGifSheet(host, onClickHandler.sessionInfo, view, message, content, "click_quoted_message", null).show(manager, "StickerOnClickDetailSheet")
}
