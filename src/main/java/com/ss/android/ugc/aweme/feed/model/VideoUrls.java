/*
 * Holds three URL strings read from main_url, backup_url and fallback_url, exposed through
 * read-only getters. Any of them may be null, and nothing here chooses which one to use.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class VideoUrls implements Serializable {

    @SerializedName(value = "main_url")
    private String mainUrl;

    @SerializedName(value = "backup_url")
    private String backupUrl;

    @SerializedName(value = "fallback_url")
    private String fallbackUrl;

    /**
     * Returns the raw field, which is null when the JSON key was missing; the same holds for the
     * other two getters.
     */
    public final String getMainUrl() {
        return this.mainUrl;
    }

    public final String getBackupUrl() {
        return this.backupUrl;
    }

    public final String getFallbackUrl() {
        return this.fallbackUrl;
    }
}
