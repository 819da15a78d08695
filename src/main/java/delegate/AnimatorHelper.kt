package delegate

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.swipe.SwipeDismissLayout

/**
 * A pushed page's transitions and swipe-back: it slides in and out along its swipe direction, and
 * its view sits in a SwipeDismissLayout whose dismissal pops the page (through the navigation
 * controller when a NavHostFragment hosts it).
 */
class AnimatorHelper {

    /** The slide for a pushed page; null (the default transition) when its view is not laid out. */
    fun createAnimator(
        fragment: Fragment,
        enter: Boolean,
        navHostFragment: Boolean,
        swipeDirection: SwipeDismissLayout.SwipeDirection,
    ): Animator? {
        val view = fragment.view ?: return null
        val horizontal = swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END
        val size = (if (horizontal) view.width else view.height).toFloat()
        if (size <= 0f) return null
        val property = if (horizontal) View.TRANSLATION_X else View.TRANSLATION_Y
        val values = if (enter) floatArrayOf(size, 0f) else floatArrayOf(0f, size)
        return ObjectAnimator.ofFloat(view, property, *values).setDuration(DURATION_MS)
    }

    /**
     * Wraps the page's view in a swipe-to-dismiss layout. While dragged, the page behind shows
     * through a dim of dimAmount that fades with the drag; a finished swipe pops the page.
     */
    fun createSwipeView(
        fragment: Fragment,
        view: View,
        container: ViewGroup?,
        navHostFragment: Boolean,
        swipeDirection: SwipeDismissLayout.SwipeDirection,
        restoreState: Boolean,
        dimAmount: Float?,
    ): View {
        val layout = SwipeDismissLayout(view.context, swipeDirection, null)
        layout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layout.addCallback(object : SwipeDismissLayout.Callback2 {
            override fun onStart(layout: SwipeDismissLayout) {
                layout.setBackgroundColor(Color.TRANSPARENT)
            }

            override fun onDrag(layout: SwipeDismissLayout, progress: Float) {
                val dim = dimAmount ?: return
                val alpha = (255 * dim * (1f - progress.coerceIn(0f, 1f))).toInt()
                layout.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            }

            override fun onEnd(layout: SwipeDismissLayout) {
            }

            override fun onCancel(layout: SwipeDismissLayout) {
                if (!fragment.isAdded) return
                if (navHostFragment) {
                    NavHostFragment.findNavController(fragment).popBackStack()
                } else {
                    fragment.parentFragmentManager.popBackStack()
                }
            }
        })
        return layout
    }

    private companion object {
        const val DURATION_MS = 250L
    }
}
