/*
 * Answers display questions for layout code: the lowercased device brand, whether the screen is
 * short, and how much height the navigation bar takes. getEffectiveNavBarHeight brings the helpers
 * together. It compares the full display height with the height the app can use, then checks two
 * secure settings for gesture navigation. It returns zero when either check rules the bar out.
 * Apart from the brand and its lazy flags, every value is read from the system again on each call.
 */
package com.ss.android.ugc.aweme.base.utils

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import app.util3.UiUtils
import util.DimensionUtils
import java.util.Locale
import kotlin.math.roundToInt

object DeviceUtils {
    val brand: String
    private val isXiaomi: Boolean by lazy { brand.contains("xiaomi") }

    private val isOnePlus: Boolean by lazy { brand.contains("oneplus") }

    private val isVivo: Boolean by lazy { brand.contains("vivo") }

    private val isOppoOrRealme: Boolean by lazy { brand.contains("oppo") || brand.contains("realme") }

    private val isHuaweiOrHonor: Boolean by lazy { brand.contains("huawei") || brand.contains("honor") }

    private val isSamsung: Boolean by lazy { brand.contains("samsung") }

    private val isGoogle: Boolean by lazy { brand.contains("google") }

    init {
        val str = Build.BRAND
        brand = str.lowercase(Locale.ENGLISH)
    }

    @JvmStatic
    fun isSmallNavigationBar(context: Context?): Boolean {
        // A null context counts as a normal-height screen.
        if (context == null) {
            return false
        }
        val screenHeight = UiUtils.getScreenHeight(context)
        // 640 dp is converted to pixels and rounded, and screens at or below that height count as
        // small.
        val threshold = DimensionUtils.dpToPx(640).roundToInt()
        return screenHeight <= threshold
    }

    fun getNavigationBarHeight(context: Context): Int {
        val resources: Resources = context.getResources()
        // getIdentifier returns 0 when the platform has no such dimen, which the 0 fallback
        // covers. The result is the configured size, whether or not a bar is actually shown.
        val identifier: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
    }

    private fun getForceFsgNavBar(context: Context): Int {
        val contentResolver: ContentResolver = context.getContentResolver()

        return Settings.Secure.getInt(contentResolver, "force_fsg_nav_bar", 0)
    }

    private fun getNavigationGestureOn(context: Context): Int {
        val contentResolver: ContentResolver = context.getContentResolver()

        return Settings.Secure.getInt(contentResolver, "navigation_gesture_on", 0)
    }

    @JvmStatic
    private fun getWindowHeight(context: Context): Int {
        val windowManager = context.getSystemService("window") as WindowManager
        val defaultDisplay = windowManager.getDefaultDisplay()
        val displayMetrics = DisplayMetrics()
        // getMetrics reports only the area available to the app, which leaves out system
        // decorations such as the navigation bar.
        defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    @JvmStatic
    private fun getRealWindowHeight(context: Context): Int {
        val windowManager = context.getSystemService("window") as WindowManager
        val defaultDisplay = windowManager.getDefaultDisplay()
        var displayMetrics = DisplayMetrics()
        // getRealMetrics reports the whole display, navigation bar included.
        defaultDisplay.getRealMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    @JvmStatic
    private fun hasNavigationBar(context: Context): Boolean {
        // A bar is assumed whenever the two heights differ, for example 2400 real against 2256
        // usable.
        return getRealWindowHeight(context) != getWindowHeight(context)
    }

    @JvmStatic
    private fun isGestureNavEnabled(context: Context): Boolean {
        val navigationGestureOn: Int = getNavigationGestureOn(context)
        val forceFsgNavBar: Int = getForceFsgNavBar(context)
        // A non-zero value in either secure setting means gesture mode, and a missing setting
        // reads as the default 0.
        return navigationGestureOn != 0 || forceFsgNavBar != 0
    }

    @JvmStatic
    private fun getNavigationBarSize(context: Context): Int {
        // With 2400 real and 2256 usable, the bar size is 144 px.
        return getRealWindowHeight(context) - getWindowHeight(context)
    }

    // Height taken by a visible navigation bar; 0 when there is none or gesture navigation is on.
    @JvmStatic
    fun getEffectiveNavBarHeight(context: Context): Int {
        // Because || stops at the first true, the gesture settings are read only when a bar has
        // been detected.
        return if (!hasNavigationBar(context) || isGestureNavEnabled(context)) 0 else getNavigationBarSize(context)
    }
}
