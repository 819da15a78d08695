/*
 * Serializable Gson model holding two per-platform package strings, read from the Android and iOS
 * keys.
 */
package app.config;

import java.io.Serializable;

public final class PackageInfo2 implements Serializable {
    @com.google.gson.annotations.SerializedName("Android")
    private String androidPackage;
    @com.google.gson.annotations.SerializedName("iOS")
    private String iosPackage;
}
