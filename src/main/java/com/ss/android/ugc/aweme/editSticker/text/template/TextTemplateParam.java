/*
 * Groups the placement, timing and text entries of one text template and turns them into JSON. Its
 * fields hold a position pair, a rotation, a scale pair, a layer order, a start time, a duration,
 * a bounding box and a list of TextContent entries, with Gson names such as order_in_layer and
 * text_list. toJsonString serializes the whole object, nested entries included, through the shared
 * Gson from GsonHolder. The no-argument constructor sets all eight mask bits, so every field takes
 * a default: position (0, 0), rotation 0, scale (1, 1), layer 0, zero start time and duration, a
 * box of four zeros and an empty list.
 */
package com.ss.android.ugc.aweme.editSticker.text.template;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import com.ss.android.ugc.aweme.utils.GsonHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TextTemplateParam {

    /**
     * 文本模板位置 xy
     */
    private List<Float> position;
    /**
     * 文本模板角度
     */
    private float rotation;
    /**
     * 文本模板缩放
     */
    private List<Float> scale;
    /**
     * 文本模板z轴图层
     */
    @SerializedName("order_in_layer")
    private int layer;
    /**
     * 文本模板开始时间
     */
    @SerializedName("start_time")
    private float startTime;
    /**
     * 文本模板持续时间
     */
    private float duration;
    /**
     * 文本模板边框
     */
    @SerializedName("bounding_box")
    private List<Float> boundingBox;
    /**
     * 文本列表
     */
    @SerializedName("text_list")
    private List<TextContent> textList;

    public TextTemplateParam(List<Float> position, float rotation,
                             List<Float> scale, int layer,
                             float startTime, float duration,
                             List<Float> boundingBox,
                             List<TextContent> textList) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        Intrinsics.checkNotNullParameter(textList, "textList");
        // The lists are stored by reference, so edits made after construction, through the getters
        // or by the caller, change what toJsonString writes.
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.layer = layer;
        this.startTime = startTime;
        this.duration = duration;
        this.boundingBox = boundingBox;
        this.textList = textList;
    }

    public final List<Float> getPosition() {
        return position;
    }

    public final void setPosition(List<Float> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.position = list;
    }

    public final float getRotation() {
        return rotation;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public final List<Float> getScale() {
        return scale;
    }

    public final void setScale(List<Float> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.scale = list;
    }

    public final int getLayer() {
        return layer;
    }

    public final void setLayer(int layer) {
        this.layer = layer;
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

    public final List<TextContent> getTextList() {
        return textList;
    }

    public final void setTextList(List<TextContent> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.textList = list;
    }

    public final String toJsonString() {
        String json =
                GsonHolder.getGson().toJson(this);
        // The result is returned as a non-null String; a null from toJson throws here instead of
        // reaching callers.
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this)");
        return json;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public TextTemplateParam(List position, float rotation, List scale, int layer, float startTime, float duration, List boundingBox, List textList, int mask, DefaultConstructorMarker marker) {
        // Bits map to arguments in order: 1 position, 2 rotation, 4 scale, 8 layer, 16 startTime,
        // 32 duration, 64 boundingBox, 128 textList, and 255 sets all eight. The duration test is
        // written the other way round but has the same effect: the value is 0 when bit 32 is set.
        // Example: mask 5 (1 + 4) replaces only position and scale, with (0, 0) and (1, 1).
        this((mask & 1) != 0 ? CollectionsKt.mutableListOf(new Float[]{0.0F, 0.0F}) : position,
                (mask & 2) != 0 ? 0.0F : rotation,
                (mask & 4) != 0 ? CollectionsKt.mutableListOf(new Float[]{1.0F, 1.0F}) : scale,
                (mask & 8) != 0 ? 0 : layer,
                (mask & 16) != 0 ? 0.0F : startTime,
                (mask & 32) == 0 ? duration : 0.0F,
                (mask & 64) != 0 ? CollectionsKt.mutableListOf(new Float[]{0.0F, 0.0F, 0.0F, 0.0F}) : boundingBox,
                (mask & 128) != 0 ? new ArrayList() : textList);
    }

    public TextTemplateParam() {
        // Passing nulls works here only because mask 255 replaces every list argument before the
        // main constructor's null checks run.
        this((List)null, 0.0F, (List)null, 0, 0.0F, 0.0F, (List)null, (List)null, 255, (DefaultConstructorMarker)null);
    }
}
