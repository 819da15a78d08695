/*
 * Box with four public, freely writable double coordinates filled by Gson. Nothing enforces that
 * the minimum values stay below the maximum values.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoundingBox implements Serializable {

    @SerializedName("x_min")
    public double xMin;

    @SerializedName("y_min")
    public double yMin;

    @SerializedName("x_max")
    public double xMax;

    @SerializedName("y_max")
    public double yMax;
}
