/*
 * Pairs a search tip string with a list of EffectNameModel entries.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RecommendSearchWordsModel(
    var search_tips: String? = null,
    var effects: List<EffectNameModel>? = null
): Serializable
