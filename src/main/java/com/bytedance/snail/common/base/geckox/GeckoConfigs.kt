package com.bytedance.snail.common.base.geckox

import com.bytedance.lynx.hybrid.resource.config.GeckoConfig

/**
 * The app's Gecko (offline resource package) settings: the package server's host and the active access key with
 * its offline directory (relative to the app's files directory). No Gecko server or key is configured here, so the
 * host and the key are empty and packages are only what lies in the directory.
 */
object GeckoConfigs {
    fun getGeckoHost(): String = ""

    fun getActiveConfig(): GeckoConfig = GeckoConfig("", "gecko_offline", true)
}
