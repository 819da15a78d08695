package com.bytedance.hybrid.spark.security.api.protocols;

import spark.security.SecurityEvent;
import spark.security.SecurityResult;

/** Checks a page about to open in a web runtime (Spark, third-party, custom tabs). */
public interface SparkSecurityThirdWebRouterService extends SparkSecurityService {
    SecurityResult handleDrateToStartWithEvent(SecurityEvent event);
}
