/*
 * Holds a height, a seconds count, a URL and an ordered integer list, all filled by Gson from
 * JSON. Equality is by identity.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

public final class ContainerInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("height")
    private int height;

    @com.google.gson.annotations.SerializedName("show_seconds")
    private int showSeconds;
    @com.google.gson.annotations.SerializedName("container_url")
    private String containerUrl;

    /**
     * The element type is boxed Integer, so a JSON null inside the array stays null in the list.
     */
    @com.google.gson.annotations.SerializedName("element_sequence")
    private List<Integer> elementSequence;
}
