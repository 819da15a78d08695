/*
 * Holds one questionnaire entry as Gson reads it from JSON: an int id, content and schema strings,
 * an optional show interval and a channel list. equals, hashCode and toString all walk the fields
 * in the order id, content, showInterval, schema, geckoChannel. The no-argument constructor goes
 * through the five-bit masked constructor, so every field starts at its zero or null default.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;
import app.compat.CompatHelper;

public final class AdQuestionnaire implements Serializable {
    @com.google.gson.annotations.SerializedName("content")
    private String content;

    @com.google.gson.annotations.SerializedName("gecko_channel")
    private List<String> geckoChannel;

    @com.google.gson.annotations.SerializedName("id")
    private int id;

    @com.google.gson.annotations.SerializedName("schema")
    private String schema;

    /**
     * The field is a boxed Integer, so a missing show_interval stays null instead of becoming 0,
     * and equals treats null as a value of its own.
     */
    @com.google.gson.annotations.SerializedName("show_interval")
    private Integer showInterval;

    public AdQuestionnaire() {
        // 31 is binary 11111, one bit per argument, so all five take their defaults: id becomes 0
        // and the other four become null.
        this(0, null, null, null, null, 31, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdQuestionnaire)) {
            return false;
        }
        AdQuestionnaire adQuestionnaire = (AdQuestionnaire) obj;
        // The object fields use the null-safe Intrinsics.areEqual, so a null showInterval equals
        // only another null and never 0.
        return this.id == adQuestionnaire.id && kotlin.jvm.internal.Intrinsics.areEqual(this.content, adQuestionnaire.content) && kotlin.jvm.internal.Intrinsics.areEqual(this.showInterval, adQuestionnaire.showInterval) && kotlin.jvm.internal.Intrinsics.areEqual(this.schema, adQuestionnaire.schema) && kotlin.jvm.internal.Intrinsics.areEqual(this.geckoChannel, adQuestionnaire.geckoChannel);
    }

    @Override
    public int hashCode() {
        int i = CompatHelper.identityInt(this.id) * 31;
        String str = this.content;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.showInterval;
        // Integer.hashCode returns the wrapped int itself, so a showInterval of 7 adds 7 before
        // the next multiply by 31.
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.schema;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<String> list = this.geckoChannel;
        if (list != null) {
            i2 = list.hashCode();
        }
        // When geckoChannel is null, i2 stays 0 and the result is just hashCode3.
        return hashCode3 + i2;
    }

    @Override
    public String toString() {
        return "AdQuestionnaire(id=" + this.id + ", content=" + this.content + ", showInterval=" + this.showInterval + ", schema=" + this.schema + ", geckoChannel=" + this.geckoChannel + ')';
    }

    public AdQuestionnaire(int i, String str, Integer num, String str2, List<String> list) {
        this.id = i;
        this.content = str;
        this.showInterval = num;
        this.schema = str2;
        this.geckoChannel = list;
    }

    public AdQuestionnaire(int i, String str, Integer num, String str2, List list, int i2, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 map to id, content, showInterval, schema and geckoChannel in that
        // order. For example, mask 6 with (3, c, 9, s, L) yields id 3, content null, showInterval
        // null, schema s and list L.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : str, (i2 & 4) != 0 ? null : num, (i2 & 8) != 0 ? null : str2, (i2 & 16) != 0 ? null : list);
    }
}
