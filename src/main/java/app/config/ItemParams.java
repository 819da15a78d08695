/*
 * Serializable Gson model that pairs an integer parameter list with a PackageInfo2 read from the
 * package key.
 */
package app.config;

import java.io.Serializable;
import java.util.List;

public final class ItemParams implements Serializable {
    @com.google.gson.annotations.SerializedName("params")
    private List<Integer> params;
    @com.google.gson.annotations.SerializedName("package")
    private PackageInfo2 packageInfo;
}
