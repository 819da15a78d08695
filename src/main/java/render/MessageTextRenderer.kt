/*
 * Builds a SpannableString from a rich text notice and attaches one ClickableSpan to each rich
 * text range whose position lies inside the text.
 */
package render

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.message.content.RichTextContent
import highlight.HighlightConfig
import notice.MessageViewHelper
import router.LinkRouter

/** Renders a rich text notice: its text, with its link ranges tappable (opening the link) and its mentions styled. */
object MessageTextRenderer {
    fun buildText(
        content: RichTextContent,
        clickable: Boolean,
        highlight: Boolean,
        msg: Message2?,
        bizId: BusinessID = BusinessID.SNAIL_IM,
    ): CharSequence {
        val text = content.text.orEmpty()
        val spannable = SpannableString(text)
        for (info in content.richTextInfos.orEmpty()) {
            // Skips ranges that start outside the text: with a text of length 10, positions -1 and
            // 10 are dropped and 9 is kept.
            if (info.position < 0 || info.position >= text.length) continue
            val link = info.link
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The span is attached even when the text is not clickable or has no link, so
                    // the styling still applies; a tap then does nothing.
                    if (clickable && !link.isNullOrEmpty()) LinkRouter.OpenLinkHandler.open(link)
                }

                override fun updateDrawState(ds: TextPaint) {
                    if (highlight) ds.color = HighlightConfig.getDefaultColor()
                    // The underline is always removed. The default highlight color is set only
                    // when highlight is true; otherwise the paint keeps its color.
                    ds.isUnderlineText = false
                }
            }
            MessageViewHelper.applyRichTextSpan(text, spannable, info, span)
        }
        return spannable
    }
}
