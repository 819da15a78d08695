/*
 * Carries six strings describing how a send-message action was entered, in a form that can be
 * passed as an Android Parcel. writeToParcel writes the fields in declaration order, and the
 * nested creator reads them back in that same order into the constructor, so the two sequences
 * must change together. Only enterFrom must be non-null; the other fields may be null, and equals,
 * hashCode and toString treat null as an ordinary value.
 */
package im.sendmessage;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SendMessageEventParcel implements Parcelable {

    private final String enterFrom;
    private final String resourceId;
    private final String panelSource;
    private String enterMethod;
    private final String authorFollowStatus;
    private final String mobExtraStr;

    /**
     * @param enterFrom 发单进入的路径，不允许为 null
     * @param resourceId 内容 id，可以为空
     * @param panelSource 发单面板来源，可以为空
     * @param enterMethod 发单入口，可以为空
     * @param authorFollowStatus 作者的关注状态，可以为空
     * @param mobExtraStr 其余附带信息，可以为空
     */
    public SendMessageEventParcel(final String enterFrom,
                                  final String resourceId,
                                  final String panelSource,
                                  String enterMethod,
                                  String authorFollowStatus,
                                  final String mobExtraStr) {
        // Throws on null, which also covers unparcelling: a null first string read in
        // createFromParcel fails here instead of producing an object without enterFrom.
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        this.enterFrom = enterFrom;
        this.resourceId = resourceId;
        this.panelSource = panelSource;
        this.enterMethod = enterMethod;
        this.authorFollowStatus = authorFollowStatus;
        this.mobExtraStr = mobExtraStr;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is the wire format and must match the read order in createFromParcel
        // position by position.
        parcel.writeString(enterFrom);
        parcel.writeString(resourceId);
        parcel.writeString(panelSource);
        parcel.writeString(enterMethod);
        parcel.writeString(authorFollowStatus);
        parcel.writeString(mobExtraStr);
    }

    public static final class EventParcelCreator implements Creator<SendMessageEventParcel> {

        @Override
        public SendMessageEventParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each readString call fills the
            // constructor parameter in the same position as its matching write.
            return new SendMessageEventParcel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public SendMessageEventParcel[] newArray(int size) {
            return new SendMessageEventParcel[size];
        }
    }

    /**
     * Android looks up this static field by name when unparcelling; SendMessageTemplateTask also
     * calls it directly to read an embedded instance.
     */
    public static final Creator<SendMessageEventParcel> CREATOR = new EventParcelCreator();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageEventParcel)) {
            return false;
        }
        SendMessageEventParcel that = (SendMessageEventParcel) obj;
        // Plain equals is safe only for enterFrom because the constructor rejects null; every
        // other field uses a null-safe comparison.
        if (!enterFrom.equals(that.enterFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(resourceId, that.resourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(panelSource, that.panelSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(enterMethod, that.enterMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(authorFollowStatus, that.authorFollowStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(mobExtraStr, that.mobExtraStr)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold with null counted as 0 and int overflow wrapping; e.g. enterFrom
        // "a" (hash 97) with the rest null gives 97 × 31^5 = 2777027647, which wraps to
        // -1517939649.
        int result = enterFrom.hashCode();
        result = result * 31 + (resourceId == null ? 0 : resourceId.hashCode());
        result = result * 31 + (panelSource == null ? 0 : panelSource.hashCode());
        result = result * 31 + (enterMethod == null ? 0 : enterMethod.hashCode());
        result = result * 31 + (authorFollowStatus == null ? 0 : authorFollowStatus.hashCode());
        result = result * 31 + (mobExtraStr == null ? 0 : mobExtraStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SendMessageEventParcel(enterFrom=" + enterFrom +
                ", resourceId=" + resourceId +
                ", panelSource=" + panelSource +
                ", enterMethod=" + enterMethod +
                ", authorFollowStatus=" + authorFollowStatus +
                ", mobExtraStr=" + mobExtraStr + ")";
    }


}
