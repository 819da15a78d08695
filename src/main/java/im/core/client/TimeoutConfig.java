package im.core.client;

import java.io.Serializable;

import serialization.JsonField;

/**
 * Serialized under the JSON keys shown. enabled is an int that defaults to 0; times are in
 * milliseconds, 2 s for callbacks and 8 s for execution and timeout.
 */
public class TimeoutConfig implements Serializable {
    @JsonField("callback_too_long_ms")
    public long callbackTooLongMs = 2000;
    @JsonField("enable")
    public int enabled = 0;
    @JsonField("execute_too_long_ms")
    public long executeTooLongMs = 8000;
    @JsonField("timeout_duration_ms")
    public long timeoutDurationMs = 8000;
}
