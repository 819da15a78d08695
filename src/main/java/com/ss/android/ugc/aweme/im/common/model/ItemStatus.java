/*
 * Gson-mapped status of one item, keyed by itemId, with a numeric status and its text.
 * AwemeListResponse returns these as its aweme_status list.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

public final class ItemStatus implements Serializable {
    /**
     * Boxed Integer, so a missing status key stays null rather than becoming 0.
     */
    @com.google.gson.annotations.SerializedName("status")
    private Integer status;
    @com.google.gson.annotations.SerializedName("status_text")
    private String statusText;
    /**
     * Has no setter, so only deserialization fills it.
     */
    @com.google.gson.annotations.SerializedName("item_id")
    private String itemId;

    public final String getItemId() {
        return this.itemId;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(Integer num) {
        this.status = num;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    public final void setStatusText(String str) {
        this.statusText = str;
    }
}
