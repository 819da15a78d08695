package com.bytedance.hybrid.spark.security.api.protocols;

import spark.security.SecurityEvent;
import spark.security.SecurityResult;

/** Checks a web view navigation before it starts. */
public interface SparkSecurityWebNavigationService extends SparkSecurityService {
    SecurityResult handleWebViewWillStartNavigation(SecurityEvent event);
}
