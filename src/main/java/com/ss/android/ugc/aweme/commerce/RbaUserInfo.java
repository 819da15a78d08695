package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;

public final class RbaUserInfo implements Serializable {
    /**
     * Only field; BusinessInfo holds this as rbaUserInfo.
     */
    @q21.c_2("company_name")
    private String companyName;
}
