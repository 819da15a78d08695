/*
 * Serializable Gson model that pairs an item parameter string with a nullable Long gap value.
 */
package app.config;

import java.io.Serializable;

public final class PitayaItem implements Serializable {
    @com.google.gson.annotations.SerializedName("item_param_for_pitaya")
    private String itemParam;
    @com.google.gson.annotations.SerializedName("original_item_gap")
    private Long originalItemGap;
}
