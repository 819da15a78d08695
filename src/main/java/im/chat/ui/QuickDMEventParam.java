/*
 * Immutable parcelable value of eleven fields: eight strings, one enum and two booleans. It
 * compares, hashes and prints by all of them and round-trips through a Parcel. writeToParcel and
 * QuickDMEventParamCreator.createFromParcel must keep the same field order and the same presence
 * flag for the optional enum, or every later field is read misaligned.
 */
package im.chat.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class QuickDMEventParam implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<QuickDMEventParam> CREATOR = new QuickDMEventParam.QuickDMEventParamCreator();

    private final String enterPosition;
    private final String enterFrom;
    private final String groupId;
    private final String authorId;
    private final String followStatus;
    private final String enterMethod;
    private final InteractionShowAction showAction;
    private final String isShowWithEmoji;
    private final String storyFrom;
    private final boolean needFixStoryEnterPosition;
    private final boolean isImmersiveFeed;

    public QuickDMEventParam(String enterPosition, String enterFrom, String groupId, String authorId, String followStatus, String enterMethod, InteractionShowAction showAction, String isShowWithEmoji, String storyFrom, boolean needFixStoryEnterPosition, boolean isImmersiveFeed) {
        // Of all the reference fields, only isShowWithEmoji is required. A null here throws before
        // any field is set, which is why hashCode calls its hashCode without a null check.
        Intrinsics.checkNotNullParameter(isShowWithEmoji, "isShowWithEmoji");
        this.enterPosition = enterPosition;
        this.enterFrom = enterFrom;
        this.groupId = groupId;
        this.authorId = authorId;
        this.followStatus = followStatus;
        this.enterMethod = enterMethod;
        this.showAction = showAction;
        this.isShowWithEmoji = isShowWithEmoji;
        this.storyFrom = storyFrom;
        this.needFixStoryEnterPosition = needFixStoryEnterPosition;
        this.isImmersiveFeed = isImmersiveFeed;
    }

    public final String getEnterPosition() {
        return this.enterPosition;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getAuthorId() {
        return this.authorId;
    }

    public final String getFollowStatus() {
        return this.followStatus;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }

    public final InteractionShowAction getShowAction() {
        return this.showAction;
    }

    public final String getIsShowWithEmoji() {
        return this.isShowWithEmoji;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares fields in declaration order and stops at the first difference; strings use
        // null-safe Intrinsics.areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickDMEventParam)) {
            return false;
        }
        QuickDMEventParam that = (QuickDMEventParam) other;
        if (!Intrinsics.areEqual(this.enterPosition, that.enterPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enterFrom, that.enterFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, that.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorId, that.authorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followStatus, that.followStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enterMethod, that.enterMethod)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough and also handles null.
        if (this.showAction != that.showAction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isShowWithEmoji, that.isShowWithEmoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyFrom, that.storyFrom)) {
            return false;
        }
        if (this.needFixStoryEnterPosition != that.needFixStoryEnterPosition) {
            return false;
        }
        return this.isImmersiveFeed == that.isImmersiveFeed;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash over all eleven fields, counting null as 0 and booleans as 1
        // or 0, which keeps it consistent with equals. Because the multiplications are linear,
        // needFixStoryEnterPosition=true adds exactly 31 and isImmersiveFeed=true adds exactly 1
        // to whatever the other fields produce.
        int hash = this.enterPosition == null ? 0 : this.enterPosition.hashCode();
        hash *= 31;
        hash += this.enterFrom == null ? 0 : this.enterFrom.hashCode();
        hash *= 31;
        hash += this.groupId == null ? 0 : this.groupId.hashCode();
        hash *= 31;
        hash += this.authorId == null ? 0 : this.authorId.hashCode();
        hash *= 31;
        hash += this.followStatus == null ? 0 : this.followStatus.hashCode();
        hash *= 31;
        hash += this.enterMethod == null ? 0 : this.enterMethod.hashCode();
        hash *= 31;
        hash += this.showAction == null ? 0 : this.showAction.hashCode();
        hash *= 31;
        // No null guard is needed: the constructor rejects a null here.
        hash += this.isShowWithEmoji.hashCode();
        hash *= 31;
        hash += this.storyFrom == null ? 0 : this.storyFrom.hashCode();
        hash *= 31;
        hash += this.needFixStoryEnterPosition ? 1 : 0;
        hash *= 31;
        return hash + (this.isImmersiveFeed ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; a null string is appended as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("QuickDMEventParam(enterPosition=").append(this.enterPosition).append(", enterFrom=").append(this.enterFrom).append(", groupId=").append(this.groupId).append(", authorId=").append(this.authorId).append(", followStatus=").append(this.followStatus).append(", enterMethod=").append(this.enterMethod).append(", showAction=").append(this.showAction).append(", isShowWithEmoji=").append(this.isShowWithEmoji).append(", storyFrom=").append(this.storyFrom).append(", needFixStoryEnterPosition=").append(this.needFixStoryEnterPosition).append(", isImmersiveFeed=").append(this.isImmersiveFeed).append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Parcel throws here before anything is written.
        Intrinsics.checkNotNullParameter(dest, "out");
        // The write order must mirror createFromParcel exactly: six strings, the enum flag and
        // optional name, two strings, then two ints for the booleans.
        dest.writeString(this.enterPosition);
        dest.writeString(this.enterFrom);
        dest.writeString(this.groupId);
        dest.writeString(this.authorId);
        dest.writeString(this.followStatus);
        dest.writeString(this.enterMethod);
        // A leading 0/1 flag marks whether the nullable enum follows
        if (this.showAction == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The enum is written by name; createFromParcel restores it with valueOf, which throws
            // for a name with no matching constant.
            dest.writeString(this.showAction.name());
        }

        dest.writeString(this.isShowWithEmoji);
        dest.writeString(this.storyFrom);
        // Booleans go out as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(this.needFixStoryEnterPosition ? 1 : 0);
        dest.writeInt(this.isImmersiveFeed ? 1 : 0);
    }

    public static final class QuickDMEventParamCreator implements Parcelable.Creator<QuickDMEventParam> {
        public final QuickDMEventParam createFromParcel(Parcel creator) {
            // A null Parcel throws before any read. The six locals fix the read order of the
            // leading strings.
            Intrinsics.checkNotNullParameter(creator, "parcel");
            String enterPosition = creator.readString();
            String enterFrom = creator.readString();
            String groupId = creator.readString();
            String authorId = creator.readString();
            String followStatus = creator.readString();
            String enterMethod = creator.readString();
            // Java evaluates constructor arguments left to right, so the enum flag, its optional
            // name, the two strings and the two ints are read in the order writeToParcel wrote
            // them. Example: flag 0 gives a null showAction and moves straight on to
            // isShowWithEmoji; flag 1 reads one more string first. A null isShowWithEmoji read
            // here makes the constructor throw.
            return new QuickDMEventParam(enterPosition, enterFrom, groupId, authorId, followStatus, enterMethod, creator.readInt() == 0 ? (InteractionShowAction) null : InteractionShowAction.valueOf(creator.readString()), creator.readString(), creator.readString(), creator.readInt() != 0, creator.readInt() != 0);
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * unparceling typed arrays.
         */
        public final QuickDMEventParam[] newArray(int size) {
            return new QuickDMEventParam[size];
        }
    }
}
