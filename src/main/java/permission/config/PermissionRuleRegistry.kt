/*
 * Decides what permission level a bridge call gets for a page URL by matching it against regex
 * rules grouped under a shortened host. resolve normalizes the URL, checks the optional result
 * cache, and otherwise calls buildConfig. buildConfig starts from PUBLIC, raises the level with
 * each matching rule and merges the rules' allow and deny lists. Outcome codes are written to the
 * call's response status along the way.
 */
package permission.config

import android.net.Uri
import android.text.TextUtils
import android.util.LruCache
import config.PermissionConfig.PermissionAccess
import org.json.JSONObject
import bridge.BridgeCall

internal class PermissionRuleRegistry {

    /**
     * Must be assigned before resolve, getRules or getHosts run, or Kotlin throws
     * UninitializedPropertyAccessException; keys are compared against the output of shortenHost.
     */
    private lateinit var rulesByHost: Map<String, List<PermissionRule>>
    private var resultCache: LruCache<String, BridgePermission>? = null
    private var namespace: String? = null

    fun resolve(rawUrl: String, bridgeCall: BridgeCall): BridgePermission {
        bridgeCall.callLog
        val uri: Uri = Uri.parse(rawUrl)
        val authority: String? = uri.authority
        val url: String = Uri.Builder().scheme(uri.scheme).authority(authority)
            .path(uri.path)
            .toString()

        // A URL without authority, such as "about:blank", gets status 3 and PUBLIC without
        // touching the cache.
        if (authority == null || authority.isEmpty()) {
            bridgeCall.response().setStatus(3)
            return BridgePermission(PermissionAccess.PUBLIC)
        }
        // Results are reused only while resultCache is non-null; otherwise every call rebuilds the
        // result.
        var config: BridgePermission? = resultCache?.get(url)

        if (config != null) return config

        config = buildConfig(url, bridgeCall)
        return config
    }

    private fun buildConfig(
        url: String,
        bridgeCall: BridgeCall,
    ): BridgePermission {
        val logger = bridgeCall.callLog
        val ACCESS_DEFAULT = PermissionAccess.PUBLIC
        val config = BridgePermission(ACCESS_DEFAULT)

        val uri: Uri = Uri.parse(url)
        val schema: String? = uri.scheme
        val hostOriginal: String? = uri.authority
        val host: String? = shortenHost(hostOriginal)

        // A host with fewer than two labels, like "localhost", ends here with status 3, and the
        // default PUBLIC result is cached.
        if (TextUtils.isEmpty(schema) || TextUtils.isEmpty(hostOriginal) || host == null) {
            logger.appendLog(
                "permission_config_namespace$namespace", JSONObject()
                    .put("rule_access", config.access.level)
                    .put("host", hostOriginal)
                    .put("schema", schema)
                    .put("short_host", host)
            )
            resultCache?.put(url, config)
            bridgeCall.response().setStatus(3)
            return config
        } else {
            val rules = getRules(host)
            // Status 4 marks a host with no rules; the result stays PUBLIC and is still cached
            // below.
            rules ?: run {
                bridgeCall.response().setStatus(4)
            }

            val logData = JSONObject().put("short_host", host)
            if (rules != null) {
                for (rule in rules) {
                    rule.pattern?.let {
                        logData.put(
                            it.toString(),
                            rule.access.level
                        )
                    }

                    // find() matches anywhere in the normalized URL, so a pattern need not be
                    // anchored to the whole string.
                    val matcher = rule.pattern?.matcher(url)
                    if (matcher != null && matcher.find()) {
                        // Access never drops below the highest level matched so far, whatever the
                        // order of the rules.
                        if (rule.access >= config.access) {
                            config.updateAccess(rule.access)
                        }
                        // Lists accumulate across every matching rule, so one URL can collect
                        // entries from several rules.
                        config.allowList.addAll(rule.allowList)
                        config.denyList.addAll(rule.denyList)
                    } else {
                        // Status 0 is set for each rule that does not match or has no pattern,
                        // even when an earlier rule matched.
                        bridgeCall.response().setStatus(0)
                    }
                }

            }
            resultCache?.put(url, config)
            return config
        }
    }


    /**
     * Keeps the last two dot-separated labels: "m.shop.example.com" gives "example.com",
     * "example.com" is returned unchanged, and "localhost" gives null. A port stays attached, so
     * "example.com:8080" is returned as is.
     */
    private fun shortenHost(host: String?): String? {
        if (host == null) return null
        val strings = host.split("[.]".toRegex()).toTypedArray()
        if (strings.size < 2) {
            return null
        } else if (strings.size == 2) {
            return host
        } else {
            return strings[strings.size - 2] + "." + strings[strings.size - 1]
        }
    }


    fun getRules(host: String): List<PermissionRule>? {
        return rulesByHost[host]
    }


    fun getHosts(): Set<String> {
        return rulesByHost.keys
    }

    companion object
}
