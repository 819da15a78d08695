package app.emoji.popup

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The pop-up over a system emoji of the panel's grid: shows the emoji large above its cell; tapping
 * it chooses the emoji (callback.onEmojiSelected).
 */
class EmojiPopUpWindow(private val activity: Activity, private val recyclerView: RecyclerView) {
    var callback: Callback? = null
    private var popup: PopupWindow? = null

    interface Callback {
        fun onEmojiSelected(emojiModel: ImSysEmojiModel, emoji: String)
    }

    val isShowing: Boolean
        get() = popup?.isShowing == true

    /** Shows the emoji of the model over the anchor cell; onDismiss runs when it goes. */
    fun show(anchor: View, model: ImSysEmojiModel, onDismiss: () -> Unit = {}) {
        dismiss()
        val text = TextView(activity)
        text.text = model.text
        text.gravity = Gravity.CENTER
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
        text.setBackgroundColor(0xFFFFFFFF.toInt())
        text.setOnClickListener {
            dismiss()
            callback?.onEmojiSelected(model, model.text)
        }
        val size = anchor.width.coerceAtLeast(1) * 2
        val window = PopupWindow(text, size, size, true)
        window.isOutsideTouchable = true
        window.setOnDismissListener { onDismiss() }
        popup = window
        if (recyclerView.isAttachedToWindow) {
            window.showAsDropDown(anchor, -anchor.width / 2, -anchor.height - size)
        }
    }

    /** The emoji of a hold (app.emoji.popup.EmojiSwipeTouchListener). */
    private var heldModel: ImSysEmojiModel? = null

    /**
     * The held emoji as the finger (event) moves: kept for showAt, and shown at once when the pop-up
     * is up (anchor, when given: the cell it is held over; the pop-up goes there through showAt).
     */
    fun show(model: ImSysEmojiModel, event: MotionEvent, anchor: View? = null) {
        heldModel = model
        if (isShowing) ((popup?.contentView) as? TextView)?.text = model.text
    }

    /** Readies a fresh pop-up for the held emoji: one still up goes first. */
    fun prepare() {
        dismiss()
    }

    /** Shows the held emoji over anchor. */
    fun showAt(anchor: View) {
        heldModel?.let { show(anchor, it) }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }
}
