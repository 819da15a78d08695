/*
 * Gson-mapped commercial details attached to a sticker: advertiser ids, name and level, screen and
 * detail texts and links, an icon, music and challenge ids, an expiry time, unlock info and a
 * disclaimer. The class declares no methods, and every field is private. Absent keys leave object
 * and string fields null and numeric fields 0.
 */
package com.ss.android.ugc.aweme.sticker.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

public class StickerCommerceDetail implements Serializable {
    @SerializedName("ad_owner_id")
    private String adOwnerId;
    @SerializedName("screen_desc")
    private String screenDesc;

    @SerializedName("mission_module")
    private com.ss.android.ugc.aweme.discover.model.MissionModule missionModule;

    @SerializedName("id")
    private String id;

    @SerializedName("detail_desc")
    private String detailDesc;

    @SerializedName("detail_letters")
    private String detailLetters;

    @SerializedName("ad_owner_name")
    private String adOwnerName;

    @SerializedName("screen_icon")
    private UrlModel screenIcon;

    @SerializedName("music_id")
    private String musicId;

    /**
     * Read as a raw long, and 0 when expire_time is missing.
     */
    @SerializedName("expire_time")
    private long expireTime;

    @SerializedName("sec_ad_owner_id")
    private String secAdOwnerId;

    @SerializedName("detail_open_url")
    private String detailOpenUrl;

    @SerializedName("detail_web_url_title")
    private String detailWebUrlTitle;

    @SerializedName("detail_web_url")
    private String detailWebUrl;

    @SerializedName("sponsor_ad_label")
    private String sponsorAdLabel;

    @SerializedName("challenge_id")
    private String challengeId;

    /**
     * Stays 0 when ad_owner_commerce_level is missing.
     */
    @SerializedName("ad_owner_commerce_level")
    private int adOwnerCommerceLevel;

    /**
     * Reuses CommerceDisclaimer, so the unlock info arrives with desc, web_url and open_url keys.
     */
    @SerializedName("unlock_info")
    private CommerceDisclaimer unlockInfo;

    @SerializedName("disclaimer")
    private com.ss.android.ugc.aweme.discover.model.DisclaimerInfo disclaimer;
}
