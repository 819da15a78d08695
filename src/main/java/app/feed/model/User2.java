/*
 * Holds one user's profile as decoded through Gson's field annotations, and carries it between
 * Android components as a Parcelable. Instances come from the full constructor, from the masked
 * constructor that swaps in defaults, or from copy, which goes through copyWithDefaults so that
 * masked fields keep this object's values. Relation data sits in a nested UserSnailInfo, which
 * getRelationType reads and setRelationType replaces with a new object instead of changing it.
 * equals and hashCode cover all 23 fields, including the settable nickname, avatar images and
 * snail info, and getItemId falls back on that hash when the uid is not numeric. writeToParcel and
 * UserCreator must handle the fields in exactly the same order.
 */
package app.feed.model;

import kotlin.text.StringsKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.state.StableIdItem;

import com.ss.android.ugc.aweme.profile.model.MatchedFriendStruct;
import com.ss.android.ugc.aweme.profile.model.SellerInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves list UIs through StableIdItem.getItemId; some fields are final and others have setters,
 * and both kinds take part in equals and hashCode.
 */
public final class User2 implements Parcelable, StableIdItem {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; UserCreator holds
     * the read order.
     */
    public static final Parcelable.Creator<User2> CREATOR = new UserCreator();

    @SerializedName("uid")
    private final String uid;
    @SerializedName("sec_uid")
    private final String secUid;
    @SerializedName("short_id")
    private final String shortId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("gender")
    private final int gender;
    @SerializedName("signature")
    private final String signature;
    @SerializedName("avatar")
    private ImageModel avatar;
    @SerializedName("avatar_larger")
    private ImageModel avatarLargeUrl;
    @SerializedName("avatar_thumb")
    private ImageModel avatarThumbUrl;
    @SerializedName("avatar_medium")
    private ImageModel avatarMediumUrl;
    @SerializedName("birthday")
    private final String birthday;
    /**
     * Falls back to -1, not 0, when its mask bit 2048 is set in the masked constructor, so a
     * no-argument User2 reports -1 here.
     */
    @SerializedName("follow_status")
    private final int followStatus;
    @SerializedName("aweme_count")
    private final int awemeCount;
    @SerializedName("following_count")
    private final int followingCount;
    @SerializedName("follower_count")
    private final int followerCount;
    @SerializedName("favoriting_count")
    private final int favoritingCount;
    @SerializedName("total_favorited")
    private final int totalFavorited;
    /**
     * May be null; getRelationType then reports 1 and setRelationType creates one on demand.
     */
    @SerializedName("user_snail_info")
    private UserSnailInfo userSnailInfo;
    @SerializedName("special_account")
    private SellerInfo specialAccount;
    @SerializedName("unique_id")
    private final String uniqueId;
    @SerializedName("is_block")
    private final boolean isBlock;
    /**
     * Read only through List.contains in hasBoldPhotoAndNickname, so entries must match "photo"
     * and "nickname" exactly, case included.
     */
    @SerializedName("bold_fields")
    private final List<String> boldFields;
    @SerializedName("matched_friend")
    private final MatchedFriendStruct matchedFriend;

    /**
     * Stores each argument as given, with no null checks, so a passed boldFields list or image
     * object stays shared with the caller.
     */
    public User2(
            String uid,
            String secUid,
            String shortId,
            String nickname,
            int gender,
            String signature,
            ImageModel avatar,
            ImageModel avatarLargeUrl,
            ImageModel avatarThumbUrl,
            ImageModel avatarMediumUrl,
            String birthday,
            int followStatus,
            int awemeCount,
            int followingCount,
            int followerCount,
            int favoritingCount,
            int totalFavorited,
            UserSnailInfo userSnailInfo,
            SellerInfo specialAccount,
            String uniqueId,
            boolean isBlock,
            List<String> boldFields,
            MatchedFriendStruct matchedFriend
    ) {
        this.uid = uid;
        this.secUid = secUid;
        this.shortId = shortId;
        this.nickname = nickname;
        this.gender = gender;
        this.signature = signature;
        this.avatar = avatar;
        this.avatarLargeUrl = avatarLargeUrl;
        this.avatarThumbUrl = avatarThumbUrl;
        this.avatarMediumUrl = avatarMediumUrl;
        this.birthday = birthday;
        this.followStatus = followStatus;
        this.awemeCount = awemeCount;
        this.followingCount = followingCount;
        this.followerCount = followerCount;
        this.favoritingCount = favoritingCount;
        this.totalFavorited = totalFavorited;
        this.userSnailInfo = userSnailInfo;
        this.specialAccount = specialAccount;
        this.uniqueId = uniqueId;
        this.isBlock = isBlock;
        this.boldFields = boldFields;
        this.matchedFriend = matchedFriend;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public User2(
        String uid,
        String secUid,
        String shortId,
        String nickname,
        int gender,
        String signature,
        ImageModel avatar,
        ImageModel avatarLargeUrl,
        ImageModel avatarThumbUrl,
        ImageModel avatarMediumUrl,
        String birthday,
        int followStatus,
        int awemeCount,
        int followingCount,
        int followerCount,
        int favoritingCount,
        int totalFavorited,
        UserSnailInfo userSnailInfo,
        SellerInfo specialAccount,
        String uniqueId,
        boolean isBlock,
        List boldFields,
        MatchedFriendStruct matchedFriend,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Bit n of mask, that is 1 << n, covers the n-th parameter counted from zero; for example
        // 2048 is 1 << 11, followStatus, which falls back to -1, while the other ints fall back to
        // 0, isBlock to false and references to null.
        this((mask & 1) != 0 ? null : uid, (mask & 2) != 0 ? null : secUid, (mask & 4) != 0 ? null : shortId, (mask & 8) != 0 ? null : nickname, (mask & 16) != 0 ? 0 : gender, (mask & 32) != 0 ? null : signature, (mask & 64) != 0 ? null : avatar, (mask & 128) != 0 ? null : avatarLargeUrl, (mask & 256) != 0 ? null : avatarThumbUrl, (mask & 512) != 0 ? null : avatarMediumUrl, (mask & 1024) != 0 ? null : birthday, (mask & 2048) != 0 ? -1 : followStatus, (mask & 4096) != 0 ? 0 : awemeCount, (mask & 8192) != 0 ? 0 : followingCount, (mask & 16384) != 0 ? 0 : followerCount, (mask & 32768) != 0 ? 0 : favoritingCount, (mask & 65536) != 0 ? 0 : totalFavorited, (mask & 131072) != 0 ? null : userSnailInfo, (mask & 262144) != 0 ? null : specialAccount, (mask & 524288) != 0 ? null : uniqueId, (mask & 1048576) != 0 ? false : isBlock, (mask & 2097152) != 0 ? null : boldFields, (mask & 4194304) != 0 ? null : matchedFriend);
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getFollowStatus() {
        return this.followStatus;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final ImageModel getAvatarLargeUrl() {
        return this.avatarLargeUrl;
    }

    public final void setAvatarLargeUrl(ImageModel imageModel) {
        this.avatarLargeUrl = imageModel;
    }

    public final ImageModel getAvatarThumbUrl() {
        return this.avatarThumbUrl;
    }

    public final void setAvatarThumbUrl(ImageModel imageModel) {
        this.avatarThumbUrl = imageModel;
    }

    public final ImageModel getAvatarMediumUrl() {
        return this.avatarMediumUrl;
    }

    public final void setAvatarMediumUrl(ImageModel imageModel) {
        this.avatarMediumUrl = imageModel;
    }

    public final UserSnailInfo getUserSnailInfo() {
        return this.userSnailInfo;
    }

    public final void setUserSnailInfo(UserSnailInfo userSnailInfo) {
        this.userSnailInfo = userSnailInfo;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final boolean isBlock() {
        return this.isBlock;
    }

    // Uses the numeric uid when it parses, otherwise falls back to the hash code.
    @Override
    public long getItemId() {
        String uid = this.uid;
        if (uid != null) {
            // toLongOrNull returns null for text that is not a whole number in long range, so uid
            // "12345" gives id 12345 while "abc" falls through.
            Long parsed = StringsKt.toLongOrNull(uid);
            if (parsed != null) {
                return parsed.longValue();
            }
        }
        // The hash covers every field, including the settable ones, so for a null or non-numeric
        // uid the id changes whenever a setter stores a different value.
        return hashCode();
    }

    public final int getRelationType() {
        UserSnailInfo userSnailInfo = this.userSnailInfo;
        if (userSnailInfo != null) {
            return userSnailInfo.getRelationType();
        }
        // A missing UserSnailInfo is reported as relation type 1.
        return 1;
    }

    public final void setRelationType(int relationType) {
        UserSnailInfo userSnailInfo = this.userSnailInfo;
        if (userSnailInfo == null) {
            // Mask 6 sets the bits for both flags, so the new info carries only the relation type,
            // with both flags false.
            this.userSnailInfo = new UserSnailInfo(relationType, false, false, 6, null);
        } else {
            // Mask 6 here keeps the existing isSnailAccount and isMutualBlock and replaces only
            // relationType; the result is a new object, so the old one's transient preloaded flag
            // is not carried over and reads false.
            this.userSnailInfo = userSnailInfo != null ? UserSnailInfo.copyWithDefaults(userSnailInfo, relationType, false, false, 6, null) : null;
        }
    }

    public final boolean hasBoldPhotoAndNickname() {
        List<String> list = this.boldFields;
        // Both entries must be present; a null list, an empty list or a list holding only one of
        // the two gives false.
        return list != null && list.contains("photo") && list.contains("nickname");
    }

    public User2() {
        // 8388607 is 2^23 - 1, setting all 23 field bits, so every argument here is ignored and
        // the defaults apply: nulls, zeros, false and followStatus -1.
        this(null, null, null, null, 0, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, null, null, false, null, null, 8388607, null);
    }

    /**
     * A set bit keeps the user's own value for that parameter and a clear bit takes the argument,
     * the reverse of the masked constructor's rule; for example, mask 8388599, all 23 bits except
     * 8, changes only nickname and keeps the rest. marker is ignored.
     */
    public static User2 copyWithDefaults(User2 user, String uid, String secUid, String shortId, String nickname, int gender, String signature, ImageModel avatar, ImageModel avatarLargeUrl, ImageModel avatarThumbUrl, ImageModel avatarMediumUrl, String birthday, int followStatus, int awemeCount, int followingCount, int followerCount, int favoritingCount, int totalFavorited, UserSnailInfo userSnailInfo, SellerInfo specialAccount, String uniqueId, boolean isBlock, List boldFields, MatchedFriendStruct matchedFriend, int mask, Object marker) {
        return user.copy((mask & 1) != 0 ? user.uid : uid, (mask & 2) != 0 ? user.secUid : secUid, (mask & 4) != 0 ? user.shortId : shortId, (mask & 8) != 0 ? user.nickname : nickname, (mask & 16) != 0 ? user.gender : gender, (mask & 32) != 0 ? user.signature : signature, (mask & 64) != 0 ? user.avatar : avatar, (mask & 128) != 0 ? user.avatarLargeUrl : avatarLargeUrl, (mask & 256) != 0 ? user.avatarThumbUrl : avatarThumbUrl, (mask & 512) != 0 ? user.avatarMediumUrl : avatarMediumUrl, (mask & 1024) != 0 ? user.birthday : birthday, (mask & 2048) != 0 ? user.followStatus : followStatus, (mask & 4096) != 0 ? user.awemeCount : awemeCount, (mask & 8192) != 0 ? user.followingCount : followingCount, (mask & 16384) != 0 ? user.followerCount : followerCount, (mask & 32768) != 0 ? user.favoritingCount : favoritingCount, (mask & 65536) != 0 ? user.totalFavorited : totalFavorited, (mask & 131072) != 0 ? user.userSnailInfo : userSnailInfo, (mask & 262144) != 0 ? user.specialAccount : specialAccount, (mask & 524288) != 0 ? user.uniqueId : uniqueId, (mask & 1048576) != 0 ? user.isBlock : isBlock, (mask & 2097152) != 0 ? user.boldFields : boldFields, (mask & 4194304) != 0 ? user.matchedFriend : matchedFriend);
    }

    public final User2 copy(String uid, String secUid, String shortId, String nickname, int gender, String signature, ImageModel avatar, ImageModel avatarLargeUrl, ImageModel avatarThumbUrl, ImageModel avatarMediumUrl, String birthday, int followStatus, int awemeCount, int followingCount, int followerCount, int favoritingCount, int totalFavorited, UserSnailInfo userSnailInfo, SellerInfo specialAccount, String uniqueId, boolean isBlock, List<String> boldFields, MatchedFriendStruct matchedFriend) {
        // Returns a new instance whose nested objects, images and boldFields list are the very
        // references passed in.
        return new User2(uid, secUid, shortId, nickname, gender, signature, avatar, avatarLargeUrl, avatarThumbUrl, avatarMediumUrl, birthday, followStatus, awemeCount, followingCount, followerCount, favoritingCount, totalFavorited, userSnailInfo, specialAccount, uniqueId, isBlock, boldFields, matchedFriend);
    }

    /** A copy equal to this user (Kotlin callers' copy() with no changes). */
    public final User2 copy() {
        // With every bit set, copyWithDefaults takes each field from this, so the result also
        // shares this user's list, images and nested objects; a change made to one of those shows
        // in both.
        return copyWithDefaults(this, null, null, null, null, 0, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, null, null, false, null, null, 8388607, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User2)) {
            return false;
        }
        User2 user2 = (User2) obj;
        // Compares all 23 fields; references go through Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals, so nested types need their own equals for
        // value equality.
        return Intrinsics.areEqual(this.uid, user2.uid) && Intrinsics.areEqual(this.secUid, user2.secUid) && Intrinsics.areEqual(this.shortId, user2.shortId) && Intrinsics.areEqual(this.nickname, user2.nickname) && this.gender == user2.gender && Intrinsics.areEqual(this.signature, user2.signature) && Intrinsics.areEqual(this.avatar, user2.avatar) && Intrinsics.areEqual(this.avatarLargeUrl, user2.avatarLargeUrl) && Intrinsics.areEqual(this.avatarThumbUrl, user2.avatarThumbUrl) && Intrinsics.areEqual(this.avatarMediumUrl, user2.avatarMediumUrl) && Intrinsics.areEqual(this.birthday, user2.birthday) && this.followStatus == user2.followStatus && this.awemeCount == user2.awemeCount && this.followingCount == user2.followingCount && this.followerCount == user2.followerCount && this.favoritingCount == user2.favoritingCount && this.totalFavorited == user2.totalFavorited && Intrinsics.areEqual(this.userSnailInfo, user2.userSnailInfo) && Intrinsics.areEqual(this.specialAccount, user2.specialAccount) && Intrinsics.areEqual(this.uniqueId, user2.uniqueId) && this.isBlock == user2.isBlock && Intrinsics.areEqual(this.boldFields, user2.boldFields) && Intrinsics.areEqual(this.matchedFriend, user2.matchedFriend);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals in the same order, multiplying by 31 per step, with
        // null counted as 0 and isBlock as 1 or 0; while an instance sits in a HashSet or serves
        // as a map key, its settable fields must not change.
        int result = this.uid == null ? 0 : this.uid.hashCode();
        result = result * 31 + (this.secUid == null ? 0 : this.secUid.hashCode());
        result = result * 31 + (this.shortId == null ? 0 : this.shortId.hashCode());
        result = result * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
        result = result * 31 + Integer.hashCode(this.gender);
        result = result * 31 + (this.signature == null ? 0 : this.signature.hashCode());
        result = result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        result = result * 31 + (this.avatarLargeUrl == null ? 0 : this.avatarLargeUrl.hashCode());
        result = result * 31 + (this.avatarThumbUrl == null ? 0 : this.avatarThumbUrl.hashCode());
        result = result * 31 + (this.avatarMediumUrl == null ? 0 : this.avatarMediumUrl.hashCode());
        result = result * 31 + (this.birthday == null ? 0 : this.birthday.hashCode());
        result = result * 31 + Integer.hashCode(this.followStatus);
        result = result * 31 + Integer.hashCode(this.awemeCount);
        result = result * 31 + Integer.hashCode(this.followingCount);
        result = result * 31 + Integer.hashCode(this.followerCount);
        result = result * 31 + Integer.hashCode(this.favoritingCount);
        result = result * 31 + Integer.hashCode(this.totalFavorited);
        result = result * 31 + (this.userSnailInfo == null ? 0 : this.userSnailInfo.hashCode());
        result = result * 31 + (this.specialAccount == null ? 0 : this.specialAccount.hashCode());
        result = result * 31 + (this.uniqueId == null ? 0 : this.uniqueId.hashCode());
        result = result * 31 + (this.isBlock ? 1 : 0);
        result = result * 31 + (this.boldFields == null ? 0 : this.boldFields.hashCode());
        return result * 31 + (this.matchedFriend == null ? 0 : this.matchedFriend.hashCode());
    }

    @Override
    public String toString() {
        String uid = this.uid;
        String secUid = this.secUid;
        String shortId = this.shortId;
        String nickname = this.nickname;
        int gender = this.gender;
        String signature = this.signature;
        // Several labels differ from the field names: the class prints as UserBean,
        // favoritingCount as likingPostCount, totalFavorited as likedPostCount, uniqueId as
        // userUniqueId and matchedFriend as matchedFriendStruct, so search logs by these labels.
        return "UserBean(uid=" + uid + ", secUid=" + secUid + ", shortId=" + shortId + ", nickname=" + nickname + ", gender=" + gender + ", signature=" + signature + ", avatar=" + this.avatar + ", avatarLargeUrl=" + this.avatarLargeUrl + ", avatarThumbUrl=" + this.avatarThumbUrl + ", avatarMediumUrl=" + this.avatarMediumUrl + ", birthday=" + this.birthday + ", followStatus=" + this.followStatus + ", awemeCount=" + this.awemeCount + ", followingCount=" + this.followingCount + ", followerCount=" + this.followerCount + ", likingPostCount=" + this.favoritingCount + ", likedPostCount=" + this.totalFavorited + ", userSnailInfo=" + this.userSnailInfo + ", specialAccount=" + this.specialAccount + ", userUniqueId=" + this.uniqueId + ", isBlock=" + this.isBlock + ", boldFields=" + this.boldFields + ", matchedFriendStruct=" + this.matchedFriend + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws at once if parcel is null; "out" is only the name used in that error.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A Parcel holds no field names, so each write here must line up with the matching read in
        // UserCreator.createFromParcel; adding or moving one write shifts every later read.
        parcel.writeString(this.uid);
        parcel.writeString(this.secUid);
        parcel.writeString(this.shortId);
        parcel.writeString(this.nickname);
        parcel.writeInt(this.gender);
        parcel.writeString(this.signature);
        // Each nullable Parcelable is preceded by a presence int, 0 for null or 1 followed by its
        // own data, which the reader tests before calling the nested CREATOR.
        ImageModel imageModel = this.avatar;
        if (imageModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            imageModel.writeToParcel(parcel, flags);
        }
        ImageModel imageModel2 = this.avatarLargeUrl;
        if (imageModel2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            imageModel2.writeToParcel(parcel, flags);
        }
        ImageModel imageModel3 = this.avatarThumbUrl;
        if (imageModel3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            imageModel3.writeToParcel(parcel, flags);
        }
        ImageModel imageModel4 = this.avatarMediumUrl;
        if (imageModel4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            imageModel4.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.birthday);
        parcel.writeInt(this.followStatus);
        parcel.writeInt(this.awemeCount);
        parcel.writeInt(this.followingCount);
        parcel.writeInt(this.followerCount);
        parcel.writeInt(this.favoritingCount);
        parcel.writeInt(this.totalFavorited);
        // Only relationType and the two flags of the snail info are written, so its preloaded flag
        // is lost in transit.
        UserSnailInfo userSnailInfo = this.userSnailInfo;
        if (userSnailInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userSnailInfo.writeToParcel(parcel, flags);
        }
        // SellerInfo and MatchedFriendStruct go through Java serialization, so both must be
        // Serializable, and the reader casts them back.
        parcel.writeSerializable(this.specialAccount);
        parcel.writeString(this.uniqueId);
        // Stored as 1 or 0 and read back by comparing with 0.
        parcel.writeInt(this.isBlock ? 1 : 0);
        parcel.writeStringList(this.boldFields);
        parcel.writeSerializable(this.matchedFriend);
    }

    /**
     * Stateless, so the one instance held in CREATOR can be shared.
     */
    public static final class UserCreator implements Parcelable.Creator<User2> {
        @Override // android.os.Parcelable.Creator
        public final User2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads run in the same order
            // writeToParcel wrote them: four strings, gender, signature, four presence-checked
            // images, birthday, six ints, the presence-checked snail info, then the rest.
            return new User2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readString(),
                    parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt() != 0 ? UserSnailInfo.CREATOR.createFromParcel(parcel) : null,
                    (SellerInfo) parcel.readSerializable(), parcel.readString(), parcel.readInt() != 0,
                    parcel.createStringArrayList(), (MatchedFriendStruct) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final User2[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcel needs for its array
            // reads.
            return new User2[size];
        }
    }
}
