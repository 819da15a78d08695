// Stand-in for the WebView SDK's script-injection policy: the script's key, load type, priority,
// the URL patterns it is and is not injected into, its script URL and whether it is on.
package jsinjectconfig;

import java.util.List;

public class LoadPolicy {
    private final String key;
    private final String loadType;
    private final int priority;
    private final List<String> allowList;
    private final List<String> blockList;
    private final String scriptUrl;
    private final boolean enabled;

    public LoadPolicy(String key, String loadType, int priority, List<String> allowList, List<String> blockList, String scriptUrl, boolean enabled) {
        this.key = key;
        this.loadType = loadType;
        this.priority = priority;
        this.allowList = allowList;
        this.blockList = blockList;
        this.scriptUrl = scriptUrl;
        this.enabled = enabled;
    }

    public String getKey() { return key; }

    public String getLoadType() { return loadType; }

    public int getPriority() { return priority; }

    public List<String> getAllowList() { return allowList; }

    public List<String> getBlockList() { return blockList; }

    public String getScriptUrl() { return scriptUrl; }

    public boolean isEnabled() { return enabled; }
}
