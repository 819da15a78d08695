/*
 * Shows the edit profile button in the profile header. Once the view exists, it is stretched to
 * share its row by weight. A debounced click listener then reports a tracking event and navigates,
 * through the button's own nav controller, to the edit profile destination.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content.cta

import android.view.View
import android.widget.LinearLayout
import androidx.navigation.Navigation
import app.component.model.Placeholder
import app.ui.effects.DebouncedClickListener
import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent
import com.bytedance.tux.button.TuxButton
import res.CellLayoutRes
import res.ViewIds
import app.profile.assemble.ProfileFragmentDirections
import util.DimensionUtils
import kotlin.math.roundToInt
import profile.ProfileTrack

/**
 * 编辑资料按钮
 *
 */
class ProfileHeaderCtaEditProfileAssem() : BaseUIComponent<Placeholder>() {

    override fun getComponentId(): String = "header_edit_profile"

    override fun getType(): Int = CellLayoutRes.EDIT_PROFILE

    /**
     * The view lookup runs only on first access, and its result is reused for later clicks.
     */
    private val editButtonLazy = lazy {
        view?.findViewById<TuxButton>(ViewIds.EDIT_BUTTON)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        adjustLayoutParams()

        findButton()?.setOnClickListener(object : DebouncedClickListener(1200) {
            override fun onDebouncedClick(v: View?) {
                if (v != null) {
                    ProfileTrack.report()
                    // Navigation.findNavController throws if the button has no NavController in
                    // its view hierarchy.
                    findButton()?.let { Navigation.findNavController(it) }?.navigate(
                        ProfileFragmentDirections.actions.actionToEditProfile()
                    )
                }
            }
        })
    }

    private fun findButton() = editButtonLazy.value

    private fun adjustLayoutParams() {

        view?.run {
            val params = this.layoutParams as LinearLayout.LayoutParams
            params.height = DimensionUtils.dp(48).roundToInt()
            // Zero width with weight 1 lets the LinearLayout parent split the leftover width among
            // weighted siblings. The cast above assumes such a parent.
            params.width = 0
            params.weight = 1F
            this.layoutParams = params
        }
    }

    fun getTrackTypes(): List<String> = listOf("edit_profile")

    override fun onDestroyView() {

    }
}
