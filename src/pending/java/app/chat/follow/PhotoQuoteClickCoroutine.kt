/*
 * Handles a click on a quoted photo. It finds the message in the loaded list or fetches it on the
 * IO dispatcher, and returns with no effect if neither finds it. Otherwise it tags the view with a
 * converted Aweme and opens the message detail.
 */
package app.chat.follow

import android.view.View
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.feed.model.Aweme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zenbetor.DMAwemeConverter

internal suspend fun photoQuoteClick(onClickHandler: OnClickHandler, view: View, msgId: Long) {
    // Prefer the already loaded message, else fetch it by id.
    val message = onClickHandler.getMessageListAbility().getMessages().firstOrNull { it.msgId == msgId } ?: withContext(Dispatchers.IO) { fetchPhotoMessage(onClickHandler, msgId) } ?: return
    // A missing tag, or one that is not a String, leaves enterFrom null.
    val enterFrom = view.getTag(R.id.enter_from) as? String
    val aweme: Aweme? = DMAwemeConverter.toAwemeFromPreview(message, onClickHandler.getSessionInfo().isGroupChat(), onClickHandler.getSessionInfo().getBusinessId())
    // The converted Aweme, which may be null, is stored on the view before that view is handed to
    // openMessageDetail.
    view.setTag(R.id.aweme, aweme)
    // The click_quoted_message source marks the detail as opened from a quote.
    onClickHandler.getCallback().openMessageDetail(view, enterFrom, message, onClickHandler.getSessionInfo(), null, false, "click_quoted_message")
}
