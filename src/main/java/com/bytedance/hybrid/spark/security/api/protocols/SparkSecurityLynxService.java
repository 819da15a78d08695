package com.bytedance.hybrid.spark.security.api.protocols;

/** Checks made for Lynx pages (registered with SparkSecurityServiceCenter at start). */
public interface SparkSecurityLynxService extends SparkSecurityService {
}
