/*
 * Adds view helpers for screen position, finding the hosting AppCompatActivity, frame gravity and
 * detaching from a parent. Tap throttling stores the last accepted tap time in the view's own tag.
 */
@file:JvmName("ViewExtKt")

package app.ext

import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.res.ids.ViewTagIds
import app.storage3.findActivity

val jumpTapTimeout = ViewConfiguration.getJumpTapTimeout().toLong()

private val tapTimeout = ViewConfiguration.getTapTimeout().toLong()

// 获取View在屏幕Y的位置（绝对值）
fun View.getScreenY(): Int {
    val point = IntArray(2)
    getLocationOnScreen(point)
    return point[1]
}

fun View.getScreenBottom(): Int {
    return (getScreenY() + height)
}

/**
 * 向上寻找Context类型的activity,如果View不在activity中(如popupWindow)返回null
 */
fun View.findAppCompatActivity(): AppCompatActivity? {
    var currentParent: View? = this
    // Checks each ancestor's context in turn and stops when a parent is not a View.
    while (currentParent != null) {
        val activity = currentParent.context.findActivity()
        if (activity is AppCompatActivity) {
            return activity
        }
        currentParent = currentParent.parent as? View
    }
    return null
}

fun View.setFrameGravity(gravity: Int) {
    val layoutParams = layoutParams as FrameLayout.LayoutParams
    layoutParams.gravity = gravity
    this.layoutParams = layoutParams
}

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * 用于view的事件防抖
 */
@JvmOverloads
fun View.isTapThrottled(throttledTimeout: Long = jumpTapTimeout): Boolean {
    val tag = getTag(ViewTagIds.throttleTime)
    val thenMs = if (tag is Long) tag else null
    val nowMs = System.currentTimeMillis()
    // A tap is too fast only if an earlier time is stored and less than the timeout has passed.
    // For example, with timeout 500, stored 1000 and now 1300, the result is true and 1000 stays
    // stored, so rejected taps do not extend the window.
    val isTooFast = if (thenMs != null) nowMs - thenMs < throttledTimeout else false
    if (!isTooFast) setTag(ViewTagIds.throttleTime, nowMs)
    return isTooFast
}
