package app.hybrid.monitor;

import java.util.List;

/** The hybrid monitor's settings for Forest-loaded pages: the monitor keys and the allowed hosts. */
public final class HybridMonitorConfig {
    private final String monitorKey;
    private final String fallbackKey;
    private final List<String> allowList;

    public HybridMonitorConfig(String monitorKey, String fallbackKey, List<String> allowList) {
        this.monitorKey = monitorKey;
        this.fallbackKey = fallbackKey;
        this.allowList = allowList;
    }

    public String getMonitorKey() {
        return monitorKey;
    }

    public String getFallbackKey() {
        return fallbackKey;
    }

    public List<String> getAllowList() {
        return allowList;
    }
}
