/*
 * Holds two boolean flags filled by Gson from JSON. A key missing from the JSON leaves its flag at
 * the Java default of false.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

public final class CtaFoldConfig implements Serializable {
    @com.google.gson.annotations.SerializedName("disable_fold_cta")
    private boolean disableFoldCta;

    @com.google.gson.annotations.SerializedName("should_show")
    private boolean shouldShow;
}
