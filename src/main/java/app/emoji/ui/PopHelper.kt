package app.emoji.ui

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.base.model.UrlModel
import emoji.panel.EmojiPanelCallback
import emojimodel.EmojiListItem
import emojiresources.EmojiConstants
import imsettings.ChatSettings

/**
 * The long-press preview of a sticker grid (big emoji, favourites, sticker sets, SelviRio): holding
 * a cell shows its sticker large above it until the finger lifts; the pager does not swipe
 * meanwhile (callback.onPanelVisibilityChanged(false), then true).
 */
class PopHelper {
    private var recyclerView: RecyclerView? = null
    private var callback: EmojiPanelCallback? = null
    private var data: List<EmojiListItem> = emptyList()
    private var detector: GestureDetector? = null
    private var popup: PopupWindow? = null

    fun bind(rv: RecyclerView, callback: EmojiPanelCallback, data: List<EmojiListItem>, type: Int) {
        recyclerView = rv
        this.callback = callback
        this.data = data
        detector = GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                show(e)
            }
        })
    }

    /** Feeds a touch of the grid; true while a preview shows (the grid then takes the touch). */
    fun onTouchEvent(e: MotionEvent): Boolean {
        detector?.onTouchEvent(e)
        val showing = popup != null
        if (showing && (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL)) {
            dismiss()
        }
        return showing
    }

    /** The same, by gesture step (drawing.SwipeablePowerList): down and move feed the touch; the end closes a preview. */
    fun onTouchDown(e: MotionEvent): Boolean = onTouchEvent(e)

    fun onTouchMove(e: MotionEvent): Boolean = onTouchEvent(e)

    fun onTouchEnd(): Boolean {
        val showing = popup != null
        if (showing) {
            dismiss()
        }
        return showing
    }

    private fun show(e: MotionEvent) {
        val rv = recyclerView ?: return
        val child = rv.findChildViewUnder(e.x, e.y) ?: return
        val item = data.getOrNull(rv.getChildAdapterPosition(child)) ?: return
        val url = urlOf(item) ?: return
        val size = child.width * 2
        val image = ImageView(rv.context)
        ChatSettings.getInstance().imageBinder().bindImage(image, url, "sticker_preview", "sticker_panel", size, size,
            EmojiConstants.PLACEHOLDER, EmojiConstants.PLACEHOLDER)
        val window = PopupWindow(image, size, size, false)
        popup = window
        callback?.onPanelVisibilityChanged(false)
        if (rv.isAttachedToWindow) {
            window.showAsDropDown(child, -child.width / 2, -child.height - size)
        }
    }

    private fun dismiss() {
        popup?.dismiss()
        popup = null
        callback?.onPanelVisibilityChanged(true)
    }

    private fun urlOf(item: EmojiListItem): UrlModel? =
        item.videoSticker?.animateUrl?.midResolutionUrl ?: item.videoSticker?.staticUrl?.midResolutionUrl
            ?: item.setSticker?.animateUrl?.midResolutionUrl ?: item.setSticker?.staticUrl?.midResolutionUrl
            ?: item.emojiModel?.urlModel
            ?: item.giphyInfo?.url?.let { UrlModel().also { m -> m.urlList = listOf(it) } }
}
