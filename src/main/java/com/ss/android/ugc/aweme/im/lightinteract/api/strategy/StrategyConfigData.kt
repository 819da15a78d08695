/*
 * Holds a strategy configuration response that Gson fills from JSON, matching each snake_case key
 * to a nullable property that stays null when the key is absent. Because it extends BaseResponse,
 * it also carries that type's fields. Callers must interpret the untyped Map<String, Any> fields
 * themselves, while Gson builds the typed maps' values directly.
 */
package com.ss.android.ugc.aweme.im.lightinteract.api.strategy

import androidx.annotation.Keep
import app.quavoria.QuavoRiaCommonResource
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.api.BaseResponse
import strategy.ConfigResolvingResult
import strategy.ActionBarConfig
import strategy.PreshownStickerActionScores

/**
 * Keep stops code shrinking from removing or renaming members that Gson reads by reflection.
 * Property names differ from the JSON keys: for example, quavoRiaEntry reads
 * "light_interaction_entry".
 */
@Keep
data class StrategyConfigData(
    @SerializedName("decision_trees")
    var decisionTree: Map<String, Any>? = null,
    @SerializedName("resource_scenes")
    var resourceScenes: List<String>? = null, //常用的资源场景
    @SerializedName("err_scenes")
    var errScenes: List<String>? = null, //失败场景
    @SerializedName("light_interaction_entry")
    var quavoRiaEntry: Map<String, Any>? = null, // 轻互动入口配置
    @SerializedName("streak_assets")
    var streakAssets: Map<String, Any>? = null, //连更的配置
    @SerializedName("light_interaction_entry_test")
    var quavoRiaEntryTest: Map<String, Any>? = null, // 轻互动入口测试配置
    @SerializedName("light_interaction_common_resource")
    var quavoRiaCommonResource: Map<String, QuavoRiaCommonResource>? = null, // 轻互动公共资源配置
    @SerializedName("action_bar")
    var actionBarEntry: Map<String, ActionBarConfig>? = null, // 操作栏入口配置
    @SerializedName("preshown_sticker")
    var preshownQuadeMexResolvingResult: Map<String, ConfigResolvingResult>? = null, //预展示表情配置
    @SerializedName("preshown_sticker_action_scores")
    var preshownStickerScoreUpdatingResult: Map<String, PreshownStickerActionScores>? = null // 预展示表情的用户行为分数配置
) : BaseResponse()
