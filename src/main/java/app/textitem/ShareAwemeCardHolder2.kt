/*
 * Right-aligns a shared-video card, overriding the base holder's title, layout, fallback text and
 * compact flag. After the base view is built, the title text, its layout gravity and the gravity
 * of the content and description views are all set to END. The title comes from ShareTitleHelper,
 * with a string resource used when the helper yields null.
 */
package app.textitem

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import chat.content.ChatContentParser
import chat.content.MixContent
import app.resources.ResourceIds4
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent
import share.ShareTitleHelper

class ShareAwemeCardHolder2 : ShareAwemeCardHolder() {

    /**
     * The resource string is used only when ShareTitleHelper returns null for the current message.
     */
    override fun getSharedVideoTitle() = ShareTitleHelper.getTitle(getCurrentMessage()) ?: containerView.context.getString(ResourceIds4.sharedVideoTitle)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Text gravity aligns the words inside the view, while the layout-params gravity below
        // positions the view itself in its parent.
        getDefaultTitleTextView().gravity = Gravity.END
        getDefaultTitleTextView().layoutParams.let {
            // Only LinearLayout params carry gravity, so any other params type leaves the title's
            // position unchanged.
            if (it is LinearLayout.LayoutParams) {
                it.gravity = Gravity.END
                // Reassigning the params makes the view pick up the changed gravity.
                getDefaultTitleTextView().layoutParams = it
            }
        }
        getContentLayout().let {
            // This unchecked cast assumes the parent is a LinearLayout, and any other params type
            // throws ClassCastException.
            val contentParams = it.layoutParams as LinearLayout.LayoutParams
            contentParams.gravity  = Gravity.END
            it.layoutParams = contentParams
        }
        getDescriptionText().let {
            val descParams = it.layoutParams as LinearLayout.LayoutParams
            descParams.gravity  = Gravity.END
            it.layoutParams = descParams
        }
    }

    override fun getFallbackText(message: Message2): String? {
        // First match wins; photo, story, mix and live shares use one string, other messages get null.
        if (ShareAwemeContent.isImageShare(message))
            return containerView.context.getString(ResourceIds4.shareText)
        else if ((ChatContentParser.parse(message) as? ShareAwemeContent)?.isStory == true)
            return containerView.context.getString(ResourceIds4.shareText)
        else if (ChatContentParser.parse(message) is MixContent)
            return containerView.context.getString(ResourceIds4.shareText)
        else if (ShareAwemeContent.isLiveShare(message))
            return containerView.context.getString(ResourceIds4.shareText)
        else
            return null
    }

    /**
     * Always false, so the base holder always gets the non-compact layout.
     */
    override fun isCompactLayout() = false
}
