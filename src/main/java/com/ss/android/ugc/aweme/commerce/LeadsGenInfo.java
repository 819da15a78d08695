/*
 * Read by Gson. hasLeadsGen defaults to false and pageId to 0 when absent, while actionName,
 * businessData and schemaUrl stay null. businessData is kept as a raw string and is not parsed
 * here.
 */
package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;

/**
 * Description: 直接获客逻辑相关数据
 **/
public final class LeadsGenInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("has_leads_gen")
    private boolean hasLeadsGen;
    @com.google.gson.annotations.SerializedName("action_name")

    private String actionName;
    @com.google.gson.annotations.SerializedName("page_id")

    private long pageId;
    @com.google.gson.annotations.SerializedName("business_data")

    private String businessData;
    @com.google.gson.annotations.SerializedName("schema_url")
    private String schemaUrl;
}
