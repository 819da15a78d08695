/*
 * Holds a bitrate and format parsed from a JSON string; parse never throws and never returns null.
 */
package com.ss.android.ugc.aweme.feed.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class BitrateInfo implements Serializable {
    private int realBitrate;
    private String format;

    public BitrateInfo() {
    }

    public BitrateInfo(JSONObject jsonObject) {
        this.realBitrate = jsonObject.optInt("real_bitrate");
        // optString yields an empty string for a missing key, so "{}" gives format "" while a
        // failed parse leaves format null.
        this.format = jsonObject.optString("format");
    }

    public static BitrateInfo parse(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                return new BitrateInfo(new JSONObject(str));
            }
        } catch (Throwable unused) {
        }
        // Reached on empty input or on any thrown error; realBitrate stays 0.
        return new BitrateInfo();
    }

    public int getRealBitrate() {
        return this.realBitrate;
    }

    public String getFormat() {
        return this.format;
    }
}
