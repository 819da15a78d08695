package app.lanvera;

import java.util.Map;

import observer.ValueObserver;

public class GeckoInitTask implements ValueObserver {
    public GeckoInitTask() {
    }

    @Override
    public void onChanged(Object obj) {
        // Forwards the map only when obj is non-null and the lanvera lookup returns null.
        if (obj != null) {
            if (com.bytedance.lanvera.GeckoGlobalSettings.u().q() == null) {
                Map deviceList = (Map) obj;
                DeviceListHolder.getInstance().setDeviceList(deviceList);
            }
        }
    }
}
