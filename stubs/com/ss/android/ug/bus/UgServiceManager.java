// Stand-in for the UG bus SDK's service manager: a UG service by its interface. No UG service is
// registered here, so the lookup answers null (as ServiceBus does).
package com.ss.android.ug.bus;

public final class UgServiceManager {
    private UgServiceManager() {
    }

    public static <T> T getService(Class<T> service) {
        return null;
    }
}
