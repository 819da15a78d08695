package app.hybrid.monitor;

import core.HybridView;
import entity.CustomInfo;

/** A reporter for the custom events of the hybrid views it matches (HybridMonitorReporter.registerViewMonitor). */
public interface ViewMonitor {
    boolean matches(HybridView view);

    void report(HybridView view, CustomInfo customInfo);
}
