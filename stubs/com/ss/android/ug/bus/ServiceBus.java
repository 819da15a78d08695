// Stand-in for the UG service bus SDK's lookup: a bus service by its interface. No service is put on
// the bus here, so the lookup answers null.
package com.ss.android.ug.bus;

public final class ServiceBus {
    private ServiceBus() {
    }

    public static <T extends BusService> T getService(Class<T> service) {
        return null;
    }
}
