/*
 * Gson-mapped, Serializable set of four ad identifier strings, each read from the snake_case JSON
 * key in its annotation; a missing key leaves its field null.
 */
package app.ad;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AdIdentifiers implements Serializable {
    @SerializedName("ad_id")
    private String adId;
    @SerializedName("adv_id")
    private String advId;
    @SerializedName("creative_id")
    private String creativeId;
    @SerializedName("item_id")
    private String itemId;
}
