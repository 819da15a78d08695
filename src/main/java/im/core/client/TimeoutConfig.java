/*
 * Gson-mapped timing thresholds: callbacks 2000 ms, execution and timeout 8000 ms, plus an int
 * "enable" field defaulting to 0.
 */
package im.core.client;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TimeoutConfig implements Serializable {
    @SerializedName("callback_too_long_ms")
    public long callbackTooLongMs = 2000;
    @SerializedName("enable")
    public int enabled = 0;
    @SerializedName("execute_too_long_ms")
    public long executeTooLongMs = 8000;
    @SerializedName("timeout_duration_ms")
    public long timeoutDurationMs = 8000;
}
