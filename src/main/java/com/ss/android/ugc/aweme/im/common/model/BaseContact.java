/*
 * Contact record holding uid, secUid, nickname and avatar. The avatar is kept in two forms, a
 * UrlModel and its JSON text avatarStr. setAvatarThumb writes both forms. getAvatarThumb rebuilds
 * the UrlModel from the text when only the text is present, as after Java serialization or copying
 * of the string alone.
 */
package com.ss.android.ugc.aweme.im.common.model;

import androidx.annotation.Keep;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.utils.JsonUtils;
import com.ss.android.ugc.aweme.utils.StringUtils;

import java.io.Serializable;

@Keep
public class BaseContact implements Serializable {
    @com.google.gson.annotations.SerializedName("nickname")
    private String nickName;
    @com.google.gson.annotations.SerializedName("avatar_thumb")
    private UrlModel avatarThumb;

    /**
     * Public field with no SerializedName, so Gson reads and writes it under its own field name.
     */
    public int relationListItemType;
    @com.google.gson.annotations.SerializedName("sec_uid")
    private String secUid;
    @com.google.gson.annotations.SerializedName("uid")
    private String uid;

    public final String getUid() {
        return this.uid;
    }

    public final void setUid(String str) {
        this.uid = str;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String str) {
        this.nickName = str;
    }

    /**
     * JSON text of the avatar. It has no SerializedName, so Gson maps it by its field name; it is
     * the source getAvatarThumb parses from.
     */
    private String avatarStr;

    public final String getAvatarStr() {
        return this.avatarStr;
    }

    public final void setAvatarStr(String str) {
        this.avatarStr = str;
    }

    // Lazily parses the thumbnail from its stored JSON form; parse failures are swallowed.
    public final UrlModel getAvatarThumb() {
        // Parsing runs only while avatarThumb is null and avatarStr is non-empty, so a parse that
        // failed is tried again on every later call.
        if (this.avatarThumb == null && StringUtils.isNotEmpty(this.avatarStr)) {
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                // A successful parse is cached in avatarThumb, so later calls skip the JSON step.
                this.avatarThumb = JsonUtils.fromJson(this.avatarStr, UrlModel.class);
            } catch (Throwable th) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                // The created failure is discarded, so avatarThumb stays null after a bad parse.
                kotlin.ResultKt.createFailure(th);
            }
        }
        return this.avatarThumb;
    }

    // Keeps the JSON form in sync with the thumbnail; serialization failures are swallowed.
    public final void setAvatarThumb(UrlModel urlModel) {
        // The thumbnail is assigned before serializing. If toJson throws, avatarThumb holds the
        // new value while avatarStr keeps the old text.
        this.avatarThumb = urlModel;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            this.avatarStr = JsonUtils.toJson(urlModel);
        } catch (Throwable th) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            kotlin.ResultKt.createFailure(th);
        }
    }

    public final String getSecUid() {
        return this.secUid;
    }

    public final void setSecUid(String str) {
        this.secUid = str;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    private String displayName;

    public UrlModel getDisplayAvatar() {
        return this.displayAvatar;
    }

    private UrlModel displayAvatar;
}
