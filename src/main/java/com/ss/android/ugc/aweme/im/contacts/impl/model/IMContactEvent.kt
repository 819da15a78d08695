package com.ss.android.ugc.aweme.im.contacts.impl.model

import androidx.annotation.Keep
import app.im.contact.UserContact
import com.google.gson.annotations.SerializedName

/**
 * im关系变更事件内容
 */
@Keep
data class IMContactEvent(
    /**
     * 基础数据
     */
    @SerializedName("base")
    val base: UserContact? = null,

    /**
     * 分享权限
     */
    @SerializedName("share_permission")
    val sharePermission: SharePermission? = null,

    /**
     * 关系变更事件类型
     */
    @SerializedName("contact_event_type")
    val contactEventType: Int = 0
)
