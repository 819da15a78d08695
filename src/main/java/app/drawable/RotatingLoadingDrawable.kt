/*
 * Draws a tinted drawable rotated about the centre of its bounds, with the angle driven by an
 * endlessly restarting one-second animator over 0 to 360 degrees. Each animator update stores the
 * value in angle and invalidates, so draw repaints with the new rotation.
 */
package app.drawable

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.os.Looper
import anim.Interpolators

class RotatingLoadingDrawable(
    context: Context, drawableRes: Int
) : TintedDrawable(context, drawableRes) {

    companion object {

        private const val ROTATE = "ROTATE"

        private fun RotatingLoadingDrawable.updateRotation(animation: ValueAnimator) {
            angle = (animation.animatedValue as Int).toFloat()
            invalidateSelf()
        }
    }

    private val animator = ValueAnimator()
    private var angle = 0f

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        val centerX = bounds.left + width / 2f
        val centerY = bounds.top + height / 2f
        canvas.save()
        // The pivot is the bounds centre, not the canvas origin: bounds (10,20)-(50,60) give a
        // pivot of (30,40); save and restore keep the rotation out of later drawing.
        canvas.rotate(angle, centerX, centerY)
        super.draw(canvas)
        canvas.restore()
    }


    override fun setColorFilter(colorFilter: ColorFilter?) {

    }


    fun startAnimation() {
        // Does nothing on a thread without a Looper, since ValueAnimator needs one to run.
        if (Looper.myLooper() == null) return
        animator.apply {
            setValues(PropertyValuesHolder.ofInt(ROTATE, 0, 360))
            interpolator = Interpolators.loadingInterpolator()
            duration = 1000
            repeatMode =  ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            // Each call adds another listener; stopAnimation removes all of them.
            addUpdateListener { animation ->              updateRotation(animation) }
        }.start()
    }

    fun stopAnimation() {
        if (Looper.myLooper() == null) return
        animator.run {
            removeAllUpdateListeners()
            cancel()
        }
    }
}
