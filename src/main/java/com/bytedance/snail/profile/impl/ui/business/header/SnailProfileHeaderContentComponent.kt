/*
 * Places the profile header content below the navigation bar and spaces its children. The
 * container takes the nav bar height as its top margin, plus the shared side margin on both sides.
 * Each added child is inserted at a clamped position and gets the same side margins. It gets 12 dp
 * above if it is in the first slot and 28 dp otherwise, plus 16 dp below only when it is the last
 * listed component.
 */
package com.bytedance.snail.profile.impl.ui.business.header

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.snail.profile.impl.platform.assemble.ProfileHeaderContentComponent
import com.bytedance.snail.profile.impl.ui.business.container.SnailProfileNavBarComponent
import app.ui.util.updateMargins
import childview.ChildViewInfo
import util.DimensionUtils
import jl0.SpacingConfig
import kotlin.math.roundToInt

class SnailProfileHeaderContentComponent : ProfileHeaderContentComponent() {

    companion object {
        private val firstChildMargin = DimensionUtils.dp(12).roundToInt()

        private val otherChildMargin = DimensionUtils.dp(28).roundToInt()

        private val lastChildMargin = DimensionUtils.dp(16).roundToInt()
    }

    override fun createComponentView(): View? {
        return super.createComponentView()?.apply {
            val top = SnailProfileNavBarComponent.getDefaultNavBarHeight()
            val start = SpacingConfig.margin()
            val end = SpacingConfig.margin()
            this.updateMargins(left = start, top = top, right = end)
        }
    }

    override fun addChild(childViewInfo: ChildViewInfo) {
        val childView = childViewInfo.view
        if (childView == null) {
            Log.e("@profile-header", "addChildComponentViewToContainerView: child is null")
            return
        }
        // The clamped index drives both the insertion and the leading margin, while the trailing
        // check below uses the raw index.
        val adapterIndex = clampChildIndex(childViewInfo.index)
        (view as ViewGroup).addView(childView, adapterIndex)

        val top = getLeadingMargin(adapterIndex)
        val bottom = getTrailingMargin(childViewInfo.index)
        val start = SpacingConfig.margin()
        val end = SpacingConfig.margin()
        childView.updateMargins(left = start, top = top, right = end, bottom = bottom)
    }

    private fun getLeadingMargin(index: Int): Int {
        return if (index == 0) firstChildMargin else otherChildMargin
    }

    private fun getTrailingMargin(index: Int): Int {
        // With three components, index 2 gets the 16 dp margin. If the component list is missing,
        // the size falls back to -1, the target becomes -2 and no child matches.
        return if (index == (this.profileData?.component?.components?.size ?: -1) - 1) lastChildMargin else 0
    }
}
