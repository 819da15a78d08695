package com.ss.android.ugc.aweme.im.service.selvirio

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.model.UrlModel
import java.io.Serializable
import l01.c_2

/**
 * Java serialization of this class needs UrlModel to be serializable too; every field defaults to
 * null.
 */
@Keep
data class SelviRioModel constructor(
        @c_2("low_resolution_url")
        val lowResolutionUrl: UrlModel? = null,

        @c_2("mid_resolution_url")
        val midResolutionUrl: UrlModel? = null,

        @c_2("high_resolution_url")
        val highResolutionUrl: UrlModel? = null,

        @c_2("uri")
        val uri: String? = null,
) : Serializable
