package app.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import res.IdRes

/** Kotlin callers' forms of the view helpers in ViewUtilsKt / DrawableUtilsKt. */
fun View.setGone() = ViewUtilsKt.setGone(this)

fun View.setVisible() = ViewUtilsKt.setVisible(this)

fun View.setVisibility(visible: Boolean) = ViewUtilsKt.setVisibility(this, visible)

fun View.getChildViews(): List<View> = ViewUtilsKt.getChildViews(this)

/** Clicks closer than delayMillis (500 ms) to the last one are dropped. */
fun View.setOnClickWithDelay(delayMillis: Long = 500L, onClick: (View) -> Unit) =
    ViewUtilsKt.setOnClickWithDelay(this, delayMillis, onClick)

fun Context.createRoundedDrawable(colorRes: Int): Drawable = DrawableUtilsKt.createRoundedDrawable(this, colorRes)

/**
 * Adds a full-size SurfaceView (id IdRes.cameraSurface) to this container and reports its surface:
 * created, resized (width, height) and destroyed.
 */
fun ViewGroup.addSurfaceView(
    createSurface: (Surface) -> Unit,
    onSurfaceResized: (Int, Int) -> Unit,
    onSurfaceDestroyed: (Surface) -> Unit
): SurfaceView {
    val surfaceView = SurfaceView(context)
    surfaceView.id = IdRes.cameraSurface
    surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) = createSurface(holder.surface)

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = onSurfaceResized(width, height)

        override fun surfaceDestroyed(holder: SurfaceHolder) = onSurfaceDestroyed(holder.surface)
    })
    addView(surfaceView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    return surfaceView
}
