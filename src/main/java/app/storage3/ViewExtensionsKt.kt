/*
 * Provides view helpers. Some edit layout params in place; others animate width, height or bottom
 * padding by changing the view on each animator frame. There are also helpers to resolve colors,
 * check for a network with a toast, clear focus on touch, throttle clicks and drive a status view.
 * Most helpers with a nullable receiver do nothing on null. The `$default` functions turn a bit
 * mask into defaults for Java callers.
 */
@file:JvmName("ViewExtensionsKt")

package app.storage3

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ext.FragmentLookup
import app.ext.clearFocusAndHideKeyboard
import app.res.ids.ColorRes
import res.StringResources as StringRes
import app.touch.TouchFeedbackKt
import app.ui.hide
import app.ui.show
import app.ui.state.LoadState
import app.ui.state.isSuccess
import com.bytedance.snail.common.base.ui.copy.InterceptFrameLayout
import com.bytedance.snail.common.base.widget.layoutmanager.CustomLinearLayoutManager
import com.bytedance.tux.status.TuxStatusView
import app.ext.MainThreadKt
import app.meta.ActivityStack2 as ActivityStack
import com.ss.android.ugc.aweme.utils.ActivityUtils
import kotlin.math.abs
import kotlin.math.roundToInt
import listener.TouchEventListener
import scroll.ScrollConfig
import ui.toast.ToastBuilder2
import util.DimensionUtils as DisplayUtils
import resource.ResourceUtils

/**
 * This only edits params the view already has; a null view or null params makes it a no-op.
 * Assigning the params back makes the view lay out again.
 */
internal fun View?.configLayoutParams(block: ViewGroup.LayoutParams.() -> Unit) {
    if (this == null) {
        return
    }
    this.layoutParams?.let {
        block(it)

        this.layoutParams = it
    }
}

/** Animates the view's width (its height when vertical) from `from` to `to` pixels. */
internal fun View.animateSize(from: Int, to: Int, duration: Long, vertical: Boolean) {
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { animator ->
            configLayoutParams {
                // Each frame writes the animated value; a view without layout params does not
                // change.
                if (vertical) height = animator.animatedValue as Int else width = animator.animatedValue as Int
            }
        }
        start()
    }
}

/** The Java callers' default-argument form: bit 4 of mask: duration 200 ms, bit 8: horizontal. */
fun `animateSize$default`(view: View, from: Int, to: Int, duration: Long, vertical: Boolean, mask: Int, marker: Any?) {
    // Bit 4 replaces duration with 200 ms and bit 8 forces width. For example, mask 12 gives a 200
    // ms width animation, and mask 4 keeps the caller's vertical flag.
    view.animateSize(from, to, if (mask and 4 != 0) 200L else duration, if (mask and 8 != 0) false else vertical)
}

/**
 * 从栈顶 Activity 按资源 ID 取值，取不到返回 0
 */
internal fun getColorFromTopActivity(Id: Int): Int {
    return ActivityStack.getTopActivity()?.let {
        ResourceUtils.resolveColor(it, Id)
    } ?: 0
}

/**
 * 快速重复点击时返回 null，否则返回 false
 */
internal fun View?.resolveViewFlag(): Boolean? {
    // This never returns true: a throttled click gives null, any other gives false.
    return if (ClickThrottle.isFastClick(this)) {
        null
    } else {
        false
    }
}

/**
 * 设置 View 的 PaddingRelative，未传入的值保持原样
 */
internal fun setRelativePadding(
    view: View?,
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    // Each null argument is replaced by the view's current value, so setRelativePadding(v, top =
    // 8) changes only the top padding.
    view?.setPaddingRelative(
        start ?: view.paddingStart,
        top ?: view.paddingTop,
        end ?: view.paddingEnd,
        bottom ?: view.paddingBottom
    )
}

/**
 * 用于 视图底部的 Padding 变换，采取默认动画变化方式
 * - 未传入 duration 时按变化距离计算动画时长
 */
internal fun View.animateBottomPadding(
    targetPadding: Int,
    duration: Long? = null
): ValueAnimator? {
    // Nothing is animated, and null is returned, when the padding already matches.
    if (this.paddingBottom == targetPadding) {
        return null
    }

    // The default duration is the distance in pixels divided by pixels per dp, about 1 ms per dp.
    // For example, at 3 px per dp, going from 0 to 90 px takes 30 ms.
    val totalPadding = DisplayUtils.dpToPx(1).roundToInt()
    val finalDuration = duration ?: (abs(this.paddingBottom - targetPadding) / totalPadding).toLong()
    val animator = ValueAnimator.ofInt(this.paddingBottom, targetPadding).apply {
        this.duration = finalDuration
        interpolator = DecelerateInterpolator()
        addUpdateListener {
            this@animateBottomPadding.setPaddingRelative(
                this@animateBottomPadding.paddingStart,
                this@animateBottomPadding.paddingTop,
                this@animateBottomPadding.paddingEnd,
                it.animatedValue as Int
            )
        }
    }
    animator.start()
    return animator
}

/**
 * 没有布局参数时新建一个 WRAP_CONTENT 的 MarginLayoutParams；
 * 布局参数不是 MarginLayoutParams 时返回 null
 */
internal fun getOrCreateMarginLayoutParams(view: View?): ViewGroup.MarginLayoutParams? {
    // A null view or missing params both yield new WRAP_CONTENT params that are not yet attached;
    // params of another type give null.
    val layoutParams = view?.layoutParams
        ?: return ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    return layoutParams as? ViewGroup.MarginLayoutParams
}

/**
 * 使用 DSL 的形式设置宽高边距
 */
internal inline fun View?.configMarginLayoutParams(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    if (this == null) {
        return
    }
    getOrCreateMarginLayoutParams(this)?.let {
        block(it)

        // This assignment is what attaches newly created params to the view.
        this.layoutParams = it
    }
}

/**
 * 开始尺寸（宽度或高度）的动画
 * @param from 动画的起始值
 * @param to 动画的结束值
 * @param duration 动画的时间
 * @param isWidth 如果是 true（默认），则是宽度，否则是高度
 */
internal fun View.startSizeAnimation(
    from: Int,
    to: Int,
    duration: Long = 20,
    isWidth: Boolean = true
) {
    val animator = ObjectAnimator.ofInt(from, to).apply {
        // The default of 20 ms makes the size change almost instant.
        this.duration = duration
        if (isWidth) {
            addUpdateListener {
                configLayoutParams {
                    width = it.animatedValue as Int
                }
            }
        } else {
            addUpdateListener {
                configLayoutParams {
                    height = it.animatedValue as Int
                }
            }
        }
    }
    animator.start()
}

/**
 * 按资源 ID 取值
 * 找不到就返回 0
 */
internal fun Context.resolveDimenOrZero(id: Int): Int {
    // This returns whatever ResourceUtils.resolveColor gives for the id, or 0 when that is null.
    return ResourceUtils.resolveColor(this, id) ?: 0
}


/**
 * 给本视图设置触摸事件监听器：触摸时让所在 Fragment 清除焦点并收起键盘，
 * 并清除输入框的焦点
 * - 不消费事件
 */
internal fun InterceptFrameLayout.setupClearFocusOnTouch(editText: EditText?) {
    // This runs for every touch action, not only a press, and clears the fragment's focus before
    // the EditText's.
    this.setTouchListener(object : TouchEventListener {
        override fun onTouchEvent(event: MotionEvent?): Boolean {
            FragmentLookup.findFragment(this@setupClearFocusOnTouch)?.let {
                clearFocusAndHideKeyboard(fragment = it)
            }
            editText?.apply {
                if (hasFocus()) {
                    clearFocus()
                }
            }
            return false
        }
    })
}

/**
 * 找到当前 Context 对应的 Activity，找不到返回 null
 */
fun Context.findActivity(): Activity? {
    // Unwraps nested ContextWrappers recursively until it reaches an Activity or a context that is
    // neither.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.findActivity()
        else -> null
    }
}

/**
 * View 来快速设置尺寸
 */
internal fun View.setSize(width: Int, height: Int) {
    // New params are created with the requested size; both fields are then set either way.
    val layoutParams = this.layoutParams ?: ViewGroup.LayoutParams(width, height)
    layoutParams.width = width
    layoutParams.height = height
    this.layoutParams = layoutParams
}

/**
 * 检查是否有可用的网络
 * @param [view] 用于获取 Context 和展示 Toast 的视图
 * @param [showToast] 出现无网络的时候 是否需要 Toast，默认需要
 * @return 有网络时为 true，无网络时为 null
 */
fun checkNetworkAvailable(view: View, showToast: Boolean = true): Boolean? {
    // The result is true or null, never false, so callers test for non-null.
    return if (ActivityUtils.isNetworkAvailable(view.context)) {
        true
    } else {
        if (showToast) {
            ToastBuilder2(view).setMessageRes(StringRes.networkError).show()
        }
        null
    }
}

/**
 * 使用 CustomLinearLayoutManager 平滑滚动到指定位置
 */
fun RecyclerView.smoothScrollToPosition(
    position: Int,
    offset: Int,
    scrollConfig: ScrollConfig?
) {
    // With any other layout manager the call does nothing.
    if (layoutManager is CustomLinearLayoutManager) {
        (layoutManager as? CustomLinearLayoutManager)?.smoothScrollToPosition(
            position,
            offset,
            scrollConfig
        )
    }
}

/**
 * 按颜色资源 ID 给视图设置背景触摸反馈
 */
internal fun View?.setAlphaFromResource(id: Int = ColorRes.DEFAULT) {
    if (this == null) {
        return
    }
    // An unresolved color leaves the background untouched; a resolved one is passed on with 0f.
    ResourceUtils.resolveColor(context, id)?.let { color ->
        TouchFeedbackKt.setBackgroundFeedbackForColor(this, color, 0f)
    }
}

internal fun postDelayed(timeInMillis: Long, action: Runnable) {
    // Adapts a Java Runnable to the lambda form that MainThreadKt.postDelayed takes.
    MainThreadKt.postDelayed(timeInMillis) { action.run() }
}

internal fun TuxStatusView?.updateStatusView(state: LoadState?) {
    if (this == null) {
        return
    }
    when {
        // States that are neither loading nor success leave the view as it is.
        state == LoadState.LOADING -> {
            show()
            showLoading()
        }

        state.isSuccess() -> {
            hide()
        }
    }
}

/** Makes view a list row: as wide as its list, and height pixels high when height is above 0 (else as its layout says). */
fun configureItemView(view: View, height: Int) {
    // Missing params default to MATCH_PARENT by WRAP_CONTENT. A height of 0 or less keeps the
    // existing height.
    val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    if (height > 0) {
        params.height = height
    }
    view.layoutParams = params
}

/** configureItemView's default-argument form: bit 1 of mask leaves height at its default. */
fun `configureItemView$default`(view: View, height: Int, mask: Int, marker: Any?) {
    // For example, mask 1 passes 0, which keeps the layout's height whatever height was given.
    configureItemView(view, if (mask and 1 != 0) 0 else height)
}

