package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The device's current network, as request parameters name it. */
public final class NetworkUtils {
    public static final int NONE = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;
    public static final int ETHERNET = 3;
    public static final int OTHER = 4;

    private NetworkUtils() {
    }

    /** The transport of the active network, read once without waiting (NONE when there is none). */
    public static int getNetworkTypeFast(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return NONE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return MOBILE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return ETHERNET;
        }
        return OTHER;
    }

    /** The access type parameter ("ac") for a network type. */
    public static String getNetworkAccessType(int type) {
        switch (type) {
            case WIFI:
                return "wifi";
            case MOBILE:
                return "mobile";
            case ETHERNET:
                return "ethernet";
            case OTHER:
                return "other";
            default:
                return "";
        }
    }
}
