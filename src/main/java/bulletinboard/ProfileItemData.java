/*
 * Immutable value holder for a bulletin-board profile card: avatar, board name, creator name and
 * description. Equality, hashCode and toString all cover the same four fields. A masked
 * constructor puts defaults into the fields selected by its bits, and the no-argument constructor
 * uses it with every bit set.
 */
package bulletinboard;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemData {
    private final UrlModel avatar;
    private final String bulletinBoardName;
    private final String creatorName;
    private final String desc;

    /**
     * Each argument is null-checked, and checkNotNullParameter throws on null. The fields are
     * therefore never null, which lets hashCode call them directly.
     */
    public ProfileItemData(UrlModel avatar, String bulletinBoardName, String creatorName, String desc) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(bulletinBoardName, "bulletinBoardName");
        Intrinsics.checkNotNullParameter(creatorName, "creatorName");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.avatar = avatar;
        this.bulletinBoardName = bulletinBoardName;
        this.creatorName = creatorName;
        this.desc = desc;
    }

    public final UrlModel getAvatar() {
        return this.avatar;
    }

    public final String getBulletinBoardName() {
        return this.bulletinBoardName;
    }

    public final String getCreatorName() {
        return this.creatorName;
    }

    /**
     * Each set bit replaces one argument with its default: 1 gives a new UrlModel, while 2, 4 and
     * 8 give "" for the name, the creator and the description. For example, mask 6 keeps the
     * avatar and description but blanks the name and creator. The marker argument is ignored.
     */
    public ProfileItemData(UrlModel avatar, String bulletinBoardName, String creatorName, String desc, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new UrlModel() : avatar, (mask & 2) != 0 ? "" : bulletinBoardName, (mask & 4) != 0 ? "" : creatorName, (mask & 8) != 0 ? "" : desc);
    }

    public ProfileItemData() {
        this((UrlModel) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileItemData)) {
            return false;
        }
        ProfileItemData profileItemData = (ProfileItemData) other;
        // The avatar is compared through UrlModel's own equals.
        if (!Intrinsics.areEqual(this.avatar, profileItemData.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bulletinBoardName, profileItemData.bulletinBoardName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorName, profileItemData.creatorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, profileItemData.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes in field order with multiplier 31, matching the fields that equals
        // compares.
        return (((((this.avatar.hashCode() * 31) + this.bulletinBoardName.hashCode()) * 31) + this.creatorName.hashCode()) * 31) + this.desc.hashCode();
    }

    @Override
    public String toString() {
        return "ProfileItemData(avatar=" + this.avatar + ", bulletinBoardName=" + this.bulletinBoardName + ", creatorName=" + this.creatorName + ", desc=" + this.desc + ")";
    }
}
