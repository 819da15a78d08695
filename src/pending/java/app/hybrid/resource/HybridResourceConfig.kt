/*
 * Holds resource-loading settings for a host (URL prefixes, a default and per-key GeckoConfig,
 * download config and limits), while app and device identity are read live from HybridEnvironment.
 * deepCopy gives a copy whose collections and default Gecko config can be changed without touching
 * the source.
 */
package app.hybrid.resource

import com.bytedance.lynx.hybrid.resource.config.GeckoConfig
import config.ResourceConfig
import launch.DefaultLaunchConfig
import hybrid.runtime.HybridEnvironment
import java.util.Arrays

data class HybridResourceConfig(
    val host: String,
    var prefix: MutableList<String>,
    var dftGeckoCfg: GeckoConfig,
    var geckoConfigs: MutableMap<String, GeckoConfig> = mutableMapOf(),
    val tag: Any? = null,
    val extra: Any? = null,
    var download: LaunchConfig = DefaultLaunchConfig(),
    val maxConcurrency: Int = 10,
    val maxCacheSize: Int = 80 * 1024 * 1024, /* 80 MB */
    val debugEnabled: Boolean = false,
    val offlineEnabled: Boolean = false,
    val strictMode: Boolean = false,
    var sampleWhiteList: MutableList<String> = mutableListOf(),
): ResourceConfig {
    /**
     * Each read goes to the current HybridEnvironment config, and a null config or field yields an
     * empty string.
     */
    val appId: String
        get() = HybridEnvironment.getInstance().config?.appId.orEmpty()
    val appVersion: String
        get() = HybridEnvironment.getInstance().config?.appVersion.orEmpty()
    val deviceId: String
        get() = HybridEnvironment.getInstance().config?.deviceId.orEmpty()
    val region: String
        get() = HybridEnvironment.getInstance().config?.region.orEmpty()

    /**
     * copy() alone would share the mutable lists and map, so these are replaced with fresh ones;
     * the map's GeckoConfig values, download, tag and extra stay shared.
     */
    fun deepCopy(): HybridResourceConfig =
        copy().also {
            it.prefix = prefix.toMutableList()
            it.dftGeckoCfg = dftGeckoCfg.copy()
            it.geckoConfigs = geckoConfigs.toMutableMap()
            it.sampleWhiteList = sampleWhiteList.toMutableList()
        }

    override fun toString(): String =
        "{[host]=$host,[region]=${region},[prefix]=${Arrays.toString(prefix.toTypedArray())},[appId]=$appId,[appVersion]=$appVersion,[did]=$deviceId}"

}
