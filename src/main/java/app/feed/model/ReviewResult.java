/*
 * Holds the outcome of a review as mapped from JSON by Gson: a numeric status, a should-tell flag,
 * a detail URL and three notice texts, and passes it across Android Parcels. The primary
 * constructor sets every field, while the mask and no-argument constructors fill defaults of 0,
 * false and null. writeToParcel and ReviewResultCreator.createFromParcel share one fixed order
 * (status, flag, detail URL, bottom notice, detail notice, cover notice), which must stay
 * identical on both sides. equals and hashCode cover all six fields.
 */
package app.feed.model;

public final class ReviewResult implements android.os.Parcelable {

    @com.google.gson.annotations.SerializedName("cover_notice")
    private String coverNotice;

    @com.google.gson.annotations.SerializedName("detail_url")
    private String detailUrl;

    @com.google.gson.annotations.SerializedName("review_status")
    private int reviewStatus;

    @com.google.gson.annotations.SerializedName("should_tell")
    private boolean shouldTell;

    @com.google.gson.annotations.SerializedName("video_detail_notice")
    private String videoDetailNotice;

    @com.google.gson.annotations.SerializedName("video_detail_notice_bottom")
    private String videoDetailNoticeBottom;

    public static final android.os.Parcelable.Creator<app.feed.model.ReviewResult> CREATOR = new app.feed.model.ReviewResult.ReviewResultCreator();

    public ReviewResult(int reviewStatus, boolean shouldTell, String detailUrl, String videoDetailNoticeBottom, String videoDetailNotice, String coverNotice) {
        this.reviewStatus = reviewStatus;
        this.shouldTell = shouldTell;
        this.detailUrl = detailUrl;
        this.videoDetailNoticeBottom = videoDetailNoticeBottom;
        this.videoDetailNotice = videoDetailNotice;
        this.coverNotice = coverNotice;
    }

    public ReviewResult() {
        // Mask 63 is binary 111111, setting all six bits, so every field takes its default:
        // reviewStatus 0, shouldTell false and the four strings null.
        this(0, false, null, null, null, null, 63, null);
    }

    // Default-argument constructor: a set bit in mask selects the default value.
    public ReviewResult(int reviewStatus, boolean shouldTell, String detailUrl, String videoDetailNoticeBottom, String videoDetailNotice, String coverNotice, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit values map to parameters in order: 1 status, 2 shouldTell, 4 detailUrl, 8
        // videoDetailNoticeBottom, 16 videoDetailNotice, 32 coverNotice; for example mask 6 keeps
        // the status but resets shouldTell to false and detailUrl to null.
        this((mask & 1) != 0 ? 0 : reviewStatus, (mask & 2) == 0 ? shouldTell : false, (mask & 4) != 0 ? null : detailUrl, (mask & 8) != 0 ? null : videoDetailNoticeBottom, (mask & 16) != 0 ? null : videoDetailNotice, (mask & 32) != 0 ? null : coverNotice);
    }

    @Override
    public int describeContents() {
        // Zero means no CONTENTS_FILE_DESCRIPTOR bit is reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.reviewStatus);
        // The flag goes out as an int, 1 for true and 0 for false, and is read back as true for
        // any nonzero value.
        out.writeInt(this.shouldTell ? 1 : 0);
        // writeString accepts null, so the four strings need no separate presence flag.
        out.writeString(this.detailUrl);
        out.writeString(this.videoDetailNoticeBottom);
        out.writeString(this.videoDetailNotice);
        out.writeString(this.coverNotice);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.feed.model.ReviewResult)) {
            return false;
        }
        app.feed.model.ReviewResult reviewResult = (app.feed.model.ReviewResult) other;
        // Primitive fields are compared first with ==, then the strings with null-safe areEqual,
        // where two nulls count as equal.
        if (this.reviewStatus != reviewResult.reviewStatus) {
            return false;
        }
        if (this.shouldTell != reviewResult.shouldTell) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.detailUrl, reviewResult.detailUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoDetailNoticeBottom, reviewResult.videoDetailNoticeBottom)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoDetailNotice, reviewResult.videoDetailNotice)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.coverNotice, reviewResult.coverNotice);
    }

    @Override
    public int hashCode() {
        int identityInt = app.compat.CompatHelper.identityInt(this.reviewStatus) * 31;
        boolean shouldTell = this.shouldTell;
        int shouldTellHash = shouldTell ? 1 : 0;
        // A 31-multiplier fold: with status contribution r, shouldTell true and all four strings
        // null, the final result is (31r + 1) * 31^4.
        int result = (identityInt + shouldTellHash) * 31;
        String detailUrl = this.detailUrl;
        return ((((((result + (detailUrl == null ? 0 : detailUrl.hashCode())) * 31) + (this.videoDetailNoticeBottom == null ? 0 : this.videoDetailNoticeBottom.hashCode())) * 31) + (this.videoDetailNotice == null ? 0 : this.videoDetailNotice.hashCode())) * 31) + (this.coverNotice == null ? 0 : this.coverNotice.hashCode());
    }

    @Override
    public String toString() {
        return "ReviewResultBean(reviewStatus=" + this.reviewStatus + ", shouldTell=" + this.shouldTell + ", detailUrl=" + this.detailUrl + ", videoDetailNoticeBottom=" + this.videoDetailNoticeBottom + ", videoDetailNotice=" + this.videoDetailNotice + ", coverNotice=" + this.coverNotice + ")";
    }

    public final int getReviewStatus() {
        return this.reviewStatus;
    }

    public final String getDetailUrl() {
        return this.detailUrl;
    }

    public final String getVideoDetailNoticeBottom() {
        return this.videoDetailNoticeBottom;
    }

    public final String getVideoDetailNotice() {
        return this.videoDetailNotice;
    }

    public final String getCoverNotice() {
        return this.coverNotice;
    }

    public static final class ReviewResultCreator implements android.os.Parcelable.Creator<app.feed.model.ReviewResult> {
        @Override
        public final app.feed.model.ReviewResult createFromParcel(android.os.Parcel parcel) {
            app.feed.model.ReviewResult reviewResult;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads happen in exactly the
            // order writeToParcel wrote them; reordering parameters here would silently swap
            // values.
            reviewResult = new app.feed.model.ReviewResult(parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            return reviewResult;
        }

        @Override
        public final app.feed.model.ReviewResult[] newArray(int size) {
            // The framework uses this to size typed arrays when a Parcel holds several instances;
            // slots start null.
            return new app.feed.model.ReviewResult[size];
        }
    }
}
