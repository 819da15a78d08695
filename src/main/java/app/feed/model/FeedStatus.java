/*
 * Holds a post's privateStatus code, its review result and a prohibited flag, filled by Gson from
 * the serialized names and carried through an Android Parcel. hasReviewResult reduces the review
 * result to the yes/no answer that Feed.isReviewed uses. equals, hashCode, toString and the parcel
 * cover all three fields.
 */
package app.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedStatus
implements Parcelable {
    public static final Parcelable.Creator<FeedStatus> CREATOR = new FeedStatusCreator();
    @SerializedName("private_status")
    private int privateStatus;
    @SerializedName("review_result")
    private ReviewResult reviewResult;
    @SerializedName("is_prohibited")
    private boolean prohibited;

    public FeedStatus() {
        // Mask 7 sets all three bits, so privateStatus becomes Visibility.FRIENDS (2),
        // reviewResult becomes a new ReviewResult rather than null, and prohibited becomes false.
        this(0, null, false, 7, null);
    }

    public FeedStatus(int n, ReviewResult reviewResult, boolean bl) {
        this.privateStatus = n;
        this.reviewResult = reviewResult;
        this.prohibited = bl;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FeedStatus(int n, ReviewResult reviewResult, boolean bl, int mask, DefaultConstructorMarker marker) {
        // Unlike the other models here, the defaults are not all null or zero. privateStatus
        // defaults to FRIENDS and reviewResult to a fresh instance, so an instance built with bit
        // 2 set always has a review result.
        this((mask & 1) != 0 ? Visibility.FRIENDS.getValue() : n,
                (mask & 2) != 0 ? new ReviewResult(0, false, null, null, null, null, 63, null) : reviewResult,
                (mask & 4) != 0 ? false : bl);
    }

    public final int getPrivateStatus() {
        return this.privateStatus;
    }

    public final void setPrivateStatus(int n) {
        this.privateStatus = n;
    }

    public final ReviewResult getReviewResult() {
        return this.reviewResult;
    }

    /**
     * Returns true exactly when reviewResult is non-null and its review status is not 0. A null
     * result gives false, status 0 gives false, and status 1 gives true.
     */
    public final boolean hasReviewResult() {
        boolean bl;
        ReviewResult reviewResult = this.reviewResult;
        boolean bl2 = bl = false;
        if (reviewResult != null) {
            bl2 = reviewResult.getReviewStatus() == 0;
        }
        // bl2 is true here only for status 0, which maps to false. Otherwise the null check on the
        // boxed status turns a present result into true and a missing one into false.
        bl2 = !bl2 ? (reviewResult != null ? Integer.valueOf(this.reviewResult.getReviewStatus()) : null) != null ? true : bl : bl;
        return bl2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedStatus)) {
            return false;
        }
        object = (FeedStatus)object;
        if (this.privateStatus != ((FeedStatus)object).privateStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewResult, ((FeedStatus)object).reviewResult)) {
            return false;
        }
        return this.prohibited == ((FeedStatus)object).prohibited;
    }

    @Override
    public int hashCode() {
        int n = CompatHelper.identityInt(this.privateStatus);
        Object object = this.reviewResult;
        int n2 = object == null ? 0 : object.hashCode();
        return (n * 31 + n2) * 31 + (this.prohibited ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedStatusBean(privateStatus=");
        stringBuilder.append(this.privateStatus);
        stringBuilder.append(", reviewResult=");
        stringBuilder.append(this.reviewResult);
        stringBuilder.append(", isProhibited=");
        stringBuilder.append(this.prohibited);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * prohibited is written as int 1 or 0 and read back as != 0. reviewResult gets the same 0/1
     * presence flag that Feed uses for its nested objects.
     */
    @Override
    public void writeToParcel(Parcel parcel, int n) {
        parcel.writeInt(this.privateStatus);
        if (this.reviewResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.reviewResult.writeToParcel(parcel, n);
        }
        parcel.writeInt(this.prohibited ? 1 : 0);
    }

    public static final class FeedStatusCreator implements Parcelable.Creator<FeedStatus> {
        @Override
        public final FeedStatus createFromParcel(Parcel parcel) {
            // Reads privateStatus, then the flag and the optional review result, then prohibited,
            // matching the write order through left-to-right argument evaluation.
            return new FeedStatus(parcel.readInt(),
                    parcel.readInt() == 0 ? null : ReviewResult.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public final FeedStatus[] newArray(int size) {
            return new FeedStatus[size];
        }
    }
}
