/*
 * Gson maps a user id and a status that can arrive under three different JSON keys, each into its
 * own nullable field that stays null when its key is missing.
 */
package com.ss.android.ugc.aweme.im.service.selvirio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SelviRioByteSyncData constructor(
        @SerializedName("UID")
        val uid: String? = null,

        @SerializedName("selvirio_creation_status")
        val status: Int? = null,

        @SerializedName("status")
        val status_2: Int? = null,

        @SerializedName("Status")
        val status_3: Int? = null,
)
