package com.bytedance.hybrid.spark.security.api.protocols;

/**
 * Every security service at once: SparkSecurityServiceCenter's proxy implements it and hands each
 * call to the services registered for the interface that declares the called method.
 */
public interface SparkSecurityServiceProtocol extends SparkSecurityJSBService, SparkSecurityThirdWebRouterService,
        SparkSecurityWebNavigationService, SparkSecurityNetworkService, SparkSecurityJSIService, SparkSecurityLynxService {
}
