package com.ss.android.ugc.aweme.im.sdk.common.controller.core

import app.im.biz.ImModuleApi

/**
 * The IM module's link to the host app: the host's module API (app.im.biz.ImModuleApi), which the
 * host hands over through IMService.registerListener (setImProxy). Without a host there is none.
 */
object AwemeImManager {
    private var imProxy: ImModuleApi? = null

    fun setImProxy(proxy: ImModuleApi) {
        imProxy = proxy
    }

    fun getImModuleApi(): ImModuleApi? = imProxy

    @JvmStatic
    fun getModuleApi(): ImModuleApi? = imProxy
}
