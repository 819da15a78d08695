/*
 * A RecyclerView that lets its PopHelper, when one is set, claim touches before normal grid
 * handling.
 */
package com.ss.android.ugc.aweme.emoji.common.emojipagev2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.emoji.ui.PopHelper

/** The emoji panel's grid: a RecyclerView whose touches first go to its long-press preview (PopHelper). */
class SwipeControlledRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    private var popHelper: PopHelper? = null

    fun setPopHelper(helper: PopHelper) {
        popHelper = helper
    }

    /**
     * A true from the helper intercepts the event from the cells and skips RecyclerView's own
     * intercept; without a helper the view acts as a plain RecyclerView.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        popHelper?.onTouchEvent(e) == true || super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean =
        popHelper?.onTouchEvent(e) == true || super.onTouchEvent(e)
}
