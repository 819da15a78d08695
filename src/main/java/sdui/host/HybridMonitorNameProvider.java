/*
 * Keyed listener that reports the fixed key "hybridMonitor" and keeps the HybridContext it was
 * built with. SduiViewBuilder attaches one to each view it builds.
 */
package sdui.host;

import sdui.bridge.Keyed;

import spark.HybridContext;

public final class HybridMonitorNameProvider implements Keyed {

    private final HybridContext context;

    public HybridMonitorNameProvider(HybridContext context) {
        this.context = context;
    }

    @Override
    public String getKey() {
        return "hybridMonitor";
    }
}
