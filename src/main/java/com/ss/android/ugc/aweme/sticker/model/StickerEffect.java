/*
 * Gson model of a sticker effect as the server returns it. It carries creator and owner data,
 * usage counts, a related video, sharing info, template info and child effect ids. Identity rests
 * on id alone: equals and hashCode both look only at that field. As a result, two objects with the
 * same id but different counts or flags are equal and collapse into one entry in sets and maps.
 * syncPending and loaded have no SerializedName and are not transient, so Gson maps them under
 * their field names.
 */
package com.ss.android.ugc.aweme.sticker.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.share.ShareInfo;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.io.Serializable;
import java.util.List;

/**
 * Description:服务器返回的Model
 */
public class StickerEffect implements Serializable {


    @SerializedName("challenge_guide")
    public ChallengeGuide challengeGuide;//挑战引导文案

    @SerializedName("commerce_sticker")
    public StickerCommerceDetail commerceSticker;

    @SerializedName("desc")
    public String desc;

    @SerializedName("effect_creator_type")
    public int effectCreatorType;

    @SerializedName("extra")
    public String extra;
    @SerializedName("icon_url")
    public UrlModel iconUrl;//图标
    @SerializedName("id")
    public String id;//贴纸id
    @SerializedName("owner_id")
    public String ownerId;
    @SerializedName("owner_nickname")
    public String ownerNickname;
    @SerializedName("sec_uid")
    public String secUid;
    @SerializedName("user_count")
    public long userCount;
    @SerializedName("vv_count")
    public long vvCount;
    @SerializedName("related_aweme")
    public Aweme relatedAweme;
    @SerializedName("avatar_thumb")
    public UrlModel avatarThumb;
    @SerializedName("children")
    public List<String> children;//关联的贴纸id
    @SerializedName("tags")
    public List<String> tags;//贴纸标签
    @SerializedName("name")
    public String name;//贴纸名称
    @SerializedName("is_favorite")
    public boolean favorite;
    @SerializedName(value = "share_info")
    public ShareInfo shareInfo = new ShareInfo();
    @SerializedName("effect_source")
    public int effectSource;
    @SerializedName("can_be_edited")
    public boolean canBeEdited;
    @SerializedName("template_info")
    public EffectTemplateInfo templateInfo;
    @SerializedName("attributions")
    public List<Object> attributions;
    public boolean syncPending;
    public boolean loaded;
    @SerializedName("linked_anchors")
    public List<Object> linkedAnchors;
    @SerializedName("effect_id")
    public String effectId;
    @SerializedName("owner_verified_type")
    public int ownerVerifiedType;
    @SerializedName("featured_video_source")
    public int featuredVideoSource = FeaturedVideoSource.AUTO_BIND.value;

    public enum FeaturedVideoSource {
        DESIGNER_CHOOSE(1),
        /**
         * 默认值，自动绑
         */
        AUTO_BIND(2),
        TOP_LIKED(3);

        /**
         * Private but readable from the enclosing class, which uses it for the field default
         * above.
         */
        private final int value;

        FeaturedVideoSource(int i) {
            this.value = i;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain StickerEffect,
        // and the reverse holds too.
        if (o == null || getClass() != o.getClass()) return false;
        StickerEffect that = (StickerEffect) o;
        return app.operate2.ObjectUtils.equalsNullSafe(this.id, that.id);
    }

    @Override
    public int hashCode() {
        // The hash is built from id only, which keeps it consistent with equals.
        return app.operate2.ObjectUtils.hashOf(this.id);
    }
}
