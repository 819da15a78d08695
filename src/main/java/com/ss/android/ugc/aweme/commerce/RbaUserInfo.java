/*
 * Carries only the company name, read by Gson from company_name.
 */
package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;

public final class RbaUserInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("company_name")
    private String companyName;
}
