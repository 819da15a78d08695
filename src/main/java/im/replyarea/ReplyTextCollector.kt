/*
 * Shows or hides the reply panel to match the reply text taken from the state stream.
 */
package im.replyarea

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ReplyTextCollector<T>(private val assem: ReplyInputAssem) : FlowCollector<String?> {
    override suspend fun emit(replyText: String?) {
        updateReplyText(replyText)
    }

    suspend fun updateReplyText(replyText: String?) {
        // Null and empty text both hide the panel and leave its old text in place; other text is
        // set before the panel becomes visible.
        if (replyText.isNullOrEmpty()) {
            ReplyInputAssem.replyPanelOf(assem).visibility = View.GONE
        } else {
            ReplyInputAssem.replyPanelOf(assem).replyText = replyText
            ReplyInputAssem.replyPanelOf(assem).visibility = View.VISIBLE
        }
    }
}
