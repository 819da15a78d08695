package com.ss.android.ugc.aweme.im.sdk.chat

import assem.BaseAssem
import awemeid.AwemeIdProvider
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import kotlin.reflect.KClass

/**
 * The business (B2C) chat rules: a B2C user is an enterprise-verified account, a B2C chat one with
 * such a user on either side. This app has no business chat page of its own (no business assem).
 */
class BusinessChatServiceImpl : IIMBusinessChatService {
    override fun getAwemeIdProvider(aweme: Aweme?, createTime: Long?, secCid: String?, authorID: String?): AwemeIdProvider =
        AwemeIdProvider { aweme?.aid }

    override fun getBusinessAssem(): KClass<out BaseAssem>? = null

    override fun isB2CChat(mFromUser: IMUser?, mToUser: IMUser?): Boolean = isB2CUser(mFromUser) || isB2CUser(mToUser)

    override fun isB2CUser(mFromUser: IMUser?): Boolean = !mFromUser?.enterpriseVerifyReason.isNullOrEmpty()
}
