/*
 * Builds the dialog fragments that open for a sticker or a GIF in a chat. Both factories return a
 * Sheet, which is a plain dialog with a title line and one button per action. newGifDetailSheet
 * titles it "GIF" and passes on the action list. newStickerDetailSheet titles it "Sticker" and
 * leaves the list empty. Sheet reads title and actions only when onCreateDialog builds the dialog,
 * so both must be set before the fragment is shown.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.im.session.ImConversation
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.message.content.GifContent
import gifaction.GifActionFactory
import msgtemplate.StickerTemplate

/**
 * The detail sheets that a tap on a sticker or a GIF in the chat opens: which sticker it is, and
 * for a GIF a button per action the GIF offers (send it again).
 */
object StickerDetailSheets {
    /**
     * Its content is made in code, not inflated from a layout.
     */
    class Sheet : DialogFragment() {
        var title: String = ""
        var actions: List<GifActionFactory.GifAction> = emptyList()

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val context = requireContext()
            val body = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            body.addView(TextView(context).apply { text = title })
            // With an empty list the dialog shows only the title.
            for (action in actions) {
                body.addView(Button(context).apply {
                    text = action.name
                    // The action runs first, and then the sheet closes, whatever the action does.
                    setOnClickListener { action.run(); dismiss() }
                })
            }
            return Dialog(context).apply { setContentView(body) }
        }
    }

    /**
     * Java callers can reach this as a static method on StickerDetailSheets.
     */
    @JvmStatic
    fun newGifDetailSheet(
        activity: FragmentActivity,
        sessionInfo: ImConversation,
        anchor: View,
        message: Message2,
        gif: GifContent,
        enterMethod: String,
        actions: List<GifActionFactory.GifAction>,
    ): DialogFragment = Sheet().apply {
        title = "GIF"
        this.actions = actions
    }

    @JvmStatic
    fun newStickerDetailSheet(
        sessionInfo: ImConversation,
        anchor: View,
        message: Message2,
        sticker: StickerTemplate,
        enterMethod: String,
    ): DialogFragment = Sheet().apply { title = "Sticker" }
}
