/*
 * Plays enter and exit animations on one view according to a direction string taken from the
 * PageSchema: a slide from or to the left, right or bottom, a fade for "auto", and no animation
 * for "none" or any other value. getSlideDirection first maps "start" and "end" to "left" or
 * "right" from the layout direction. animateIn and animateOut then set up the view's
 * ViewPropertyAnimator with params.timeout as its duration, let an optional configurator adjust
 * it, and start it. Both run the callback when the animation ends or is cancelled, or at once when
 * none is set up. Only animateIn reports DOING and DONE to the SparkAnimController.
 */
package app.binding

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import kotlin.jvm.functions.Function0
import app.layout.LayoutDirectionHelper
import app.popup.SlideAnimator
import app.popup.ViewAnimatorConfigurator
import app.query.PageSchema
import com.bytedance.hybrid.spark.anim.SparkAnimController

/**
 * 通用滑动动画控制器
 * 支持 Left/Right/Bottom/Auto/None 滑动动画
 */
class SparkSlideAnimator(params: PageSchema, view: View, animController: SparkAnimController) : SlideAnimator {

    private val view: View = view
    private val params: PageSchema = params
    private val animController: SparkAnimController = animController

    override fun hide() {
        params.resolveLandscapeText(view.context)
    }

    /**
     * 获取滑动方向，处理 start/end 方向转换
     * start: 非RTL时左滑，RTL时右滑
     * end: 非RTL时右滑，RTL时左滑
     */
    private fun getSlideDirection(): String? {
        // Resolves the raw value and turns logical directions into physical ones; for example
        // "start" becomes "right" in an RTL layout and "left" otherwise. Any other value,
        // including null, passes through unchanged.
        val direction = params.resolveLandscapeText(view.context)
        if ("start" == direction) {
            return if (!LayoutDirectionHelper.isRtl(view.context)) "left" else "right"
        } else if ("end" == direction) {
            return if (LayoutDirectionHelper.isRtl(view.context)) "left" else "right"
        }
        return direction
    }

    fun animateOut(animator: ViewAnimatorConfigurator?, callback: Function0<Unit>?) {
        val direction: String? = getSlideDirection()
        if ("none" == direction) {
            callback?.invoke()
        } else if ("bottom" == direction) {
            // The offset equals the view's current height, so a 600 px tall view ends 600 px below
            // its resting place.
            view.animate().translationY(view.getHeight().toFloat()).setDuration(this.params.timeout).setListener(EndCallbackListener(callback))
        } else if ("auto" == direction) {
            // Alpha is forced to 1 so the fade always starts from fully opaque, even if an earlier
            // fade-in stopped partway.
            view.alpha = 1f
            view.animate().alpha(0f).setDuration(this.params.timeout).setListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    callback?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    callback?.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else if ("left" == direction) {
            // 滑动到左边离开屏幕
            val displayMetrics = DisplayMetrics()
            // An Activity context supplies its own window manager, and other contexts go through
            // getSystemService. If no display is found, widthPixels stays 0 and the view does not
            // move sideways.
            val windowManager: WindowManager? = if (view.context is Activity) (view.context as Activity).windowManager else view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (windowManager != null) {
                windowManager.defaultDisplay?.getMetrics(displayMetrics)
            }
            // On a 1080 px wide display the view moves to translationX -1080, one full screen
            // width to the left.
            view.animate().translationX(-displayMetrics.widthPixels.toFloat()).setDuration(this.params.timeout).setListener(LeftSlideCallbackListener(callback))
        } else if ("right" == direction) {
            // 滑动到右边离开屏幕
            val displayMetrics = DisplayMetrics()
            val windowManager: WindowManager? = if (view.context is Activity) (view.context as Activity).windowManager else view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (windowManager != null) {
                windowManager.defaultDisplay?.getMetrics(displayMetrics)
            }
            // Mirrors the left exit with a positive offset, so a 1080 px display ends at
            // translationX 1080.
            view.animate().translationX(displayMetrics.widthPixels.toFloat()).setDuration(this.params.timeout).setListener(RightSlideCallbackListener(callback))
        } else {
            // Unrecognised directions, including null, skip animating and run the callback right
            // away.
            callback?.invoke()
        }

        if (animator != null) {
            // This runs after the duration and listener are set, so the configurator can override
            // either of them.
            animator.configureOut(view.animate())
        }
        // view.animate() returns the same animator on every call, so this start runs the animation
        // set up above along with any configurator changes.
        view.animate().start()
    }

    /**
     * bottomHeight is the starting vertical offset for the bottom entry and is supplied by the
     * caller rather than measured here; every branch drives the controller state to DONE, directly
     * or through a listener.
     */
    fun animateIn(animator: ViewAnimatorConfigurator?, bottomHeight: Int, callback: Function0<Unit>?) {
        val direction: String? = getSlideDirection()
        if ("none" == direction) {
            callback?.invoke()
            // No animation will run, so the controller is marked DONE at once.
            animController.setState(SparkAnimController.AnimState.DONE)
        } else if ("bottom" == direction) {
            // The view is hidden until onAnimationStart so it is not drawn at its resting place
            // before the offset takes effect.
            view.visibility = INVISIBLE
            // The view starts bottomHeight px below its resting place and slides up to
            // translationY 0.
            view.setTranslationY(bottomHeight.toFloat())
            view.animate().translationY(0f).setDuration(this.params.timeout).setListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = VISIBLE
                    animController.setState(SparkAnimController.AnimState.DOING)
                }

                override fun onAnimationEnd(animation: Animator) {
                    callback?.invoke()
                    animController.setState(SparkAnimController.AnimState.DONE)
                }

                override fun onAnimationCancel(animation: Animator) {
                    callback?.invoke()
                    animController.setState(SparkAnimController.AnimState.DONE)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else if ("auto" == direction) {
            view.visibility = INVISIBLE
            // The fade-in starts from fully transparent and ends fully opaque, whatever the alpha
            // was before.
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(this.params.timeout).setListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = VISIBLE
                    animController.setState(SparkAnimController.AnimState.DOING)
                }

                override fun onAnimationEnd(animation: Animator) {
                    callback?.invoke()
                    animController.setState(SparkAnimController.AnimState.DONE)
                }

                override fun onAnimationCancel(animation: Animator) {
                    callback?.invoke()
                    animController.setState(SparkAnimController.AnimState.DONE)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else if ("left" == direction) {
            view.visibility = INVISIBLE
            // 从左边滑入：从屏幕左外向右滑动到原位
            val displayMetrics = DisplayMetrics()
            val windowManager: WindowManager? = if (view.context is Activity) (view.context as Activity).windowManager else view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (windowManager != null) {
                windowManager.defaultDisplay?.getMetrics(displayMetrics)
            }
            // The view is placed one display width to the left (-1080 on a 1080 px display) and
            // then slides to 0.
            view.setTranslationX(-displayMetrics.widthPixels.toFloat())
            view.animate().translationX(0f).setDuration(this.params.timeout).setListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = VISIBLE
                    animController.setState(SparkAnimController.AnimState.DOING)
                }

                override fun onAnimationEnd(animation: Animator) {
                    callback?.invoke()
                    animController.setState(SparkAnimController.AnimState.DONE)
                }

                override fun onAnimationCancel(animation: Animator) {
                    callback?.invoke()
                    animController.setState(SparkAnimController.AnimState.DONE)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else if ("right" == direction) {
            view.visibility = INVISIBLE
            // 从右边滑入：从屏幕右外向左滑动到原位
            val displayMetrics = DisplayMetrics()
            val windowManager: WindowManager? = if (view.context is Activity) (view.context as Activity).windowManager else view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (windowManager != null) {
                windowManager.defaultDisplay?.getMetrics(displayMetrics)
            }
            // Mirror of the left entry: it starts one display width to the right and slides back
            // to 0.
            view.setTranslationX(displayMetrics.widthPixels.toFloat())
            view.animate().translationX(0f).setDuration(this.params.timeout).setListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = VISIBLE
                    animController.setState(SparkAnimController.AnimState.DOING)
                }

                override fun onAnimationEnd(animation: Animator) {
                    callback?.invoke()
                    animController.setState(SparkAnimController.AnimState.DONE)
                }

                override fun onAnimationCancel(animation: Animator) {
                    callback?.invoke()
                    animController.setState(SparkAnimController.AnimState.DONE)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            // Unknown directions end immediately with DONE, just like "none".
            callback?.invoke()
            animController.setState(SparkAnimController.AnimState.DONE)
        }

        if (animator != null) {
            // configureIn runs after the branch's own listener and duration are set, so its
            // changes take precedence.
            animator.configureIn(view.animate())
        }
        view.animate().start()
    }

    /**
     * Runs the bottom exit's callback on both end and cancel, so callers continue even if the
     * slide is interrupted.
     */
    private class EndCallbackListener(callback: Function0<Unit>?) : AnimatorListener {
        private val callback: Function0<Unit>? = callback

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            callback?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            callback?.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Behaves the same as EndCallbackListener and is attached to the left-slide exit.
     */
    private class LeftSlideCallbackListener(callback: Function0<Unit>?) : AnimatorListener {
        private val callback: Function0<Unit>? = callback

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            callback?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            callback?.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Behaves the same as EndCallbackListener and is attached to the right-slide exit.
     */
    private class RightSlideCallbackListener(callback: Function0<Unit>?) : AnimatorListener {
        private val callback: Function0<Unit>? = callback

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            callback?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            callback?.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
