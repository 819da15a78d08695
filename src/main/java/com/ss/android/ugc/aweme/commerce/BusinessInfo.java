/*
 * Collects a business account's contact info, app download links, permission names, coupons,
 * suggested-accounts settings and the nested RbaUserInfo and LeadsGenInfo, all read by Gson. The
 * list fields stay null, not empty, when their key is absent, so callers must check them before
 * iterating.
 */
package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;
import java.util.List;

public final class BusinessInfo implements Serializable {
    /**
     * A static instance with no state; being static, Gson skips it during serialization and
     * parsing.
     */
    public static final Companion companion = new Companion(null);
    @com.google.gson.annotations.SerializedName("biz_contact_info")
    private BizContactInfo contactInfo;
    @com.google.gson.annotations.SerializedName("added_contact_and_link_list")
    private List<String> addedContactAndLinkList;
    /**
     * Elements are untyped Object, so Gson fills them with its generic maps, lists, strings,
     * numbers or booleans rather than a model class.
     */
    @com.google.gson.annotations.SerializedName("coupon_list")
    private List<Object> couponList;
    @com.google.gson.annotations.SerializedName("android_download_app_link")
    private String androidDownloadAppLink;
    @com.google.gson.annotations.SerializedName("ios_download_app_link")
    private String iosDownloadAppLink;
    /**
     * An int code that defaults to 0 when the key is absent.
     */
    @com.google.gson.annotations.SerializedName("download_link_audit_status")
    private int downloadLinkAuditStatus;
    @com.google.gson.annotations.SerializedName("permission_list")
    private List<String> permissionList;
    @com.google.gson.annotations.SerializedName("rba_user_info")
    private RbaUserInfo rbaUserInfo;
    @com.google.gson.annotations.SerializedName("suggested_accounts_lynx_schema")
    private String suggestedAccountsLynxSchema;
    /**
     * Also an int code, 0 when absent; it sits beside the schema string but is read separately.
     */
    @com.google.gson.annotations.SerializedName("suggested_accounts_entrance_tip_type")
    private int suggestedAccountsEntranceTipType;

    @com.google.gson.annotations.SerializedName("leads_gen")
    private LeadsGenInfo leadsGen;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its marker argument and only delegates to the private constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
