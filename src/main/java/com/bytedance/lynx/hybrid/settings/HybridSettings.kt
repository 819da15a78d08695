/*
 * Wraps a single remote settings client for one namespace and splits each config it delivers into
 * per-key sub-objects for every registered key. One client callback, added when the object is
 * first used, handles loads and updates. For each registered key it extracts that key's
 * sub-config, forwards it to the key's callback and caches it in the entry. Fetch failures are
 * forwarded to every callback. getConfig serves the cached sub-config and, when there is none,
 * falls back to the client's local config.
 */
package com.bytedance.lynx.hybrid.settings

import androidx.annotation.Keep
import app.hybrid.monitor.LogLevel
import app.hybrid.monitor.LogUtil
import kotlin.UninitializedPropertyAccessException
import hybrid.runtime.HybridEnvironment
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import remotesettings.SettingsCallback
import remotesettings.SettingsClient
import remotesettings.SettingsFetchListener
import remotesettings.SettingsInitListener
import remotesettings.SettingsJsonUtils

@Keep
object HybridSettings {

    /**
     * Every fetch, local read and callback for this object goes through this one client.
     */
    private val hybridSettings = SettingsClient.create("SparkContainerSpace")

    /**
     * A concurrent map, because the client callback iterates it while registerSettings may still
     * be adding keys.
     */
    private val settingsMap = ConcurrentHashMap<String, SettingsEntry>()

    /**
     * config holds the last sub-config delivered or read for the key and is written under this
     * object's monitor.
     */
    private class SettingsEntry(
        val callback: SettingsCallback?,
        var config: JSONObject?
    )

    // Returns the sub-config for the key and its raw string form (empty when the key is missing).
    private fun extractConfig(config: JSONObject, key: String): Pair<JSONObject, String> {
        // When no sub-object comes back, callbacks still get non-null values: an empty object and
        // an empty string.
        val subConfig = SettingsJsonUtils.getJSONObject(config, key) ?: return Pair(JSONObject(), "")
        // Uses the raw string when getString succeeds, otherwise the sub-object's own
        // serialization.
        val configString = kotlin.runCatching {
            config.getString(key)
        }.getOrNull()
        return Pair(subConfig, configString ?: subConfig.toString())
    }

    init {
        hybridSettings.addCallback(object : SettingsCallback {
            override fun onConfigLoaded(config: JSONObject?, content: String?) {
                settingsMap.forEach {
                    // A null config or content sends nulls to every callback and leaves every
                    // cached config unchanged.
                    if (config == null || content == null) {
                        it.value.callback?.onConfigLoaded(null, null)
                        return@forEach
                    }
                    val extracted = extractConfig(config, it.key)
                    // The callback runs before the cache is updated, so a getConfig call made
                    // inside it still sees the previous value.
                    it.value.callback?.onConfigLoaded(extracted.first, extracted.second)
                    // Uses the same monitor as getConfig, so the write never interleaves with
                    // getConfig's fill-from-local step.
                    synchronized(this@HybridSettings) {
                        it.value.config = extracted.first
                    }
                }

            }
            override fun onConfigUpdated(config: JSONObject, content: String) {
                settingsMap.forEach {
                    val extracted = extractConfig(config, it.key)
                    it.value.callback?.onConfigUpdated(extracted.first, extracted.second)
                    synchronized(this@HybridSettings) {
                        it.value.config = extracted.first
                    }
                }

            }

            override fun onFetchFailed(reason: String) {
                LogUtil.INSTANCE.log("hybrid settings fetch failed", LogLevel.D, "Hybrid Settings")
                settingsMap.forEach {
                    it.value.callback?.onFetchFailed(reason)
                }
            }
        })
    }

    fun init(config: SettingsConfig? = null, initListener: SettingsInitListener? = null, fetchListener: SettingsFetchListener? = null) {
        hybridSettings.init(HybridEnvironment.getLazyInstance().value.context, config, initListener, fetchListener)
        // Because registration uses putIfAbsent, calling init again keeps the first
        // TemplateDenyListCallback.
        registerSettings("templateResData_denyList", TemplateDenyListCallback())
    }

    fun fetchOnce() {
        hybridSettings.fetch()
    }

    fun startFetch() {
        hybridSettings.startFetch()
    }

    fun registerSettings(settingsKey: String, callback: SettingsCallback? = null) {
        // For a duplicate key the first callback stays and this call does nothing; new entries
        // start with no cached config.
        settingsMap.putIfAbsent(settingsKey, SettingsEntry(callback, null))
    }

    fun get(settingsKey: String): JSONObject? {
        return try {
            // An UninitializedPropertyAccessException raised during the lookup becomes null
            // instead of propagating.
            getConfig(settingsKey)
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
    }

    fun getConfig(settingsKey: String): JSONObject? {
        // An unregistered key is read from local config on every call and is never cached.
        val settingsEntrySettings = settingsMap[settingsKey] ?: return hybridSettings.getLocalConfig()?.run {
            SettingsJsonUtils.getJSONObject(this, settingsKey)
        }
        synchronized(this) {
            // If local config also lacks the key, the entry stays null, so the next call tries
            // local config again.
            val config = settingsEntrySettings.config ?: hybridSettings.getLocalConfig()?.run {
                SettingsJsonUtils.getJSONObject(this, settingsKey)
            }
            settingsEntrySettings.config = config
        }
        return settingsEntrySettings.config
    }
}
