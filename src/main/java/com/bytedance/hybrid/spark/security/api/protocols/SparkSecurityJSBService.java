package com.bytedance.hybrid.spark.security.api.protocols;

import spark.security.SecurityEvent;
import spark.security.SecurityResult;

/** Checks JS bridge calls: before a method runs (it may be intercepted) and after it ran. */
public interface SparkSecurityJSBService extends SparkSecurityService {
    SecurityResult handleWillExecuteJSBridgeMethodEvent(SecurityEvent event);

    SecurityResult handleDidExecuteJSBridgeMethodEvent(SecurityEvent event);
}
