package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.Set;

/**
 * Sets, so duplicate URLs collapse into one entry. The Set interface alone guarantees no iteration
 * order.
 */
public class IconInfo implements Serializable {
    @q21.c_2(value = "static_resource")

    private Set<String> staticResource;
    @q21.c_2(value = "icon_view_tracking")

    private Set<String> iconViewTracking;
    @q21.c_2(value = "icon_click")

    private IconClickInfo iconClick;

    public static class IconClickInfo implements Serializable {
        @q21.c_2(value = "click_tracking")

        private Set<String> clickTracking;
        @q21.c_2(value = "click_through")

        private String clickThrough;
    }
}
