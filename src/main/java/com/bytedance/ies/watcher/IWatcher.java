package com.bytedance.ies.watcher;

import metrics.report.MetricReporter;

/**
 * The metrics service: gives the reporter that metric values go to (null: none).
 */
public interface IWatcher {
    MetricReporter getReporter();
}
