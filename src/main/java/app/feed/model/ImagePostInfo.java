/*
 * Wraps one optional ImagePost cover, mapped by Gson from the image_post_cover JSON key, and
 * carries it across Android Parcels. writeToParcel emits a presence int (0 for null, 1 otherwise)
 * followed by the cover's own payload, and ImagePostInfoCreator reads the same layout back, so the
 * two must change together. equals and hashCode depend only on the cover, so two wrappers with
 * equal covers, or both null, compare equal.
 */
package app.feed.model;

public final class ImagePostInfo implements android.os.Parcelable {

    /**
     * Android looks this field up by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final android.os.Parcelable.Creator<app.feed.model.ImagePostInfo> CREATOR = new app.feed.model.ImagePostInfo.ImagePostInfoCreator();

    @com.google.gson.annotations.SerializedName("image_post_cover")
    private app.feed.model.ImagePost imagePostCover;

    public ImagePostInfo() {
        // Mask 1 sets bit 0, so the cover defaults to null and the passed null argument is
        // ignored.
        this(null, 1, null);
    }

    public ImagePostInfo(app.feed.model.ImagePost imagePostCover) {
        this.imagePostCover = imagePostCover;
    }

    // Default-argument constructor: a set bit in mask selects the default value.
    public ImagePostInfo(app.feed.model.ImagePost imagePostCover, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Only bit 0 is checked; higher bits and the marker argument have no effect.
        this((mask & 1) != 0 ? null : imagePostCover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        app.feed.model.ImagePost imagePost = this.imagePostCover;
        // The presence flag lets a null cover round-trip; createFromParcel must consume this int
        // before any cover bytes.
        if (imagePost == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            imagePost.writeToParcel(out, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.feed.model.ImagePostInfo)) {
            return false;
        }
        app.feed.model.ImagePostInfo imagePostInfo = (app.feed.model.ImagePostInfo) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.imagePostCover, imagePostInfo.imagePostCover);
    }

    @Override
    public int hashCode() {
        app.feed.model.ImagePost imagePost = this.imagePostCover;
        return imagePost == null ? 0 : imagePost.hashCode();
    }

    @Override
    public String toString() {
        return "ImagePostInfoBean(imagePostCover=" + this.imagePostCover + ")";
    }

    public final app.feed.model.ImagePost getImagePostCover() {
        return this.imagePostCover;
    }

    public static final class ImagePostInfoCreator implements android.os.Parcelable.Creator<app.feed.model.ImagePostInfo> {
        @Override
        public final app.feed.model.ImagePostInfo createFromParcel(android.os.Parcel parcel) {
            app.feed.model.ImagePostInfo imagePostInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero flag, not just 1, is treated as present, and the cover is then read from
            // the bytes that follow.
            imagePostInfo = new app.feed.model.ImagePostInfo(parcel.readInt() == 0 ? null : app.feed.model.ImagePost.CREATOR.createFromParcel(parcel));
            return imagePostInfo;
        }

        @Override
        public final app.feed.model.ImagePostInfo[] newArray(int size) {
            return new app.feed.model.ImagePostInfo[size];
        }
    }
}
