package com.ss.android.ugc.aweme.im.service.service

/** Fetches the chat's common Gecko channels (shared resources, message templates, Lynx cards) ahead of use. */
interface IDMGeckoCommonChannelManager {
    fun fetchAllChannels()
}
