package com.ss.android.ugc.aweme.im.lightinteract.api.platform.service

/** Shows and clicks of the light interactions in a chat's action bar. */
interface QuavoRiaActionBarTracker {
    fun reportShow(enterFrom: String, position: String, styleType: String)

    fun reportClick(categoryName: String, enterFrom: String, position: String, styleType: String)
}
