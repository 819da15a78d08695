/*
 * Holds an image, a tips string, four timing floats, a screen position and an angle, filled from
 * JSON by Gson through the SerializedName keys on the private fields. No constructor or accessor
 * is declared, so the class adds only value equality, hashing and a debug string, each covering
 * all nine fields.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AwemePlayFunModel implements Serializable {
    @com.google.gson.annotations.SerializedName("angle")
    private int angle;
    @com.google.gson.annotations.SerializedName("end_duration")
    private float endDuration;
    @com.google.gson.annotations.SerializedName("image_info")
    private UrlModel imageInfo;
    @com.google.gson.annotations.SerializedName("position_x")
    private float positionX;
    @com.google.gson.annotations.SerializedName("position_y")
    private float positionY;
    @com.google.gson.annotations.SerializedName("show_duration")
    private float showDuration;
    @com.google.gson.annotations.SerializedName("show_time")
    private float showTime;
    @com.google.gson.annotations.SerializedName("start_duration")
    private float startDuration;
    @com.google.gson.annotations.SerializedName("tips")
    private String tips;

    /**
     * Floats go through Float.compare rather than ==, so NaN equals NaN and 0.0f differs from
     * -0.0f. This matches Float.hashCode below and keeps equal objects on equal hashes. imageInfo
     * relies on UrlModel's own equals through Intrinsics.areEqual, which also treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwemePlayFunModel)) {
            return false;
        }
        AwemePlayFunModel awemePlayFunModel = (AwemePlayFunModel) obj;
        if (!Intrinsics.areEqual(this.imageInfo, awemePlayFunModel.imageInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tips, awemePlayFunModel.tips)) {
            return false;
        }
        if (Float.compare(this.startDuration, awemePlayFunModel.startDuration) != 0) {
            return false;
        }
        if (Float.compare(this.endDuration, awemePlayFunModel.endDuration) != 0) {
            return false;
        }
        if (Float.compare(this.showDuration, awemePlayFunModel.showDuration) != 0) {
            return false;
        }
        if (Float.compare(this.showTime, awemePlayFunModel.showTime) != 0) {
            return false;
        }
        if (Float.compare(this.positionX, awemePlayFunModel.positionX) != 0) {
            return false;
        }
        if (Float.compare(this.positionY, awemePlayFunModel.positionY) != 0) {
            return false;
        }
        if (this.angle != awemePlayFunModel.angle) {
            return false;
        }
        return true;
    }

    /**
     * Seeds with the imageInfo hash (0 if null) and adds tips. It then folds in each float's
     * bit-pattern hash and the angle, multiplying by 31 between steps, in the order equals checks
     * them. With every field null or zero the result is 0, since Float.hashCode(0.0f) is 0.
     */
    @Override
    public int hashCode() {
        UrlModel imageInfo = this.imageInfo;
        int i = 0;
        int imageInfoHash = (imageInfo == null ? 0 : imageInfo.hashCode()) * 31;
        String tips = this.tips;
        if (tips != null) {
            i = tips.hashCode();
        }
        return ((((((((((((((imageInfoHash + i) * 31) + Float.hashCode(this.startDuration)) * 31) + Float.hashCode(this.endDuration)) * 31) + Float.hashCode(this.showDuration)) * 31) + Float.hashCode(this.showTime)) * 31) + Float.hashCode(this.positionX)) * 31) + Float.hashCode(this.positionY)) * 31) + Integer.hashCode(this.angle);
    }

    @Override
    public String toString() {
        return "AwemePlayFunModel(imageInfo=" + this.imageInfo + ", tips=" + this.tips + ", startDuration=" + this.startDuration + ", endDuration=" + this.endDuration + ", showDuration=" + this.showDuration + ", showTime=" + this.showTime + ", positionX=" + this.positionX + ", positionY=" + this.positionY + ", angle=" + this.angle + ")";
    }
}
