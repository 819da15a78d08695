package dynamicbtn

import android.view.View

/**
 * Fades a dynamic input button in or out (the album button hides while the input holds text):
 * the view takes touches only when enableTouch is set, and its alpha animates to toAlpha.
 */
class DynamicBtnAnimator(private val view: View) {
    fun animateTo(enableTouch: Boolean, toAlpha: Float = 0f) {
        view.isEnabled = enableTouch
        view.isClickable = enableTouch
        view.animate().cancel()
        view.animate().alpha(toAlpha).setDuration(DURATION_MS).start()
    }

    private companion object {
        const val DURATION_MS = 150L
    }
}
