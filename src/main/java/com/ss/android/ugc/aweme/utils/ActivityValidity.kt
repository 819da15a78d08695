package com.ss.android.ugc.aweme.utils

import android.content.Context
import activityutil.ActivityFragments

/** The activity behind the context is there and neither finishing nor destroyed. */
val Context.isActivityValid: Boolean
    get() = ActivityFragments.findActivity(this)?.let { !it.isFinishing && !it.isDestroyed } ?: false
