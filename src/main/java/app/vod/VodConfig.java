/*
 * Keeps the region, extras and options as static fields shared across the whole process. Each
 * setter replaces its value and returns VodConfig.class instead of an instance.
 */
package app.vod;

import java.util.Map;

/**
 * config Vod Provider
 */
public class VodConfig {
    private static String region;
    public static String regionCnNorth = "cn-north-1";
    public static String regionUsEast = "us-east-1";
    public static String regionSingapore = "ap-singapore-1";

    private static Map<String, Object> extras;
    private static Map<String, Object> options;

    public static Class<VodConfig> setExtras(Map<String, Object> map) {
        extras = map;
        return VodConfig.class;
    }

    public static Class<VodConfig> setOptions(Map<String, Object> map) {
        options = map;
        return VodConfig.class;
    }

    /**
     * Any string is stored as given, including null or a value other than the three constants.
     */
    public static Class<VodConfig> setRegion(String region) {
        VodConfig.region = region;
        return VodConfig.class;
    }

    public static String getRegion() {
        return region;
    }

}
