/*
 * Gson maps a reference holding low, mid and high resolution URL models plus a uri, all nullable
 * and null when their key is missing; being Serializable, it can also be passed as a
 * Java-serialized value.
 */
package com.ss.android.ugc.aweme.im.service.selvirio

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.model.UrlModel
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class SelviRioModel constructor(
        @SerializedName("low_resolution_url")
        val lowResolutionUrl: UrlModel? = null,

        @SerializedName("mid_resolution_url")
        val midResolutionUrl: UrlModel? = null,

        @SerializedName("high_resolution_url")
        val highResolutionUrl: UrlModel? = null,

        @SerializedName("uri")
        val uri: String? = null,
) : Serializable
