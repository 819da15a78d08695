// Stand-in for the Tux design kit's sheet navigation-bar holder (an outside UI library): shows a
// TuxNavBar with the sheet's nav actions, and nothing when there are none.
package com.bytedance.tux.sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bytedance.tux.navigation.TuxNavBar

class TuxSheetNavBarContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val navBar = TuxNavBar(context)
    private var navActions: TuxNavBar.NavActions? = null

    /** The nav bar's background colour as last set. */
    var currentNavBarBackgroundColor: Int = 0
        private set

    init {
        addView(navBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    fun setNavActions(actions: TuxNavBar.NavActions?) {
        navActions = actions
        refresh()
    }

    fun setNavBarBackgroundColor(color: Int) {
        currentNavBarBackgroundColor = color
        navBar.setNavBarBackgroundColor(color)
    }

    /** Shows the current actions again (hidden when there are none). */
    fun refresh() {
        val actions = navActions
        visibility = if (actions == null) GONE else VISIBLE
        if (actions != null) navBar.setNavActions(actions)
    }
}
