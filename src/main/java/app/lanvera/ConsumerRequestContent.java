package app.lanvera;

import java.util.Map;

/** Keeps the device list handed on for the Gecko set-up (c() the shared instance, e(list) sets it). */
final class ConsumerRequestContent {
    private static final ConsumerRequestContent INSTANCE = new ConsumerRequestContent();
    private volatile Map deviceList;

    static ConsumerRequestContent c() {
        return INSTANCE;
    }

    void e(Map deviceList) {
        this.deviceList = deviceList;
    }
}
