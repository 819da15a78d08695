package app.report2;

import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityService;

import java.util.Map;

import spark.security.SecurityEvent;
import spark.security.SecurityResult;

/**
 * Callbacks for security handling: onSuccess carries the result and elapsed time, onFailure the
 * cause, and onEvent reports a generic event with extra data.
 */
public interface SecurityReporter {

    /**
     * Report for a security case happened and handle it successfully.
     */
    void onSuccess(Class<? extends SparkSecurityService> service, String api, SecurityEvent event, SecurityResult result, long costMs);

    /**
     * Report for a security case happened but handle it failed.
     */
    void onFailure(Class<? extends SparkSecurityService> service, String api, SecurityEvent event, Throwable cause);

    /**
     * Report for events
     */
    void onEvent(String category, String action, String api, boolean success, String msg, String debug, long costMs, Map<String, ?> extra);
}
