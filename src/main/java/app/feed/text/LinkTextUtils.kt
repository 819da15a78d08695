package app.feed.text

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import com.ss.android.ugc.aweme.feed.model.TextWithInlineLink
import eu0.SpanTextFactory
import eu0.TuxTextStyle

/**
 * Turns the text and its inline links into one Spanned in which each link is clickable and reports
 * its url to the optional callback.
 */
fun TextWithInlineLink.toSpannedWithLinkCallback(
    context: Context,
    styledTuxLinkText: TuxTextStyle = TuxTextStyle()
        .textStyle(1)
        .underline(false)
        .textColor(43),
    onLinkClick: ((String) -> Unit)? = null
): Spanned {
    // Each link becomes a styled, clickable span from the same style object, kept in list order;
    // null links leave this null.
    val linkSpans: Array<Spannable>? = links?.map { link ->
        styledTuxLinkText
            .text(link.text)
            .onClick {
                // A null url is passed on as an empty string.
                onLinkClick?.invoke(link.url ?: "")
            }.build(context) as Spannable
    }?.toTypedArray()

    // Null text and null links both become empty inputs.
    return SpanTextFactory.format(text ?: "", *(linkSpans ?: emptyArray()))
}

/**
 * Same as above, but the callback is required and also gets the link's linkType, which may be
 * null.
 */
fun TextWithInlineLink.toSpannedWithIndexedLinks(
    context: Context,
    styledTuxLinkText: TuxTextStyle,
    onLinkClick: (Int?, String) -> Unit,
): Spanned {
    val linkSpans = links?.map { link ->
        styledTuxLinkText
            .text(link.text)
            .onClick {
                onLinkClick.invoke(link.linkType, link.url ?: "")
            }.build(context) as Spannable
    }?.toTypedArray()

    return SpanTextFactory.format(text ?: "", *(linkSpans ?: emptyArray()))
}
