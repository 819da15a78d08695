/*
 * Reads the device's network through the platform's system services and turns it into request
 * parameters. getNetworkTypeFast checks the active network's transports once and returns one of
 * the int codes below. getNetworkAccessType maps such a code to the "ac" string. getNetworkType
 * starts from the same code and refines it: Wi-Fi by radio band from WifiManager, and mobile by
 * generation through getMobileType and TelephonyManager. Nothing is cached, so every call reads
 * the services again.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/** The device's current network, as request parameters name it. */
public final class NetworkUtils {
    /**
     * getNetworkTypeFast returns these codes and getNetworkAccessType maps them; NONE has no name
     * there and becomes the empty string.
     */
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
        // A missing service and a network without capabilities both end as null here, which
        // returns NONE.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return NONE;
        }
        // Transports are tested Wi-Fi, then cellular, then ethernet, so a network carrying several
        // is reported by the first match; Wi-Fi plus cellular gives WIFI.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return MOBILE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return ETHERNET;
        }
        // A transport not tested above gives OTHER.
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
            // NONE and any unknown code give "".
            default:
                return "";
        }
    }

    /** The kind of the active network: none, Wi-Fi (by band when known), or mobile by generation. */
    public enum NetworkType {
        NONE, MOBILE, MOBILE_2G, MOBILE_3G, MOBILE_3G_H, MOBILE_3G_HP, MOBILE_4G, MOBILE_5G, WIFI, WIFI_24GHZ, WIFI_5GHZ
    }

    /** The active network's kind; a mobile network whose generation cannot be read is MOBILE. */
    public static NetworkType getNetworkType(Context context) {
        switch (getNetworkTypeFast(context)) {
            case NONE:
                return NetworkType.NONE;
            case WIFI: {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
                // The frequency is read in MHz. A missing service or connection info gives 0,
                // which matches neither band and ends as plain WIFI.
                int frequency = info == null ? 0 : info.getFrequency();
                // For example, 2437 gives WIFI_24GHZ, 5180 gives WIFI_5GHZ, and 5955 falls outside
                // both ranges and gives WIFI.
                if (frequency >= 2400 && frequency < 2500) {
                    return NetworkType.WIFI_24GHZ;
                }
                if (frequency >= 4900 && frequency < 5900) {
                    return NetworkType.WIFI_5GHZ;
                }
                return NetworkType.WIFI;
            }
            case MOBILE:
                return getMobileType(context);
            // ETHERNET and OTHER have no entry in NetworkType, so both are reported as MOBILE.
            default:
                return NetworkType.MOBILE;
        }
    }

    private static NetworkType getMobileType(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int type;
        try {
            // A missing telephony service counts as NETWORK_TYPE_UNKNOWN, which reaches the
            // default case and gives MOBILE.
            type = telephony == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : telephony.getDataNetworkType();
        } catch (SecurityException e) {
            // Reading the generation needs the phone-state permission.
            return NetworkType.MOBILE;
        }
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.MOBILE_5G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.MOBILE_4G;
            // HSPA+ has its own entry, kept apart from the other HSPA variants listed below.
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkType.MOBILE_3G_HP;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return NetworkType.MOBILE_3G_H;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkType.MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkType.MOBILE_2G;
            // NETWORK_TYPE_UNKNOWN and any type not listed above give MOBILE.
            default:
                return NetworkType.MOBILE;
        }
    }
}
