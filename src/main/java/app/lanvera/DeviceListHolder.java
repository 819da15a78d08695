package app.lanvera;

import java.util.Map;

/** Keeps the device list handed on for the Gecko set-up (getInstance() the shared instance, setDeviceList(list) sets it). */
final class DeviceListHolder {
    private static final DeviceListHolder INSTANCE = new DeviceListHolder();
    private volatile Map deviceList;

    static DeviceListHolder getInstance() {
        return INSTANCE;
    }

    void setDeviceList(Map deviceList) {
        this.deviceList = deviceList;
    }
}
