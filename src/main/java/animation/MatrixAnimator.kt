package animation

import android.animation.ValueAnimator
import android.graphics.Matrix

/**
 * Animates a matrix from one value to another (PinchImageView's settle and centre moves): it starts
 * at once, and on each frame hands onUpdate the nine values between the two, interpolated linearly.
 */
class MatrixAnimator(from: Matrix, to: Matrix) : ValueAnimator() {
    private val start = FloatArray(9).also { from.getValues(it) }
    private val end = FloatArray(9).also { to.getValues(it) }
    private val current = FloatArray(9)
    private var onUpdate: ((FloatArray) -> Unit)? = null

    init {
        setFloatValues(0f, 1f)
        duration = DURATION_MS
        addUpdateListener { animator ->
            val fraction = animator.animatedValue as Float
            for (i in 0 until 9) {
                current[i] = start[i] + (end[i] - start[i]) * fraction
            }
            onUpdate?.invoke(current)
        }
        start()
    }

    fun setOnUpdate(block: (FloatArray) -> Unit) {
        onUpdate = block
    }

    private companion object {
        const val DURATION_MS = 200L
    }
}
