/*
 * Shows timed text hints in a text view added to the camera layout, driven by the text hint view
 * model's show, text and show-time fields. Each show request cancels any running hint job and
 * starts a coroutine on a main-thread scope. That coroutine displays the text, waits the given
 * time, then clears and hides the view. Hiding cancels the job, and destruction also tells the
 * view model to hide and cancels the whole scope.
 */
package ugc.camera.assem

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import util.dpToPx
import app.storage3.resolveDimenOrZero
import app.subscribe.VMScope
import app.ugc.state.TextHintState
import app.view.setGone
import app.view.setVisible
import assem.BaseAssem
import assem.vm.assemViewModels
import com.bytedance.snail.ugc.impl.camera.vm.UgcTextHintVM
import com.bytedance.tux.input.TuxTextView
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.bytedance.snail.R

internal class UgcTextHintAssem : BaseAssem() {

    private val textHintVm: UgcTextHintVM by assemViewModels(scopeOwner = VMScope.AssemVmPermissionScope)
    private var hintView: TextView? = null
    /**
     * This scope belongs to the assem and is cancelled in onDestroy, which also stops any pending
     * hint.
     */
    private val scope = MainScope()
    /**
     * Holds the running hint so that a new show or a hide request can cancel it first.
     */
    private var hintJob: Job? = null

    override fun onAttachView(view: View) {
        super.onAttachView(view)

        // Only a FrameLayout root gets a hint view; otherwise hintView stays null and hint updates
        // change nothing on screen.
        val cameraLayout = view as? FrameLayout
        if (cameraLayout != null) {
            hintView = createHintView(cameraLayout)
        }

        textHintVm.selectThreeWithDefaults(
            TextHintState::getShow,
            TextHintState::getText,
            TextHintState::getShowTime
        ) { show, text, time ->
            if (show) {
                showHint(text, time)
            } else {
                hideHint()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        textHintVm.hideHint()
        scope.cancel()
    }

    private fun showHint(text: String?, time: Long) {
        // Cancelling first lets a new hint replace the old one and restart the timer, instead of
        // being hidden early when the old job's delay ends.
        hintJob?.cancel()
        // Null or empty text is never displayed; the view model is asked to hide instead.
        if (text.isNullOrEmpty()) {
            textHintVm.hideHint()
            return
        }
        hintJob = scope.launch {
            try {
                hintView?.text = text
                hintView?.setVisible()
                // delay takes milliseconds, so a time of 2000 keeps the hint up for two seconds.
                delay(time)
                hintView?.text = null
                hintView?.setGone()
            } catch (e: CancellationException) {
                Log.e("dev_test", "CancellationException")
                hintView?.text = null
                hintView?.setGone()
            }
        }
    }

    private fun hideHint() {
        hintJob?.cancel()
        hintView?.text = null
        hintView?.setGone()
    }

    private fun createHintView(parent: FrameLayout): TextView {
        val view = TuxTextView(parent.context).apply {
            tuxFont = 12
            setTextColor(context.resolveDimenOrZero(R.color.ugc_text_hint_color))
        }
        val width = FrameLayout.LayoutParams.WRAP_CONTENT
        val height = FrameLayout.LayoutParams.WRAP_CONTENT
        val params = FrameLayout.LayoutParams(width, height)
        // Wrapped size with 20dp start and end margins keeps the text at least that far from the
        // parent's sides.
        params.marginStart = 20.dpToPx().roundToInt()
        params.marginEnd = 20.dpToPx().roundToInt()
        parent.addView(view, params)
        params.gravity = Gravity.CENTER

        // The hint starts hidden until the first show request.
        view.setGone()
        return view
    }
}
