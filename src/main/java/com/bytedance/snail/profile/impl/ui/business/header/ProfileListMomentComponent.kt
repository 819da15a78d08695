package com.bytedance.snail.profile.impl.ui.business.header

import android.content.Context

/** The profile's moment list: square covers, three across the screen. */
object ProfileListMomentComponent {
    private const val COLUMNS = 3

    fun calculateCoverWidth(context: Context): Int = context.resources.displayMetrics.widthPixels / COLUMNS
}
