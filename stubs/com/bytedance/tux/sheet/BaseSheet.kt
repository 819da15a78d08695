// Stand-in for the Tux design kit's sheet base (an outside UI library): a material bottom-sheet
// dialog fragment that sizes the sheet from computeSheetHeight (a pixel height, or SheetHeights.full /
// wrap), dims behind it when isDimmed, keeps it draggable or not, and reports the dismissal to the
// dismiss listener. Its dialog (SheetDialog) keeps the reason the sheet is closing for and can
// round the sheet's top corners.
package com.bytedance.tux.sheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import res.SheetHeights
import sheet.SheetState

abstract class BaseSheet : BottomSheetDialogFragment() {
    var dismissListener: DialogInterface.OnDismissListener? = null
    var isDraggable: Boolean = true
    /** Kept for the kit's callers; this stand-in does not apply it. */
    var peekHeight: Int = -1
    /** Kept for the kit's callers; this stand-in does not apply it. */
    var inputModeValue: Int? = null
    /** Kept for the kit's callers; this stand-in does not apply it. */
    var flag: Boolean = false
    private var expandedOnly: Boolean = false

    /** The sheet's height in pixels, or SheetHeights.full / SheetHeights.wrap. */
    open fun computeSheetHeight(): Int = SheetHeights.wrap

    open fun isDimmed(): Boolean = true

    /** What runs when the sheet is dragged away, before it is cancelled; none by default. */
    open fun dismissFunc(): ((DialogInterface) -> Unit)? = null

    /** A height given in pixels, or wrap when none (<= 0) is given. */
    protected fun computeHeight(heightPx: Int): Int = if (heightPx > 0) heightPx else SheetHeights.wrap

    /** Full-height variants open expanded and skip the collapsed state. */
    fun updateVariantFlag(expandedOnly: Boolean) {
        this.expandedOnly = expandedOnly
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = SheetDialog(requireContext(), theme)

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        val sheetView = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val height = computeSheetHeight()
        sheetView.layoutParams = sheetView.layoutParams.apply {
            this.height = when (height) {
                SheetHeights.full -> ViewGroup.LayoutParams.MATCH_PARENT
                SheetHeights.wrap -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> height
            }
        }
        val behavior = dialog.behavior
        behavior.isDraggable = isDraggable
        if (expandedOnly || height == SheetHeights.full) {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val window = dialog.window ?: return
        if (isDimmed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /** The sheet's dialog: remembers why the sheet closes and can round its top corners. */
    open class SheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
        private var initialReason: SheetState? = null
        private var reason: SheetState? = null

        fun setInitialReason(reason: SheetState) {
            initialReason = reason
        }

        fun updateReason(reason: SheetState) {
            this.reason = reason
        }

        /** The last reason given, else the initial one, else expanded (closed from the open sheet). */
        fun dismissReason(): SheetState = reason ?: initialReason ?: SheetState.ExpandedState.INSTANCE

        fun setRadiusEnabled(enabled: Boolean) {
            val sheetView = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            val r = if (enabled) radius() else 0f
            sheetView.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            }
        }
    }

    companion object {
        /** The sheet's top corner radius: 12dp in pixels. */
        @JvmStatic
        fun radius(): Float = 12 * Resources.getSystem().displayMetrics.density
    }
}
