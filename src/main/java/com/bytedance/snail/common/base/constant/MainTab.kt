package com.bytedance.snail.common.base.constant

/**
 * The main screen's tabs, in bottom-bar order. schemaPath is the host of the app-scheme deep link
 * that opens the tab (snssdk<appId>://<schemaPath>); enterFrom is what a page opened from the tab
 * records as where it was entered from. The tab's fragment is tagged with the tab's name.
 */
enum class MainTab(val schemaPath: String, val enterFrom: SnailEnterFrom) {
    MOMENTS("moments_page", SnailEnterFrom.homepage_friends),
    CAMERA("camera_page", SnailEnterFrom.homepage_shoot),
    INBOX("inbox_page", SnailEnterFrom.homepage_message);

    companion object {
        /** The tab whose deep-link host is [host], or null for another host or none. */
        @JvmStatic
        fun fromHost(host: String?): MainTab? = values().firstOrNull { it.schemaPath == host }
    }
}
