/*
 * Gives the profile navigation bar a fixed 44 dp height. The companion converts it to whole pixels
 * once, and the view creation override writes it into the inherited view's FrameLayout params.
 */
package com.bytedance.snail.profile.impl.ui.business.container

import android.view.View
import android.widget.FrameLayout
import com.bytedance.snail.profile.impl.platform.assemble.navbar.ProfileNavbarComponent
import util.DimensionUtils
import kotlin.math.roundToInt

class SnailProfileNavBarComponent : ProfileNavbarComponent() {

    companion object {
        val navBarHeight = DimensionUtils.dp(44).roundToInt()

        fun getDefaultNavBarHeight(): Int = navBarHeight
    }

    override fun createComponentView(): View? {
        return super.createComponentView()?.apply {
            val params = this.layoutParams as FrameLayout.LayoutParams
            params.height = navBarHeight
            this.layoutParams = params
        }
    }
}
