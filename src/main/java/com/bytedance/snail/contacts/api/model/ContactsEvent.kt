/*
 * Models one contacts event parsed with Gson: each property reads the snake_case JSON key named in
 * its SerializedName annotation, and Keep stops shrinking from removing it.
 */
package com.bytedance.snail.contacts.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.profile.model.User

@Keep
data class ContactsEvent(
    @SerializedName("biz_app_id")
    val bizAppId: Int = 0,
    @SerializedName("snail_sync_type")
    val syncType: Int = 0,
    @SerializedName("snail_user_base_info")
    val user: User? = null,
    @SerializedName("update_time")
    val updateTime: Long = 0,
)
