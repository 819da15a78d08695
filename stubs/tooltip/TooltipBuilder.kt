// Stand-in for the Tux design kit's tooltip (a bubble with a content view, anchored above or below a view):
// a PopupWindow over the anchor, its background the theme colour of backgroundColorAttr.
package tooltip

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

enum class TooltipGravity { TOP, BOTTOM }

class TooltipBuilder(private val context: Context) {
    private var anchor: View? = null
    private var backgroundAttr = 0
    private var gravity = TooltipGravity.TOP
    private var dismissOnTouchOutside = true
    private var content: View? = null
    private var autoDismiss = false
    private var onShow: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    fun anchor(view: View) = apply { anchor = view }
    fun backgroundColorAttr(attr: Int) = apply { backgroundAttr = attr }
    fun gravity(value: TooltipGravity) = apply { gravity = value }
    fun dismissOnTouchOutside(value: Boolean) = apply { dismissOnTouchOutside = value }
    fun contentView(view: View) = apply { content = view }
    /** Goes away by itself a few seconds after it shows. */
    fun autoDismiss(value: Boolean) = apply { autoDismiss = value }
    fun onShow(block: () -> Unit) = apply { onShow = block }
    fun onDismiss(block: () -> Unit) = apply { onDismiss = block }

    fun build(): Tooltip = Tooltip(context, requireNotNull(anchor) { "anchor" }, requireNotNull(content) { "contentView" },
        backgroundAttr, gravity, dismissOnTouchOutside, autoDismiss, onShow, onDismiss)
}

class Tooltip internal constructor(
    context: Context,
    private val anchor: View,
    content: View,
    backgroundAttr: Int,
    private val gravity: TooltipGravity,
    dismissOnTouchOutside: Boolean,
    private val autoDismiss: Boolean,
    private val onShow: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
) {
    private val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        val value = TypedValue()
        if (backgroundAttr != 0 && context.theme.resolveAttribute(backgroundAttr, value, true)) {
            setBackgroundDrawable(ColorDrawable(value.data))
        }
        isOutsideTouchable = dismissOnTouchOutside
        isFocusable = false
        setOnDismissListener { onDismiss?.invoke() }
    }

    val isShowing: Boolean get() = popup.isShowing

    fun show() {
        val content = popup.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val yOff = if (gravity == TooltipGravity.TOP) -(anchor.height + content.measuredHeight) else 0
        popup.showAsDropDown(anchor, 0, yOff)
        onShow?.invoke()
        if (autoDismiss) anchor.postDelayed({ dismiss() }, 3000L)
    }

    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }
}
