/*
 * Profile snapshot of three avatar URL models and a nickname that can be carried both as JSON and
 * through Android Parcels. writeToParcel writes the fields in a fixed order, and the nested
 * creator reads them back in that same order, so the two must change together. Adding a field to
 * one side only shifts every later read. Avatars go through writeSerializable and the nickname
 * through writeString, and equals and hashCode cover all four fields.
 */
package com.ss.android.ugc.aweme.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserTikTokInfo implements Parcelable {

  @SerializedName("avatar_larger")
  private UrlModel avatarLarger;

  @SerializedName("avatar_thumb")
  private UrlModel avatarThumb;

  @SerializedName("avatar_medium")
  private UrlModel avatarMedium;

  @SerializedName("nickname")
  private String nickname;

  /**
   * Android looks up this public static CREATOR to rebuild instances from a Parcel; it delegates
   * to UserTikTokInfoCreator.
   */
  public static final Parcelable.Creator<UserTikTokInfo> CREATOR = new UserTikTokInfoCreator();

  public UserTikTokInfo(UrlModel avatarLarger, UrlModel avatarThumb, UrlModel avatarMedium, String nickname) {
    this.avatarLarger = avatarLarger;
    this.avatarThumb = avatarThumb;
    this.avatarMedium = avatarMedium;
    this.nickname = nickname;
  }

  /**
   * Bits 1, 2, 4 and 8 of i each replace the matching argument with null. The no-arg constructor
   * passes 15, so every field starts null.
   */
  public /* synthetic */ UserTikTokInfo(UrlModel urlModel, UrlModel urlModel2, UrlModel urlModel3, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? null : urlModel, (i & 2) != 0 ? null : urlModel2, (i & 4) != 0 ? null : urlModel3, (i & 8) != 0 ? null : str);
  }

  public final UrlModel getAvatarLarger() {
    return this.avatarLarger;
  }

  public final void setAvatarLarger(UrlModel avatarLarger) {
    this.avatarLarger = avatarLarger;
  }

  public final void setAvatarThumb(UrlModel urlModel) {
    this.avatarThumb = urlModel;
  }

  public final void setAvatarMedium(UrlModel urlModel) {
    this.avatarMedium = urlModel;
  }

  public final String getNickname() {
    return this.nickname;
  }

  public final void setNickname(String str) {
    this.nickname = str;
  }

  public UserTikTokInfo() {
    this(null, null, null, null, 15, null);
  }

  /**
   * Returns 0, declaring that the parcel carries no special contents such as file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UserTikTokInfo)) {
      return false;
    }
    UserTikTokInfo other = (UserTikTokInfo) obj;
    if (!Intrinsics.areEqual(this.avatarLarger, other.avatarLarger)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.avatarThumb, other.avatarThumb)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.avatarMedium, other.avatarMedium)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.nickname, other.nickname)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    UrlModel urlModel = this.avatarLarger;
    int hashCode = (urlModel == null ? 0 : urlModel.hashCode()) * 31;
    UrlModel urlModel2 = this.avatarThumb;
    int hashCode2 = (hashCode + (urlModel2 == null ? 0 : urlModel2.hashCode())) * 31;
    UrlModel urlModel3 = this.avatarMedium;
    int hashCode3 = (hashCode2 + (urlModel3 == null ? 0 : urlModel3.hashCode())) * 31;
    String str = this.nickname;
    return hashCode3 + (str != null ? str.hashCode() : 0);
  }

  public String toString() {
    return "UserTikTokInfo(avatarLarger=" + this.avatarLarger + ", avatarThumb=" + this.avatarThumb + ", avatarMedium=" + this.avatarMedium + ", nickname=" + this.nickname + ')';
  }

  /**
   * Writes in the order larger, thumb, medium, nickname; null values are written as nulls and read
   * back as null. The flags argument is not used.
   */
  public void writeToParcel(Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeSerializable(this.avatarLarger);
    out.writeSerializable(this.avatarThumb);
    out.writeSerializable(this.avatarMedium);
    out.writeString(this.nickname);
  }

  public static final class UserTikTokInfoCreator implements Parcelable.Creator<UserTikTokInfo> {
    public UserTikTokInfoCreator() {
    }

    public final UserTikTokInfo createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the three readSerializable calls fill
      // avatarLarger, avatarThumb and avatarMedium in the order writeToParcel wrote them.
      return new UserTikTokInfo((UrlModel) parcel.readSerializable(), (UrlModel) parcel.readSerializable(), (UrlModel) parcel.readSerializable(), parcel.readString());
    }

    /**
     * Returns an array of i null slots for the platform to fill, as Parcelable.Creator requires.
     */
    public final UserTikTokInfo[] newArray(int i) {
      return new UserTikTokInfo[i];
    }
  }
}
