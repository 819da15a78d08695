package com.ss.android.ugc.aweme.im.service.service

/** The IM side of the light interactions: getUidConverter gives the contact's uid of a chat from the chat's extra info. */
interface IIMLightInteractService {
    fun getUidConverter(): UidConverter

    fun interface UidConverter {
        fun getUid(extraInfo: String): String?
    }
}
