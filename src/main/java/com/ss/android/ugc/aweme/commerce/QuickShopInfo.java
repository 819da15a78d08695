package com.ss.android.ugc.aweme.commerce;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.discover.model.Challenge;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are package-private with no accessors, so only code in this package reads them.
 * offlineInfoList is untyped.
 */
public class QuickShopInfo implements Serializable {
    @q21.c_2("site_id")
    String siteId;
    @q21.c_2("offline_info_list")
    List<Object> offlineInfoList;
    @q21.c_2("challenge_list")
    List<Challenge> challengeList;
    @q21.c_2("head_image_url")
    UrlModel headImageUrl;
    @q21.c_2("quick_shop_name")
    String quickShopName;
    @q21.c_2("quick_shop_url")
    String quickShopUrl;
}
