package app.touch

import android.view.View

/** Kotlin callers' form of TouchFeedbackKt.setScaleOnTouch: the view shrinks to 90% while pressed. */
fun View.setScaleOnTouch() = TouchFeedbackKt.setScaleOnTouch(this, null)
