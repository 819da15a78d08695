package com.ss.android.ugc.aweme.utils

import android.content.Context
import android.widget.TextView
import imsdk.R

/** Marks a name with the verified badge when the user carries a custom or enterprise verification. */
object VerifyUtils {
    @JvmStatic
    fun setVerifyIcon(context: Context, customVerify: String?, enterpriseVerifyReason: String?, textView: TextView) {
        val verified = !customVerify.isNullOrEmpty() || !enterpriseVerifyReason.isNullOrEmpty()
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (verified) R.drawable.ic_verified_badge else 0, 0)
    }
}
