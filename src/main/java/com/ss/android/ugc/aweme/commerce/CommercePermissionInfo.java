/*
 * Pairs an untyped permissions list, whose elements Gson builds as generic values, with the
 * QuickShopInfo under commerce_info.
 */
package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;
import java.util.List;

public final class CommercePermissionInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("permissions")

    private List<Object> permissions;

    @com.google.gson.annotations.SerializedName("commerce_info")
    private QuickShopInfo commerceInfo;

}
