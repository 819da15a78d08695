/*
 * Describes one text entry of a template: its position in the list, its string, its timing and its
 * bounding box. It is shaped for JSON through Gson field names such as start_time and
 * bounding_box. The main constructor rejects a null value or box. The mask constructor swaps
 * selected arguments for defaults before delegating. The no-argument constructor sets every mask
 * bit, so all five fields take defaults: index 0, an empty string, zero start time and duration,
 * and a box of four zeros.
 */
package com.ss.android.ugc.aweme.editSticker.text.template;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TextContent {

    /**
     * 文本列表中的索引
     */
    private int index;
    /**
     * 文本内容
     */
    private String value;
    /**
     * 文本出现的时间
     */
    @SerializedName("start_time")
    private float startTime;
    /**
     * 文本持续时间
     */
    private float duration;
    /**
     * 文本边界框
     */
    @SerializedName("bounding_box")
    private List<Float> boundingBox;

    public TextContent(int index, String value, float startTime,
                       float duration, List<Float> boundingBox) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        this.index = index;
        this.value = value;
        this.startTime = startTime;
        this.duration = duration;
        // The box list is stored by reference, so later changes the caller makes to that list show
        // up in this object.
        this.boundingBox = boundingBox;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    public final float getStartTime() {
        return startTime;
    }

    public final void setStartTime(float startTime) {
        this.startTime = startTime;
    }

    public final float getDuration() {
        return duration;
    }

    public final void setDuration(float duration) {
        this.duration = duration;
    }

    public final List<Float> getBoundingBox() {
        return boundingBox;
    }

    public final void setBoundingBox(List<Float> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.boundingBox = list;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public TextContent(int index, String value, float startTime, float duration, List boundingBox, int mask, DefaultConstructorMarker marker) {
        // Bits map to arguments in order: 1 index, 2 value, 4 startTime, 8 duration, 16
        // boundingBox. Example: mask 31 sets all five bits, so every argument is replaced and the
        // nulls passed by the no-argument constructor never reach the null checks.
        this((mask & 1) != 0 ? 0 : index,
                (mask & 2) != 0 ? "" : value,
                (mask & 4) != 0 ? 0.0F : startTime,
                (mask & 8) != 0 ? 0.0F : duration,
                (mask & 16) != 0
                        ? CollectionsKt.mutableListOf(new Float[]{0.0F, 0.0F, 0.0F, 0.0F})
                        : boundingBox);
    }

    public TextContent() {
        this(0, (String)null, 0.0F, 0.0F, (List)null, 31, (DefaultConstructorMarker)null);
    }
}
