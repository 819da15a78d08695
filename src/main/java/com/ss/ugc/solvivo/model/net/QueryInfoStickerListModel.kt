/*
 * Holds an info-sticker query result: panel description, effect and collection lists, categories,
 * front and rear effect ids and URL prefixes, all nullable and defaulting to null.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep

import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryModel

import java.io.Serializable

@Keep
data class QueryInfoStickerListModel(
    var version: String? = null,
    var panel: PanelDesc? = null,
    var effects: List<InfoStickerEffect>? = null,
    var collection: List<InfoStickerEffect>? = null,
    var category: List<EffectCategoryModel>? = null,
    var front_effect_id: String? = null,
    var rear_effect_id: String? = null,
    var url_prefix: List<String>? = null
) : Serializable
