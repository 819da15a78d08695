package com.ss.android.ugc.aweme.im.sdk.common.controller.core

import android.app.Activity
import service.locator.ServiceLocator

/**
 * The IM module's link to the host app. The host's module API (getModuleApi) is registered by the
 * host through the ServiceLocator; without a host there is none.
 */
object AwemeImManager {
    /** What the host app does for the IM pages: get its app package ready (the download link in a notice). */
    interface ModuleApi {
        fun preload(activity: Activity?)
    }

    @JvmStatic
    fun getModuleApi(): ModuleApi? = ServiceLocator.instance().findOrNull(ModuleApi::class.java)
}
