// Stand-in for the XBridge SDK's host framework dependency (an outside hybrid-bridge SDK): what the
// host tells the bridges about the page's container (its id) and the events pages observe. The
// defaults know no container and observe nothing.
package com.bytedance.ies.xbridge.base.runtime.depend;

import java.util.List;

import org.json.JSONObject;

import app.di.ServiceLocator;

public interface IHostFrameworkDepend {
    void addObserverEvent(ServiceLocator services, String name, List<String> events, List<? extends JSONObject> params);

    /** The id of the container the calling page lives in, or null when the host does not know it. */
    String getContainerID(ServiceLocator services);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void addObserverEvent(IHostFrameworkDepend depend, ServiceLocator services, String name,
                                            List<String> events, List<? extends JSONObject> params) {
        }

        public static String getContainerID(IHostFrameworkDepend depend, ServiceLocator services) {
            return null;
        }
    }
}
