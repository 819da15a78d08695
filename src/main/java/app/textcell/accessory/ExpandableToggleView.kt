/*
 * Provides an icon accessory that opens and closes an enclosing expandable layout. A click flips
 * the expanded flag, calls expand or collapse on the parent of containerView, and plays the
 * matching animation on the icon. The icon's look and the two accessibility labels are read once
 * from styled attributes in the constructor. The enabled state is copied onto the icon so that
 * disabled cells ignore clicks.
 */
package app.textcell.accessory

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.res.ids2.Attrs
import app.res.ids2.Styleables
import app.textcell.animation.ToggleAnimations
import util.DimensionUtils
import app.ui.util.updateMargins
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.widget.ExpandableLayout
import kotlin.math.roundToInt

class ExpandableToggleView(
    context: Context,
    val containerView: View?,
    attrs: AttributeSet?,
) : AccessoryView(context, attrs) {
    private val iconView: TuxIconView = TuxIconView(context)
    /**
     * Both animations are built on first use and then reused. reset cancels both of them.
     */
    private val expandAnimation by lazy { ToggleAnimations.createExpandAnimation() }
    private val collapseAnimation by lazy { ToggleAnimations.createCollapseAnimation() }
    /**
     * Starts false and changes only in expand and collapse. The accessibility info reads it to
     * choose a label.
     */
    private var expanded = false
    private val collapseText: CharSequence?
    private val expandText: CharSequence?

    init {
        // When attrs sets nothing, values come from the toggleAccessoryStyle theme attribute. A
        // missing color or icon reads as 0, and a missing text reads as null. All values are
        // copied out before the array is recycled.
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.toggleAccessory, Attrs.toggleAccessoryStyle, 0)
        val iconColor = typedArray.getColor(Styleables.toggleAccessoryIconColor, 0)
        val iconResId = typedArray.getResourceId(Styleables.toggleAccessoryIcon, 0)
        collapseText = typedArray.getString(Styleables.toggleAccessoryCollapseText)
        expandText = typedArray.getString(Styleables.toggleAccessoryExpandText)
        typedArray.recycle()
        iconView.setIconRes(iconResId)
        iconView.setTintColor(iconColor)
        iconView.iconWidth = DimensionUtils.dpToPx(16).roundToInt()
        iconView.iconHeight = DimensionUtils.dpToPx(16).roundToInt()
        iconView.setOnClickListener { onIconClick(it) }
    }

    /**
     * The node is announced as a button. Its action label is one of the two texts, chosen by the
     * current expanded state.
     */
    override fun populateAccessibilityInfo(view: View, info: AccessibilityNodeInfoCompat) {
        info.setClassName(Button::class.java.getName())
        if (expanded) {
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, expandText))
        } else {
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, collapseText))
        }
    }

    override fun getAccessoryType() = TextCellAccessory.TextAccessory.instance

    override fun getAccessoryView() = iconView

    private fun onIconClick(view: View) {
        // Disabled icons ignore clicks. onEnabledChanged keeps iconView.isEnabled in step with the
        // accessory.
        if (!view.isEnabled) return

        if (expanded) {
            collapse()
        } else {
            expand()
        }
    }

    private fun expand() {
        expanded = true
        (containerView?.parent as ExpandableLayout).expand()
        iconView.startAnimation(expandAnimation)
    }

    private fun collapse() {
        expanded = false
        (containerView?.parent as ExpandableLayout).collapse()
        iconView.startAnimation(collapseAnimation)
    }

    override fun reset() {
        expandAnimation.cancel()
        collapseAnimation.cancel()
    }

    override fun refresh() {
        iconView.updateMargins(top = DimensionUtils.dpToPx(18).roundToInt())
    }

    override fun onEnabledChanged(enabled: Boolean) {
        super.onEnabledChanged(enabled)
        iconView.isEnabled = enabled
    }
}
