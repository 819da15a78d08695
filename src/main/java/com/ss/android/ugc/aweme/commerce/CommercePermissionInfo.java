package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;
import java.util.List;

public final class CommercePermissionInfo implements Serializable {
    /**
     * Untyped list of Object; commerceInfo nests a QuickShopInfo.
     */
    @q21.c_2("permissions")

    private List<Object> permissions;

    @q21.c_2("commerce_info")
    private QuickShopInfo commerceInfo;

}
