/*
 * Holds one trigger rule: its level, count, timeout and timestamp, the per-event key and parameter
 * requirements that TriggerRuleSet matches against, an action, and optional host and path
 * overrides. resolveUrls rewrites and caches URLs, and updateBlocked decides whether they are
 * withheld.
 */
package eventrules;

import android.text.TextUtils;

import cc.LevelUtils;

import gc.TriggerAction;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class TriggerRule {
    int level;
    int count;
    int index;
    int timeout;
    /**
     * Maps an event name to alternative key sets; TriggerRuleSet matches the rule when any one set
     * passes for the event's params.
     */
    Map<String, List<Set<String>>> requiredKeys;
    // 预期参数: eventName -> (params)list
    Map<String, List<Map<String, Object>>> requiredParams;
    TriggerAction action;
    String host;
    String path;
    /**
     * Filled on the first resolveUrls call and reused on all later calls, whatever urls they pass.
     */
    String[] resolvedUrls = null;
    boolean blocked = false;
    long timestamp;

    public int getLevel() {
        return this.level;
    }

    public int getCount() {
        return this.count;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public TriggerAction getAction() {
        return this.action;
    }

    public String[] resolveUrls(final String[] urls, final String hostPathDelimiter) {
        if (TextUtils.isEmpty(host) && TextUtils.isEmpty(path)) {
            return null;
        }
        if (resolvedUrls == null) {
            resolvedUrls = new String[urls.length];
            for (int i = 0; i < urls.length; i++) {
                final int delimiterIndex = urls[i].indexOf(hostPathDelimiter);
                if (delimiterIndex > 0) {
                    String resolvedHost = urls[i].substring(0, delimiterIndex);
                    String resolvedPath = urls[i].substring(delimiterIndex);

                    if (!TextUtils.isEmpty(host) && host.startsWith("https://")
                            && !host.endsWith("/")) {
                        resolvedHost = host;
                    }
                    if (!TextUtils.isEmpty(path) && path.startsWith("/")
                            && path.endsWith("/")) {
                        resolvedPath = path;
                    }
                    resolvedUrls[i] = resolvedHost + resolvedPath;
                } else {
                    resolvedUrls[i] = urls[i];
                }
            }
        }
        // Checked after caching, so a blocked rule still fills the cache.
        if (blocked) {
            return null;
        }
        return (resolvedUrls != null && resolvedUrls.length > 0) ? resolvedUrls : null;
    }

    public void updateBlocked(int userLevel) {
        this.blocked = LevelUtils.isBlocked(userLevel);
    }

    public boolean isDefaultLevel() {
        return level == -1;
    }
}
