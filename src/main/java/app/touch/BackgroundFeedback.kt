@file:JvmName("BackgroundFeedbackKt")

package app.touch

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

/**
 * Gives the view a background of the colour that darkens while the view is pressed, so a tap shows.
 */
fun setBackgroundFeedbackForColor(view: View, color: Int) {
    val pressed = Color.argb(
        Color.alpha(color),
        (Color.red(color) * PRESSED_FACTOR).toInt(),
        (Color.green(color) * PRESSED_FACTOR).toInt(),
        (Color.blue(color) * PRESSED_FACTOR).toInt(),
    )
    val background = StateListDrawable()
    background.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(pressed))
    background.addState(intArrayOf(), ColorDrawable(color))
    view.background = background
}

private const val PRESSED_FACTOR = 0.85f
