package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;
import java.util.List;

/**
 * Business-account data nested in AwemeCommerceInfo as bizAccount.
 */
public final class BusinessInfo implements Serializable {
    /**
     * Single shared Companion instance, built through the public marker constructor.
     */
    public static final Companion companion = new Companion(null);
    @q21.c_2("biz_contact_info")
    private BizContactInfo contactInfo;
    @q21.c_2("added_contact_and_link_list")
    private List<String> addedContactAndLinkList;
    @q21.c_2("coupon_list")
    private List<Object> couponList;
    @q21.c_2("android_download_app_link")
    private String androidDownloadAppLink;
    @q21.c_2("ios_download_app_link")
    private String iosDownloadAppLink;
    @q21.c_2("download_link_audit_status")
    private int downloadLinkAuditStatus;
    @q21.c_2("permission_list")
    private List<String> permissionList;
    @q21.c_2("rba_user_info")
    private RbaUserInfo rbaUserInfo;
    @q21.c_2("suggested_accounts_lynx_schema")
    private String suggestedAccountsLynxSchema;
    @q21.c_2("suggested_accounts_entrance_tip_type")
    private int suggestedAccountsEntranceTipType;

    @q21.c_2("leads_gen")
    private LeadsGenInfo leadsGen;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor only forwards to the private no-arg
         * one, which is otherwise unreachable from outside.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
