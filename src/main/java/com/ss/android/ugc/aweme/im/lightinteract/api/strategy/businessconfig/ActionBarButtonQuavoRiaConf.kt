/*
 * Describes one action bar button as read from JSON business config. SerializedName maps each
 * snake_case key to a property, and the nested display_name_lang object becomes a DisplayNameLang.
 * The class holds no logic, so callers must handle any field being absent.
 */
package com.ss.android.ugc.aweme.im.lightinteract.api.strategy.businessconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use. Keys
 * missing from the JSON then stay null, or false for flipIconOnRTL. Keep shields the class from
 * code shrinking, which Gson's reflection depends on.
 */
@Keep
data class ActionBarButtonQuavoRiaConf(
    /**
     * 按钮类型
     */
    @SerializedName("type") val type: Int? = null,

    /**
     * 跳转的schema地址
     */
    @SerializedName("action_schema") val actionSchema: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("icon_dark") val iconDark: String? = null,
    @SerializedName("id") val id:String? = null,
    /**
     * 资源ID
     */
    @SerializedName("resource_id") val resourceId:String? = null,
    @SerializedName("display_name") val displayName:String? = null,
    @SerializedName("width") val width:Int? = null,
    @SerializedName("height") val height:Int? = null,
    /**
     * 静态资源地址
     */
    @SerializedName("static_url") val staticUrl:String? = null,
    /**
     * 动态资源地址
     */
    @SerializedName("animate_url") val animateUrl:String? = null,
    /**
     * 静态资源类型
     */
    @SerializedName("static_type") val staticType:String? = null,
    /**
     * 动态资源类型
     */
    @SerializedName("animate_type") val animateType:String? = null,
    @SerializedName("display_name_lang") val displayNameLang: DisplayNameLang? = null,
    @SerializedName("resource_name") val resourceName:String? = null,

    /**
     * 轻互动效果名称
     */
    @SerializedName("light_interaction_name") val quavoRiaName:String? = null,

    /**
     * 是否在RTL模式下翻转按钮图标
     */
    @SerializedName("flip_icon_on_rtl") val flipIconOnRTL:Boolean = false
)
