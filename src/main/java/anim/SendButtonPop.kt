package anim

import android.view.View

/** The send button's pop when it becomes enabled: it grows a little and settles back. */
object SendButtonPop {
    fun animate(view: View) {
        view.animate().cancel()
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.animate().scaleX(1f).scaleY(1f).setDuration(200L).setInterpolator(Interpolators.easeOut()).start()
    }
}
