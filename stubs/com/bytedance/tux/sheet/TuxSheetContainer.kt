// Stand-in for the Tux design kit's sheet container (an outside UI library): a vertical layout with
// a drag handle on top of the sheet's content. Once attached it finds the bottom-sheet behavior of
// the dialog it sits in (or uses the one handed in), applies the variant's heights (a dynamic sheet grows up to its maximum) and hideability,
// forwards the sheet callback, and runs the dismiss function when the sheet is dragged hidden.
package com.bytedance.tux.sheet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TuxSheetContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private var fixedHeightPx = -1
    private var dynamicPeekHeightPx = -1
    private var dynamicMaxHeightPx = -1
    private var variant = 0
    private var hideable = true
    private var dismissFunc: (() -> Unit)? = null
    private var behavior: BottomSheetBehavior<*>? = null
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /** The small bar at the top that shows the sheet can be dragged. */
    val handleView: View = View(context).apply {
        setBackgroundColor(Color.LTGRAY)
    }

    private val hideCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismissFunc?.invoke()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    init {
        orientation = VERTICAL
        val density = resources.displayMetrics.density
        addView(handleView, LayoutParams((36 * density).toInt(), (4 * density).toInt()).apply {
            gravity = android.view.Gravity.CENTER_HORIZONTAL
            topMargin = (8 * density).toInt()
            bottomMargin = (8 * density).toInt()
        })
    }

    fun setFixedHeightPx(px: Int) { fixedHeightPx = px }
    fun setDynamicPeekHeightPx(px: Int) { dynamicPeekHeightPx = px }
    fun setDynamicMaxHeightPx(px: Int) { dynamicMaxHeightPx = px }
    fun setVariant(variant: Int) { this.variant = variant }
    fun setHideable(hideable: Boolean) { this.hideable = hideable }
    fun setDismissFunc(func: () -> Unit) { dismissFunc = func }
    fun setBehavior(behavior: BottomSheetBehavior<*>?) { this.behavior = behavior }
    fun setBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) { sheetCallback = callback }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val behavior = behavior ?: findBehavior() ?: return
        this.behavior = behavior
        behavior.isHideable = hideable
        when (variant) {
            1 -> if (fixedHeightPx > 0) behavior.peekHeight = fixedHeightPx
            2 -> if (dynamicPeekHeightPx > 0) behavior.peekHeight = dynamicPeekHeightPx
        }
        behavior.addBottomSheetCallback(hideCallback)
        sheetCallback?.let { behavior.addBottomSheetCallback(it) }
    }

    /** The dynamic variant grows up to its maximum height. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spec = if (variant == 2 && dynamicMaxHeightPx > 0) {
            MeasureSpec.makeMeasureSpec(dynamicMaxHeightPx, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, spec)
    }

    override fun onDetachedFromWindow() {
        behavior?.removeBottomSheetCallback(hideCallback)
        sheetCallback?.let { behavior?.removeBottomSheetCallback(it) }
        super.onDetachedFromWindow()
    }

    /** The behavior of the nearest ancestor laid out by a CoordinatorLayout with a bottom-sheet behavior. */
    private fun findBehavior(): BottomSheetBehavior<*>? {
        var view: View? = this
        while (view != null) {
            val params = view.layoutParams
            if (params is CoordinatorLayout.LayoutParams && params.behavior is BottomSheetBehavior<*>) {
                return params.behavior as BottomSheetBehavior<*>
            }
            view = view.parent as? View
        }
        return null
    }
}
