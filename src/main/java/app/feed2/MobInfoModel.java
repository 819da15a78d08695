/*
 * A mutable record of a request id, a visible comment count, an item position and an image-loaded
 * flag that can travel through an Android Parcel. Every field has a getter and setter, and the
 * string setter, like the main constructor, rejects null. The mask constructor substitutes
 * defaults for chosen arguments, and the no-argument constructor uses it to start from an empty
 * id, zero counts and false. writeToParcel and MobInfoModelCreator share one field order, the
 * string first and then three ints.
 */
package app.feed2;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MobInfoModel implements Parcelable {
    private String requestId;
    private int visibleCommentCount;
    private int itemPosition;
    private boolean imageLoaded;

    /**
     * requestId may not be null; both ints are stored as given with no range check.
     */
    public MobInfoModel(String requestId, int visibleCommentCount, int itemPosition, boolean imageLoaded) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.requestId = requestId;
        this.visibleCommentCount = visibleCommentCount;
        this.itemPosition = itemPosition;
        this.imageLoaded = imageLoaded;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public MobInfoModel(String requestId, int visibleCommentCount, int itemPosition, boolean imageLoaded, int mask, DefaultConstructorMarker marker) {
        // Bit 1 covers requestId, 2 visibleCommentCount, 4 itemPosition and 8 imageLoaded. For
        // example, mask 5 keeps visibleCommentCount and imageLoaded but replaces requestId with an
        // empty string and itemPosition with 0. The marker argument is never read.
        this((mask & 1) != 0 ? "" : requestId, (mask & 2) != 0 ? 0 : visibleCommentCount, (mask & 4) != 0 ? 0 : itemPosition, (mask & 8) != 0 ? false : imageLoaded);
    }

    public final String getRequestId() {
        return requestId;
    }

    public final void setRequestId(String requestId) {
        // The "<set-?>" label only names the parameter in the exception raised when null is
        // passed.
        Intrinsics.checkNotNullParameter(requestId, "<set-?>");
        this.requestId = requestId;
    }

    public final int getVisibleCommentCount() {
        return visibleCommentCount;
    }

    public final void setVisibleCommentCount(int visibleCommentCount) {
        this.visibleCommentCount = visibleCommentCount;
    }

    public final int getItemPosition() {
        return itemPosition;
    }

    public final void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public final boolean isImageLoaded() {
        return imageLoaded;
    }

    public final void setImageLoaded(boolean imageLoaded) {
        this.imageLoaded = imageLoaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobInfoModel)) {
            return false;
        }
        MobInfoModel other = (MobInfoModel) obj;
        // areEqual compares the strings by content, so equal ids held in different String objects
        // still match.
        if (!Intrinsics.areEqual(requestId, other.requestId)) {
            return false;
        }

        if (visibleCommentCount != other.visibleCommentCount) {
            return false;
        }

        if (itemPosition != other.itemPosition) {
            return false;
        }

        return imageLoaded == other.imageLoaded;
    }

    @Override
    public int hashCode() {
        // The fields are folded in the order equals checks them, multiplying by 31 between steps,
        // with imageLoaded adding 1 or 0 last.
        return ((((requestId.hashCode() * 31) + CompatHelper.identityInt(visibleCommentCount)) * 31 + CompatHelper.identityInt(itemPosition)) * 31) + (imageLoaded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MobInfoModel(requestId=" + this.requestId + ", visibleCommentCount=" + this.visibleCommentCount + ", itemPosition=" + this.itemPosition + ", isImageLoaded=" + this.imageLoaded + ")";
    }

    public MobInfoModel() {
        // Mask 15 is binary 1111, so all four defaults apply. The null passed for requestId is
        // swapped for an empty string before the main constructor's null check runs, giving an
        // empty id, 0, 0 and false.
        this((String) null, 0, 0, false, 15, (DefaultConstructorMarker) null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(requestId);
        parcel.writeInt(visibleCommentCount);
        parcel.writeInt(itemPosition);
        // The flag is stored as 1 or 0, and the creator treats any nonzero value as true.
        parcel.writeInt(imageLoaded ? 1 : 0);
    }

    public static final class MobInfoModelCreator implements Creator<MobInfoModel> {
        @Override
        public MobInfoModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three readInt calls consume
            // visibleCommentCount, itemPosition and the flag in the order writeToParcel wrote
            // them.
            return new MobInfoModel(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public MobInfoModel[] newArray(int size) {
            return new MobInfoModel[size];
        }
    }

    /**
     * The framework uses this entry point to rebuild MobInfoModel from a Parcel.
     */
    public static final Creator<MobInfoModel> CREATOR = new MobInfoModelCreator();
}
