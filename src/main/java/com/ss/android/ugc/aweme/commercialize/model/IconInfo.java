/*
 * Holds an icon's resource URLs, view-tracking URLs and a nested click entry with its own tracking
 * set and click-through link. Gson reads each array into a Set, so duplicate strings collapse to
 * one entry.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.Set;

public class IconInfo implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "static_resource")

    private Set<String> staticResource;
    @com.google.gson.annotations.SerializedName(value = "icon_view_tracking")

    private Set<String> iconViewTracking;
    @com.google.gson.annotations.SerializedName(value = "icon_click")

    private IconClickInfo iconClick;

    public static class IconClickInfo implements Serializable {
        @com.google.gson.annotations.SerializedName(value = "click_tracking")

        private Set<String> clickTracking;
        @com.google.gson.annotations.SerializedName(value = "click_through")

        private String clickThrough;
    }
}
