/*
 * Describes a quick shop with its site id, name, URL, head image, challenges and offline info. The
 * fields are package-private and not final, so classes in this package can read and set them
 * directly. offlineInfoList holds untyped Gson values.
 */
package com.ss.android.ugc.aweme.commerce;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.discover.model.Challenge;

import java.io.Serializable;
import java.util.List;

public class QuickShopInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("site_id")
    String siteId;
    @com.google.gson.annotations.SerializedName("offline_info_list")
    List<Object> offlineInfoList;
    @com.google.gson.annotations.SerializedName("challenge_list")
    List<Challenge> challengeList;
    @com.google.gson.annotations.SerializedName("head_image_url")
    UrlModel headImageUrl;
    @com.google.gson.annotations.SerializedName("quick_shop_name")
    String quickShopName;
    @com.google.gson.annotations.SerializedName("quick_shop_url")
    String quickShopUrl;
}
