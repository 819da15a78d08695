package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;

/**
 * Description: 直接获客逻辑相关数据
 **/
public final class LeadsGenInfo implements Serializable {
    /**
     * A fresh instance starts with hasLeadsGen false and pageId 0.
     */
    @q21.c_2("has_leads_gen")
    private boolean hasLeadsGen;
    @q21.c_2("action_name")

    private String actionName;
    @q21.c_2("page_id")

    private long pageId;
    @q21.c_2("business_data")

    private String businessData;
    @q21.c_2("schema_url")
    private String schemaUrl;
}
