package com.ss.android.ugc.aweme.im.service.selvirio

import androidx.annotation.Keep
import l01.c_2

/**
 * Keys "status" and "Status" differ only in case, so each fills its own field.
 */
@Keep
data class SelviRioByteSyncData constructor(
        @c_2("UID")
        val uid: String? = null,

        @c_2("selvirio_creation_status")
        val status: Int? = null,

        @c_2("status")
        val status_2: Int? = null,

        @c_2("Status")
        val status_3: Int? = null,
)
