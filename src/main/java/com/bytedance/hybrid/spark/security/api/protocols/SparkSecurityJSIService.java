package com.bytedance.hybrid.spark.security.api.protocols;

/** Checks JS interface calls (reports name the called interface by its "jsi_name"). */
public interface SparkSecurityJSIService extends SparkSecurityService {
}
