// Stand-in for the crash reporter SDK's common-parameters callback, which the app implements: what
// each crash report carries about the device, user and session.
package com.bytedance.crash;

import java.util.List;
import java.util.Map;

public interface ICommonParams {
    Map<String, String> getCommonParams();

    long getUserId();

    String getDeviceId();

    String getSessionId();

    List<String> getPatchInfo();

    Map<String, Integer> getPluginInfo();
}
