package app.click

import android.os.SystemClock
import android.view.View

/**
 * Click handling for buttons: a tap runs the handler once, and a second tap within 500 ms of the
 * last handled one is dropped, so a double tap does not run it twice.
 */
object ViewClickBinder {
    private const val MIN_INTERVAL_MS = 500L

    @JvmStatic
    fun bind(view: View, onClick: (View) -> Unit) {
        var lastClick = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (lastClick == 0L || now - lastClick >= MIN_INTERVAL_MS) {
                lastClick = now
                onClick(v)
            }
        }
    }
}
