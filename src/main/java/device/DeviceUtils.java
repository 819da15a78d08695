package device;

/**
 * Device-level switches of the friend-finding flow. This app keeps no such switch for contact sync
 * or recommendations, so both are off and the flow relies on its own model.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isContactSyncEnabled() {
        return false;
    }

    public static boolean isRecommendEnabled() {
        return false;
    }
}
