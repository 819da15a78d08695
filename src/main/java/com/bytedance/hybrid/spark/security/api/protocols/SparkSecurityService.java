package com.bytedance.hybrid.spark.security.api.protocols;

/** A security check service of the Spark container (app.report2.SecurityReporter reports on each by its class). */
public interface SparkSecurityService {
}
