/*
 * Serializable holder for a single nullable effect name.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EffectNameModel(
    var name: String? = null
) : Serializable
