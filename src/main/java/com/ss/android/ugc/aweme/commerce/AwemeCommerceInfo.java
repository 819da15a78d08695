package com.ss.android.ugc.aweme.commerce;

import com.ss.android.ugc.aweme.commercialize.model.DouplusToastInfo;
import com.ss.android.ugc.aweme.feed.model.CardInfoList;
import com.ss.android.ugc.aweme.feed.model.RawAdData;

import java.io.Serializable;

import mission.MissionItemStatus;

/**
 * Serializable, cloneable model for one item's ad and commerce settings. It nests
 * DouplusToastInfo, CardInfoList, MissionItemStatus, BusinessInfo and RawAdData.
 */
public class AwemeCommerceInfo implements Serializable, Cloneable {
    @q21.c_2("ad_auth_status")
    private int adAuthStatus;
    @q21.c_2("ad_source")
    private int adSource;
    @q21.c_2("avoid_global_pendant")
    private boolean avoidGlobalPendant;
    @q21.c_2("show_share_link")
    private boolean showShareLink;
    @q21.c_2("douplus_toast")
    private DouplusToastInfo douplusToast;
    @q21.c_2("auction_ad_invited")
    private boolean auctionAdInvited;
    @q21.c_2("with_comment_filter_words")
    private boolean withCommentFilterWords;
    @q21.c_2("adv_promotable")
    private boolean advPromotable;
    /**
     * Held as a long, unlike the int status and type fields around it.
     */
    @q21.c_2("branded_content_type")
    private long brandedContentType;
    @q21.c_2("prevent_delete")
    private boolean preventDelete;
    @q21.c_2("prevent_self_see")
    private boolean preventSelfSee;
    @q21.c_2("prevent_friend_see")
    private boolean preventFriendSee;
    @q21.c_2("prevent_privacy_reason")
    private String preventPrivacyReason;
    @q21.c_2("prevent_share")
    private boolean preventShare;
    @q21.c_2("card_infos")
    private CardInfoList cardInfos;
    @q21.c_2("feedback_submitted")
    private boolean feedbackSubmitted;
    /**
     * The long time fields here and below are copied as raw numbers; no unit conversion happens in
     * this class.
     */
    @q21.c_2("last_view_time")
    private long lastViewTime;
    @q21.c_2("is_music_not_clickable")
    private boolean musicNotClickable;
    @q21.c_2("is_personal_page_forbidden")
    private boolean personalPageForbidden;
    @q21.c_2("dark_post_source")
    private int darkPostSource;
    @q21.c_2("dark_post_status")
    private int darkPostStatus;
    @q21.c_2("mission_id")
    private long missionId;
    @q21.c_2("mission_item_status")
    private MissionItemStatus missionItemStatus;
    @q21.c_2("item_id")
    private String itemId;
    @q21.c_2("advertiser_id")
    private String advertiserId;
    @q21.c_2("ad_id")
    private String adId;
    @q21.c_2("creative_id")
    private String creativeId;
    @q21.c_2("study_id")
    private String studyId;
    @q21.c_2("biz_account")
    private BusinessInfo bizAccount;
    @q21.c_2("ad_event_type")
    private int adEventType;
    @q21.c_2("bc_label_test_text")
    private String bcLabelTestText;
    @q21.c_2("entrance")
    private String entrance;
    @q21.c_2("send_notice_time")
    private int sendNoticeTime;
    @q21.c_2("digg_show_scene")
    private int diggShowScene;
    @q21.c_2("enable_mid_roll")
    private boolean enableMidRoll;
    @q21.c_2("mid_roll_replace_time")
    private long midRollReplaceTime;
    @q21.c_2("mid_roll_request_time")
    private long midRollRequestTime;
    @q21.c_2("disable_mid_roll_status_code")
    private int disableMidRollStatusCode;
    @q21.c_2("ad_extra_msg")
    private String adExtraMsg;
    /**
     * isPseudoAd and pseudoAdData are copied together at the end of clone.
     */
    @q21.c_2("is_pseudo_ad")
    private boolean isPseudoAd;
    @q21.c_2("pseudo_ad_data")
    private RawAdData pseudoAdData;

    /**
     * Shallow copy. Primitives and strings are copied by value. The nested objects (douplusToast,
     * cardInfos, missionItemStatus, bizAccount, pseudoAdData) are shared with the original, so
     * mutating one through the copy changes both.
     */
    @Override
    public AwemeCommerceInfo clone() {
        // Built with new rather than super.clone(), so no CloneNotSupportedException can arise. A
        // subclass instance also clones to a plain AwemeCommerceInfo.
        AwemeCommerceInfo awemeCommerceInfo = new AwemeCommerceInfo();
        // Any field not assigned in this list keeps its Java default in the copy (0, false or
        // null). A field added to the class must also be added here to survive cloning.
        awemeCommerceInfo.adAuthStatus = this.adAuthStatus;
        awemeCommerceInfo.adSource = this.adSource;
        awemeCommerceInfo.avoidGlobalPendant = this.avoidGlobalPendant;
        awemeCommerceInfo.showShareLink = this.showShareLink;
        awemeCommerceInfo.douplusToast = this.douplusToast;
        awemeCommerceInfo.auctionAdInvited = this.auctionAdInvited;
        awemeCommerceInfo.withCommentFilterWords = this.withCommentFilterWords;
        awemeCommerceInfo.advPromotable = this.advPromotable;
        awemeCommerceInfo.preventDelete = this.preventDelete;
        awemeCommerceInfo.preventSelfSee = this.preventSelfSee;
        awemeCommerceInfo.preventFriendSee = this.preventFriendSee;
        awemeCommerceInfo.preventPrivacyReason = this.preventPrivacyReason;
        awemeCommerceInfo.preventShare = this.preventShare;
        awemeCommerceInfo.cardInfos = this.cardInfos;
        awemeCommerceInfo.feedbackSubmitted = this.feedbackSubmitted;
        awemeCommerceInfo.lastViewTime = this.lastViewTime;
        awemeCommerceInfo.musicNotClickable = this.musicNotClickable;
        awemeCommerceInfo.personalPageForbidden = this.personalPageForbidden;
        awemeCommerceInfo.darkPostSource = this.darkPostSource;
        awemeCommerceInfo.darkPostStatus = this.darkPostStatus;
        awemeCommerceInfo.missionId = this.missionId;
        awemeCommerceInfo.missionItemStatus = this.missionItemStatus;
        awemeCommerceInfo.itemId = this.itemId;
        awemeCommerceInfo.advertiserId = this.advertiserId;
        awemeCommerceInfo.adId = this.adId;
        awemeCommerceInfo.creativeId = this.creativeId;
        awemeCommerceInfo.studyId = this.studyId;
        awemeCommerceInfo.bizAccount = this.bizAccount;
        awemeCommerceInfo.adEventType = this.adEventType;
        awemeCommerceInfo.bcLabelTestText = this.bcLabelTestText;
        awemeCommerceInfo.entrance = this.entrance;
        awemeCommerceInfo.sendNoticeTime = this.sendNoticeTime;
        awemeCommerceInfo.diggShowScene = this.diggShowScene;
        awemeCommerceInfo.enableMidRoll = this.enableMidRoll;
        awemeCommerceInfo.midRollReplaceTime = this.midRollReplaceTime;
        awemeCommerceInfo.midRollRequestTime = this.midRollRequestTime;
        awemeCommerceInfo.disableMidRollStatusCode = this.disableMidRollStatusCode;
        awemeCommerceInfo.isPseudoAd = this.isPseudoAd;
        awemeCommerceInfo.pseudoAdData = this.pseudoAdData;
        return awemeCommerceInfo;
    }
}
