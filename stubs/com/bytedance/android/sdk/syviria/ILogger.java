// Stand-in for the account risk-control SDK's (syviria) logger: the host's log line sink.
package com.bytedance.android.sdk.syviria;

public interface ILogger {
    void log(String tag, String message);
}
