/*
 * Shows a received shared-content card with its bubble, avatar and status views pushed to the end
 * side of their row. The constructor sets the gravity once, and the overrides supply the card
 * title, a caption chosen by share kind, and no time label.
 */
package app.im.message2

import android.view.Gravity
import android.widget.LinearLayout
import android.view.View
import app.im.session.ImConversation
import app.im.visibility.MessageViewType
import app.resources.ResourceIds4
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent
import share.ShareTitleHelper

internal class ShareAwemeViewHolder(itemView: View, itemType: MessageViewType, sessionInfo: ImConversation) : AwemeTemplateCardReceiveViewHolder(itemView, itemType, sessionInfo) {
    init {
        bubbleView.gravity = Gravity.END
        // Only LinearLayout params carry a gravity, so any other params are left unchanged;
        // setting the params back makes the view apply the change.
        bubbleView.layoutParams.let {
            if (it is LinearLayout.LayoutParams) {
                it.gravity = Gravity.END
                bubbleView.layoutParams = it
            }
        }
        // The avatar and status params are cast without a check, so their parent must give them
        // LinearLayout params or construction throws a ClassCastException.
        avatarView.let { view ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.gravity = Gravity.END
            view.layoutParams = params
        }
        statusView.let { view ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.gravity = Gravity.END
            view.layoutParams = params
        }
    }

    override fun getShareTitle(): String {
        return ShareTitleHelper.getTitle(message) ?: itemView.context.getString(ResourceIds4.sharedVideoTitle)
    }

    override fun getContentText(message: Message2): String? {
        // The first matching kind wins, and image, tag and live shares all get the same generic
        // text; a message of none of these kinds gets no caption.
        return when {
            ShareAwemeContent.isVideoShare(message) -> itemView.context.getString(ResourceIds4.videoShareText)
            ShareAwemeContent.isImageShare(message) -> itemView.context.getString(ResourceIds4.shareText)
            ShareAwemeContent.isMusicShare(message) -> itemView.context.getString(ResourceIds4.musicShareText)
            ShareAwemeContent.isTagShare(message) -> itemView.context.getString(ResourceIds4.shareText)
            ShareAwemeContent.isLiveShare(message) -> itemView.context.getString(ResourceIds4.shareText)
            else -> null
        }
    }

    override fun isShowingTimeLabel(): Boolean {
        return false
    }
}
