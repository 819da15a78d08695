/*
 * Wraps a switch as a text cell accessory that never handles touches itself. When the click action
 * changes, the switch's disable listener is pointed at that action. Accessibility reports the cell
 * as a checkable switch with its current state and hides the switch's own node.
 */
package app.textcell.accessory

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import util.DimensionUtils
import app.ui.util.updateMargins
import com.bytedance.tux.input.TuxSwitch
import kotlin.math.roundToInt

class TuxSwitchToggleView(
    context: Context,
    attrs: AttributeSet? = null,
) : CompoundAccessoryView(context, attrs) {

    override fun createCompoundButton(context: Context, attrs: AttributeSet?): CompoundButton {
        return TuxSwitch(context).apply {
            // The switch takes no touches of its own. Clicks on it while disabled reach
            // the click action through onClickActionChanged.
            setEnableTouch(false)
        }
    }

    override fun getAccessoryType() = TextCellAccessory.IconAccessory.instance

    override fun refresh() {
        container.container.updateMargins(top = DimensionUtils.dpToPx(13.5).roundToInt())
    }

    override fun onClickActionChanged() {
        super.onClickActionChanged()
        (container.accessory as TuxSwitch).setDisableListener { clickAction?.invoke() }
    }

    override fun populateAccessibilityInfo(view: View, info: AccessibilityNodeInfoCompat) {
        info.setCheckable(true)
        info.setChecked(isChecked)
        info.setClassName(Switch::class.java.getName())
        getAccessoryView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }
}
