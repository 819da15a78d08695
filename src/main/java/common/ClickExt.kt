package common

import android.os.Handler
import android.view.View
import app.ext.MainThreadKt

private const val LAST_CLICK_KEY = 0x7f0c0d01
private const val LAST_TAP_KEY = 0x7f0c0d02

/**
 * True when this view was tapped less than intervalMs ago (the tap is then to be ignored);
 * otherwise the tap is recorded and false is returned.
 */
fun View.isFastClick(intervalMs: Long = 500L): Boolean {
    val now = System.currentTimeMillis()
    val last = getTag(LAST_CLICK_KEY) as? Long ?: 0L
    if (now - last < intervalMs) return true
    setTag(LAST_CLICK_KEY, now)
    return false
}

/** True when this tap follows the previous tap on the view within intervalMs (a double tap). */
fun View.isDoubleClick(intervalMs: Long = 300L): Boolean {
    val now = System.currentTimeMillis()
    val last = getTag(LAST_TAP_KEY) as? Long ?: 0L
    setTag(LAST_TAP_KEY, now)
    return now - last < intervalMs
}

/** The main thread's handler (the app's one, app.ext.MainThreadKt). */
fun mainHandler(): Handler = MainThreadKt.getMainHandler()
