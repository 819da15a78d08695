/*
 * Inflates the compliance comment sheet layout and fills its title and body from a CommentHint
 * that may be null. A local helper wires each of the three buttons to call the listener, if there
 * is one, and then dismiss the sheet through its content view. The hint's link becomes clickable
 * only when the context is an Activity.
 */
package compliancesheet

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.compliance.ComplianceListener
import com.bytedance.snail.R
import com.bytedance.tux.sheet.sheet.TuxSheet
import com.ss.android.ugc.aweme.comment.model.CommentHint
import urlopener.UrlOpener

/**
 * Builds the sheet shown before a flagged comment is posted: the hint's title and body (its
 * highlight in bold, the body opening the hint's link), then post anyway, edit, or cancel; each
 * choice closes the sheet and goes to the listener.
 */
object ComplianceSheetFactory {
    /**
     * hideReport, scene and aid are only logged; they do not change what the sheet shows.
     */
    fun createComplianceSheet(
        context: Context,
        commentHint: CommentHint?,
        listener: ComplianceListener?,
        hideReport: Boolean,
        scene: String,
        aid: String
    ): TuxSheet {
        Log.d("ComplianceSheet", "scene=$scene aid=$aid hideReport=$hideReport")
        val content = LayoutInflater.from(context).inflate(R.layout.compliance_comment_sheet, null, false)
        // A null hint or a null title shows an empty title.
        content.requireViewById<TextView>(R.id.compliance_sheet_title).text = commentHint?.hintTitle.orEmpty()
        val bodyView = content.requireViewById<TextView>(R.id.compliance_sheet_body)
        bodyView.text = boldHighlight(commentHint?.hintBody.orEmpty(), commentHint?.hintHighlight)
        val link = commentHint?.hintLink
        if (!link.isNullOrEmpty() && context is Activity) {
            bodyView.setOnClickListener { UrlOpener.INSTANCE.openUrl(context, Uri.parse(link).buildUpon(), null) }
        }
        fun choice(id: Int, action: (ComplianceListener) -> Unit) {
            content.requireViewById<View>(id).setOnClickListener {
                // The listener runs before the dismiss, and a null listener still closes the
                // sheet.
                listener?.let(action)
                TuxSheet.dismissFromContent(content)
            }
        }
        choice(R.id.compliance_sheet_continue) { it.onContinue() }
        choice(R.id.compliance_sheet_edit) { it.onEdit() }
        choice(R.id.compliance_sheet_cancel) { it.onCancel() }
        return TuxSheet.Builder().withContent(content).build()
    }

    private fun boldHighlight(body: String, highlight: String?): CharSequence {
        // Only the first match is bolded. For body "a b a" with highlight "a", start is 0 and the
        // span covers 0 to 1.
        val start = if (highlight.isNullOrEmpty()) -1 else body.indexOf(highlight)
        // A null or empty highlight, or one not found in the body, returns the plain body.
        if (start < 0) return body
        return SpannableString(body).apply {
            // highlight is non-empty here, since start would otherwise be -1.
            setSpan(StyleSpan(Typeface.BOLD), start, start + highlight!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
