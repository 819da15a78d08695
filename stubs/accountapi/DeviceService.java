// Stand-in for the account SDK's device service (device registration for passport calls); the app
// only obtains it.
package accountapi;

public final class DeviceService {
    private static final DeviceService INSTANCE = new DeviceService();

    private DeviceService() {
    }

    public static DeviceService getInstance() {
        return INSTANCE;
    }
}
