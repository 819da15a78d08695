// Stand-in for the APM SDK's device-info callback, which the app implements: the common request
// parameters, the session id and the install time that monitor reports carry.
package f8;

import java.util.Map;

public interface ApmDeviceInfo {
    Map<String, String> getCommonParams();

    String getSessionId();

    long getInstallTime();
}
