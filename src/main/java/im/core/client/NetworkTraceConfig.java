/*
 * Gson-mapped switches for crash-in-debug, network tracing and command logging, all off by
 * default. DEFAULT is one shared instance, so changing its fields affects every holder.
 */
package im.core.client;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class NetworkTraceConfig implements Serializable {
    public static final NetworkTraceConfig DEFAULT = new NetworkTraceConfig();
    @SerializedName("enable_crash_in_debug")
    public boolean enableCrashInDebug = false;
    @SerializedName("enable_network_trace")
    public boolean enableNetworkTrace = false;
    @SerializedName("log_cmd")
    public boolean logCmd = false;
}
