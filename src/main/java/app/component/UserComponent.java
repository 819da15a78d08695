/*
 * Parcelable holder for a user profile: an id, nickname, description, avatar, username, follower
 * count and verification flag, all optional, plus a link that is always present. toModel rebuilds
 * a card BaseUser through its builder, converting each present component with its own toModel and
 * passing null for absent ones. writeToParcel and UserCreator share one fixed field order with a
 * presence flag before each nullable field, so the two must change together. A shared default
 * instance, with every optional field null and the default link, is created lazily on first
 * request.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.card.BaseUser;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserComponent implements Parcelable {

    public static final class Companion {

        /**
         * Returns one lazily built instance shared by all callers: the all-defaults user created
         * by UserComponentInitializer.
         */
        public final UserComponent getInstance() {
            return (UserComponent)
                UserComponent.getDefaultInstance().getValue();
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final Lazy<UserComponent> defaultInstance = LazyKt.lazy(UserComponentInitializer.INSTANCE);

    public static final Companion Companion = new Companion(null);

    /**
     * The optional fields are not final, but this class has no setters, so they keep their
     * constructor values here.
     */
    @Nullable
    private Long userId;

    @Nullable
    private TextComponent nickname;

    @Nullable
    private TextComponent description;

    @Nullable
    private IconComponent avatar;

    /**
     * The only required field. Absent links are replaced by AnchorSchema's shared default, both in
     * the default-arguments constructor and in the mapper, rather than stored as null.
     */
    @NotNull
    private final AnchorSchema linkComponent;

    @Nullable
    private TextComponent username;

    @Nullable
    private Integer followerCount;

    @Nullable
    private Boolean isVerify;

    public static final Lazy getDefaultInstance() {
        return defaultInstance;
    }

    public UserComponent(
            @Nullable Long userId,
            @Nullable TextComponent nickname,
            @Nullable TextComponent description,
            @Nullable IconComponent avatar,
            @NotNull AnchorSchema linkComponent,
            @Nullable TextComponent username,
            @Nullable Integer followerCount,
            @Nullable Boolean isVerify
    ) {
        // Only linkComponent is null-checked; every other argument may be null.
        Intrinsics.checkNotNullParameter(linkComponent, "linkComponent");
        this.userId = userId;
        this.nickname = nickname;
        this.description = description;
        this.avatar = avatar;
        this.linkComponent = linkComponent;
        this.username = username;
        this.followerCount = followerCount;
        this.isVerify = isVerify;

    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public UserComponent(Long userId, TextComponent nickname, TextComponent description, IconComponent avatar, AnchorSchema linkComponent, TextComponent username, Integer followerCount, Boolean isVerify, int mask, DefaultConstructorMarker marker) {
        // Mask 16 is the only bit that substitutes a non-null value, namely AnchorSchema's shared
        // default; every other bit yields null. For example, mask 24 (8 + 16) drops the avatar and
        // uses the default link.
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : nickname, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : avatar, (mask & 16) != 0 ? AnchorSchema.Companion.getInstance() : linkComponent, (mask & 32) != 0 ? null : username, (mask & 64) != 0 ? null : followerCount, (mask & 128) != 0 ? null : isVerify);
    }

    @Nullable
    public final Long getUserId() {
        return this.userId;
    }

    @Nullable
    public final TextComponent getNickname() {
        return this.nickname;
    }

    @Nullable
    public final IconComponent getAvatar() {
        return this.avatar;
    }

    @NotNull
    public BaseUser toModel() {
        // The link is converted unconditionally because it is never null, while the Long, Integer
        // and Boolean values pass through unchanged.
        BaseUser obj = new BaseUser.BaseUserBuilder()
                .setUserId(userId)
                .setNickname(nickname != null ? nickname.toModel() : null)
                .setDescription(description != null ? description.toModel() : null)
                .setAvatar(avatar != null ? avatar.toModel() : null)
                .setLinkInfo(linkComponent.toModel())
                .setUsername(username != null ? username.toModel() : null)
                .setFollowerCount(followerCount)
                .setIsVerify(isVerify)
                .build();
        Intrinsics.checkNotNullExpressionValue(obj, "Builder()\n            .u\u2026ify)\n            .build()");
        return obj;
    }

    public UserComponent() {
        // Mask 255 sets all eight bits, so every optional field is null and the link is the shared
        // AnchorSchema default; the null link passed here is discarded.
        this((Long) null, (TextComponent) null, (TextComponent) null, (IconComponent) null, (AnchorSchema)null, (TextComponent) null, (Integer) null, (Boolean) null, 255, (DefaultConstructorMarker) null);
    }

    public int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        return "BaseUserComponent(userId=" + this.userId + ", nickname=" + this.nickname + ", description=" + this.description + ", avatar=" + this.avatar + ", linkComponent=" + this.linkComponent + ", username=" + this.username + ", followerCount=" + this.followerCount + ", isVerify=" + this.isVerify + ")";
    }

    /**
     * Compares all eight fields in declaration order with null-aware equality and stops at the
     * first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserComponent)) {
            return false;
        } else {
            UserComponent that = (UserComponent)other;
            if (!Intrinsics.areEqual(userId, that.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(nickname, that.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual(description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(avatar, that.avatar)) {
                return false;
            } else if (!Intrinsics.areEqual(linkComponent, that.linkComponent)) {
                return false;
            } else if (!Intrinsics.areEqual(username, that.username)) {
                return false;
            } else if (!Intrinsics.areEqual(followerCount, that.followerCount)) {
                return false;
            } else {
                return Intrinsics.areEqual(isVerify, that.isVerify);
            }
        }
    }

    public int hashCode() {
        Long id = userId;
        int partial = ((id != null ? id.hashCode() : 0) * 31 + (nickname != null ? nickname.hashCode() : 0)) * 31 + (description != null ? description.hashCode() : 0);
        // The 31-based polynomial runs in field order, with null fields adding 0, and the link
        // needs no guard because it is never null. If only the link is set and its hash is 1, the
        // result is 31^3 = 29791.
        return ((((partial * 31 + (avatar != null ? avatar.hashCode() : 0)) * 31 + linkComponent.hashCode()) * 31 + (username != null ? username.hashCode() : 0)) * 31 + (followerCount != null ? followerCount.hashCode() : 0)) * 31 + (isVerify != null ? isVerify.hashCode() : 0);
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nullable field is preceded by an int flag: 0 means null with nothing after it, and
        // 1 is followed by the value. For userId 42 with the rest null, the stream starts 1, 42L,
        // then 0, 0, 0 for the nickname, description and avatar.
        Long id = this.userId;
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(id);
        }

        TextComponent text = this.nickname;
        if (text == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            text.writeToParcel(out, flags);
        }

        text = this.description;
        if (text == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            text.writeToParcel(out, flags);
        }

        IconComponent icon = this.avatar;
        if (icon == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            icon.writeToParcel(out, flags);
        }

        // The link is written without a flag because it is never null, and UserCreator reads it
        // unflagged at this same position.
        this.linkComponent.writeToParcel(out, flags);
        text = this.username;
        if (text == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            text.writeToParcel(out, flags);
        }

        Integer count = this.followerCount;
        if (count == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(count.intValue());
        }

        Boolean verified = this.isVerify;
        if (verified == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // After its presence flag, a Boolean is stored as an int, 1 for true and 0 for false.
            // So false is written as 1, 0, and null as a lone 0.
            out.writeInt(verified.booleanValue() ? 1 : 0);
        }

    }

    public static final class UserCreator implements Creator<UserComponent> {
        @NotNull
        public final UserComponent createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each flag is read immediately before its
            // value, mirroring writeToParcel's order. Reordering either side would shift every
            // later field.
            return new UserComponent(
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readInt() == 0 ? null : TextComponent.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : TextComponent.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : IconComponent.CREATOR.createFromParcel(parcel),
                    AnchorSchema.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : TextComponent.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0)
            );
        }

        @NotNull
        public final UserComponent[] newArray(int size) {
            return new UserComponent[size];
        }
    }

    public static final Creator<UserComponent> CREATOR = new UserCreator();

}
