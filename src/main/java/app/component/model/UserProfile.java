/*
 * Holds the identity and display fields of a user profile: two ids, a nickname, a username, first
 * and last names, a list of bold field names, an avatar and a register time. Gson fills each field
 * from its serialized key. The class only stores values; it does no formatting, validation or
 * fallback between names.
 */
package app.component.model;

import app.avatar.AvatarModel;
import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class UserProfile implements Serializable {

    @SerializedName("uid")
    private String uid;

    /**
     * A separate string from uid; nothing here derives one from the other or keeps them
     * consistent.
     */
    @SerializedName("sec_uid")
    private String secUid;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("username")
    private String username;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    /**
     * Plain strings with no check in this class that they name real fields; a missing key leaves
     * the list null rather than empty.
     */
    @SerializedName("bold_fields")
    private List<String> boldFields;

    /**
     * Built by Gson from the nested "avatar" object and left null when the key is absent.
     */
    @SerializedName("avatar")
    private AvatarModel avatar;

    /**
     * Boxed Long, so a missing key stays null rather than 0.
     */
    @SerializedName("register_time")
    private Long registerTime;

    public final String getUid() {
        return this.uid;
    }

    public final void setUid(String str) {
        this.uid = str;
    }

    public final String getSecUid() {
        return this.secUid;
    }

    public final void setSecUid(String str) {
        this.secUid = str;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String str) {
        this.nickname = str;
    }

    public final void setUsername(String str) {
        this.username = str;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final void setFirstname(String str) {
        this.firstname = str;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final void setLastname(String str) {
        this.lastname = str;
    }

    public final List<String> getBoldFields() {
        // Returns the stored list itself, so edits by a caller change this profile.
        return this.boldFields;
    }

    public final void setBoldFields(List<String> list) {
        this.boldFields = list;
    }

    public final AvatarModel getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(AvatarModel avatarModel) {
        this.avatar = avatarModel;
    }

    public final Long getRegisterTime() {
        return this.registerTime;
    }

    public final void setRegisterTime(Long l) {
        this.registerTime = l;
    }
}
