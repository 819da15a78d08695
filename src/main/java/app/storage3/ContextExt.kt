@file:JvmName("ContextExtKt")

package app.storage3

import android.app.Activity
import android.content.Context
import activityutil.ActivityFragments

/** The activity this context is, or wraps; null when there is none (an application context). */
fun Context.findActivity(): Activity? = ActivityFragments.findActivity(this)
