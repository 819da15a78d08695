package com.bytedance.hybrid.spark.security.api.protocols;

import spark.security.SecurityEvent;
import spark.security.SecurityResult;

/** Checks a network request a hybrid page sends (resource loader and Forest downloads). */
public interface SparkSecurityNetworkService extends SparkSecurityService {
    SecurityResult handleDidSendNetworkRequestWithEvent(SecurityEvent event);
}
