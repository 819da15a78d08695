/*
 * Pairs a display image with a thumbnail, either of which may be null, and carries them through
 * Gson and an Android Parcel. Feed.setImages builds it from the first entry of each list, and
 * Feed's image getters read the two images back.
 */
package app.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePost
implements Parcelable {
    public static final Parcelable.Creator<ImagePost> CREATOR = new ImagePostCreator();
    @SerializedName("display_image")
    private ImageModel displayImage;
    @SerializedName("thumbnail")
    private ImageModel thumbnail;

    public ImagePost() {
        // Mask 3 sets both bits, so both images start as null.
        this(null, null, 3, null);
    }

    public ImagePost(ImageModel imageModel, ImageModel imageModel2) {
        this.displayImage = imageModel;
        this.thumbnail = imageModel2;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ImagePost(ImageModel imageModel, ImageModel imageModel2, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls displayImage and bit 2 nulls thumbnail. For example, mask 2 keeps the
        // display image and drops the thumbnail.
        this((mask & 1) != 0 ? null : imageModel, (mask & 2) != 0 ? null : imageModel2);
    }

    public final ImageModel getDisplayImage() {
        return this.displayImage;
    }

    public final ImageModel getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both images are compared null-safely, display image first, and hashCode covers the same two
     * fields.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImagePost)) {
            return false;
        }
        object = (ImagePost)object;
        if (!Intrinsics.areEqual(this.displayImage, ((ImagePost)object).displayImage)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnail, ((ImagePost)object).thumbnail);
    }

    /**
     * Computes displayHash * 31 + thumbnailHash, with 0 for a null image, so it stays consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        Object object = this.displayImage;
        int n = 0;
        int n2 = object == null ? 0 : ((ImageModel)object).hashCode();
        object = this.thumbnail;
        if (object != null) {
            n = ((ImageModel)object).hashCode();
        }
        return n2 * 31 + n;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ImagePostBean(displayImage=");
        stringBuilder.append(this.displayImage);
        stringBuilder.append(", thumbnail=");
        stringBuilder.append(this.thumbnail);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Each image is written as an int flag, either 0 for null or 1 followed by its parcel data,
     * with the display image first. ImagePostCreator must read in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int n) {
        ImageModel displayImage = this.displayImage;
        if (displayImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            displayImage.writeToParcel(parcel, n);
        }
        ImageModel thumbnail = this.thumbnail;
        if (thumbnail == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            thumbnail.writeToParcel(parcel, n);
        }
    }

    public static final class ImagePostCreator implements Parcelable.Creator<ImagePost> {
        @Override
        public final ImagePost createFromParcel(Parcel parcel) {
            // Left-to-right argument evaluation reads the display flag and image before the
            // thumbnail's, matching writeToParcel.
            return new ImagePost(parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0 ? ImageModel.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final ImagePost[] newArray(int size) {
            return new ImagePost[size];
        }
    }
}
