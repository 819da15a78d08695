/*
 * Collapses a view by shrinking its height from its measured height to zero while fading it out,
 * then hides it and tells each session callback it has closed. Each collapse call builds a new
 * animator, but calls made while one is running are ignored. A callback added at construction
 * clears the listener set on close, so listeners last only until the first collapse ends.
 */
package app.ui.collapse

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import app.ui.collapse.SessionController.SessionListener
import app.chat.notice.core.Listener
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable

class CollapseAnimator : SessionController, Observable {
    private var animator: ValueAnimator? = null

    private val listeners = ListenerSet()
    private val callbacks = mutableListOf<SessionListener>()

    init {
        // Drop all registered listeners once the collapse has finished.
        addCallback(object : SessionListener {
            override fun onClose() {
                clearListeners()
            }
        })
    }

    /**
     * The height is read once here, so a view that has not been measured gives 0 and only fades,
     * keeping its layout height.
     */
    private fun createCollapseAnimator(view: View): ValueAnimator {
        val height = view.measuredHeight
        return ValueAnimator.ofInt(height, 0).apply {
            addUpdateListener { animation -> applyAnimationFrame(height, view, animation) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Once the view is gone, its height and alpha are set back to their starting
                    // values so it is full size if shown again.
                    if (height > 0) {
                        val params = view.layoutParams
                        params.height = height
                    }
                    view.alpha = 1f
                    view.visibility = View.GONE
                    // Callbacks run in the order they were added, so the one from init clears the
                    // listeners before any callback added later runs.
                    callbacks.forEach { it.onClose() }
                }
            })
        }
    }

    /**
     * For example, at fraction 0.25 the alpha is 1 - 0.5 = 0.5, and from 0.5 onward it stays at 0
     * while the height keeps shrinking.
     */
    private fun applyAnimationFrame(height: Int, view: View, animation: ValueAnimator) {
        if (height > 0) {
            val params = view.layoutParams
            params.height = animation.animatedValue as Int
            view.layoutParams = params
        }
        // Fully faded out after the first half of the animation.
        view.alpha = (1f - animation.animatedFraction * 2f).coerceAtLeast(0f)
    }

    fun collapse(animatingView: View) {
        if (animator?.isRunning == true) {
            return
        }
        val value = createCollapseAnimator(animatingView)
        animator = value
        value.start()
    }

    override fun onReady() {
        callbacks.forEach { it.onOpen() }
    }

    fun addCallback(callback: SessionListener) {
        callbacks.add(callback)
    }

    override fun addListener(listener: Listener) {
        listeners.addListener(listener)
    }

    override fun clearListeners() {
        listeners.clearListeners()
    }

    override fun removeListener(listener: Listener) {
        listeners.removeListener(listener)
    }

    override fun notifyListeners() {
        listeners.notifyListeners()
    }
}
