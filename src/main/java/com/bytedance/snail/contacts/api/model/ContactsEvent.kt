package com.bytedance.snail.contacts.api.model

import androidx.annotation.Keep
import q21.c_2
import user.User

@Keep
data class ContactsEvent(
    @c_2("biz_app_id")
    val bizAppId: Int = 0,
    @c_2("snail_sync_type")
    val syncType: Int = 0,
    @c_2("snail_user_base_info")
    val user: User? = null,
    @c_2("update_time")
    val updateTime: Long = 0,
)
