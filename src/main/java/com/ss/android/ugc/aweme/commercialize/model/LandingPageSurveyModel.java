/*
 * Holds a landing page survey's settings, with value equality, hashing and toString over all four
 * fields. The no-argument constructor passes mask 15, so all four defaults apply: false, 0, 0 and
 * an empty schemaUrl.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import app.compat.CompatHelper;

import java.io.Serializable;

public final class LandingPageSurveyModel implements Serializable {
    /**
     * 是否打开落地页问卷收集
     */
    @com.google.gson.annotations.SerializedName("enable_landing_page_survey")
    private boolean enableLandingPageSurvey;
    /**
     * 问卷弹窗频控时间
     */
    @com.google.gson.annotations.SerializedName("show_survey_time_interval")
    private long showSurveyTimeInterval;
    /**
     * 页面停留时间触发问卷
     */
    @com.google.gson.annotations.SerializedName("page_dwell_time")
    private long pageDwellTime;
    /*
    表单 schema
     */
    @com.google.gson.annotations.SerializedName("schema_url")

    private String schemaUrl;

    public LandingPageSurveyModel() {
        this(false, 0L, 0L, null, 15, null);
    }

    public LandingPageSurveyModel(boolean enableLandingPageSurvey, long showSurveyTimeInterval, long pageDwellTime, String schemaUrl) {
        // Throws on a null schemaUrl, which keeps the later schemaUrl.hashCode() call from failing
        // for objects built through these constructors.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schemaUrl, "schemaUrl");
        this.enableLandingPageSurvey = enableLandingPageSurvey;
        this.showSurveyTimeInterval = showSurveyTimeInterval;
        this.pageDwellTime = pageDwellTime;
        this.schemaUrl = schemaUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingPageSurveyModel)) {
            return false;
        }
        LandingPageSurveyModel that = (LandingPageSurveyModel) obj;
        if (enableLandingPageSurvey != that.enableLandingPageSurvey) {
            return false;
        }
        if (showSurveyTimeInterval != that.showSurveyTimeInterval) {
            return false;
        }
        if (pageDwellTime != that.pageDwellTime) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(schemaUrl, that.schemaUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The boolean seeds the hash as 1 or 0; each long then goes through
        // CompatHelper.longToHash before the 31-multiplier fold, in the same field order as
        // equals.
        int hashCode = enableLandingPageSurvey ? 1 : 0;
        hashCode = hashCode * 31 + CompatHelper.longToHash(showSurveyTimeInterval);
        hashCode = hashCode * 31 + CompatHelper.longToHash(pageDwellTime);
        hashCode = hashCode * 31 + schemaUrl.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "LandingPageSurveyModel(enableLandingPageSurvey=" + enableLandingPageSurvey + ", showSurveyTimeInterval=" + showSurveyTimeInterval + ", pageDwellTime=" + pageDwellTime + ", schemaUrl=" + schemaUrl + ')';
    }

    /**
     * Bits of i choose defaults: 1 for z, 2 for j2, 4 for j4, 8 for str. For example, i = 8 with
     * str null gives an empty schemaUrl, and i = 6 keeps z and str but sets both longs to 0. The
     * marker is unused.
     */
    public LandingPageSurveyModel(boolean z, long j2, long j4, String str, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z,
                (i & 2) != 0 ? 0L : j2,
                (i & 4) != 0 ? 0L : j4,
                (i & 8) != 0 ? "" : str);
    }
}
