/*
 * Builds a 150 ms animator that resizes a view as a square from one size to another, fading it
 * with its size on each frame, and resolves a ToggleSendButtonViewModel for a fragment.
 * createSizeAnimator returns the animator unstarted, and its listener sets width, height and alpha
 * together.
 */
@file:JvmName("SendButtonViewUtils")

package inputbar

import android.animation.ValueAnimator
import android.view.View
import anim.Interpolators as AnimationInterpolators
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import kotlin.math.roundToInt
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.dynamicbtn.ToggleSendButtonViewModel
import app.subscribe.VMScope.AssemVmPermissionScope
import store.AssemFragment
import util.DimensionUtils
import assem.vm.assemViewModels

/**
 * The view is made visible before the size check, so it shows even when null is returned for equal
 * sizes; callers must handle null and start the animator themselves.
 */
fun createSizeAnimator(targetView: View, baseSize: Int, targetSize: Int): ValueAnimator? {
    targetView.visibility = View.VISIBLE
    if (baseSize == targetSize) {
        return null
    }
    val sizeAnimation = ValueAnimator.ofInt(baseSize, targetSize)
    sizeAnimation.duration = 150L
    sizeAnimation.interpolator = AnimationInterpolators.getInterpolator()
    sizeAnimation.addUpdateListener { animation -> updateViewSize(targetView, animation) }
    return sizeAnimation
}

private fun updateViewSize(view: View, valueAnimator: ValueAnimator) {

    // Both dimensions take the same animated value, keeping the view square.
    view.layoutParams.height = valueAnimator.animatedValue as Int

    view.layoutParams.width = valueAnimator.animatedValue as Int

    // Fades the view in proportion to its current size relative to 36.
    view.alpha = (valueAnimator.animatedValue as Int).toFloat() / DimensionUtils.dp(36).roundToInt()

    // Changing layoutParams in place does not lay the view out again; without this call the new
    // size would not appear.
    view.requestLayout()

}

fun AssemFragment.bindToggleSendButton(showingAsVoiceBtn: Boolean) {
    val viewModelClass = ToggleSendButtonViewModel::class
    // Reading the lazy value creates or looks up the view model under the key "assem_" plus the
    // class name; the factory passes showingAsVoiceBtn and the result is discarded.
    resolveViewModel(
        assemViewModels(
            viewModelClass,
            AssemVmPermissionScope,
            { "assem_" + viewModelClass.java.name },
            { it },
            { ToggleSendButtonViewModel.Factory(showingAsVoiceBtn) }
        )
    )
}

private fun resolveViewModel(assemVMLazy: AssemVMLazy<ToggleSendBtnVMState, ToggleSendButtonViewModel>): ToggleSendButtonViewModel {
    return assemVMLazy.value
}
