/*
 * Holds two ints, read from the JSON keys is_visible and share_story_post_type through Gson's
 * SerializedName, as an immutable value with field-wise equals, hashCode and toString; the
 * Companion holds nothing but its constructors.
 */
package app.story.model;

import app.compat.CompatHelper;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareToStoryStruct implements Serializable {
    public static final Companion companion = new Companion(null);

    @SerializedName("is_visible")
    private final int isVisible;

    @SerializedName("share_story_post_type")
    private final int shareStoryPostType;

    public ShareToStoryStruct() {
        // Mask 3 sets bits 1 and 2, so the four-argument constructor swaps both arguments for 0
        // and the no-arg instance is (0, 0).
        this(0, 0, 3, null);
    }

    public final int getIsVisible() {
        return this.isVisible;
    }

    public ShareToStoryStruct(int isVisible, int shareStoryPostType) {
        this.isVisible = isVisible;
        this.shareStoryPostType = shareStoryPostType;
    }

    public ShareToStoryStruct(int visible, int postType, int lotAll, DefaultConstructorMarker marker) {
        // Each set bit of lotAll replaces its argument with 0, bit 1 for visible and bit 2 for
        // postType. Example: lotAll 2 with (5, 7) gives (5, 0). marker is not read.
        this((lotAll & 1) != 0 ? 0 : visible, (lotAll & 2) != 0 ? 0 : postType);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareToStoryStruct)) {
            return false;
        }
        ShareToStoryStruct that = (ShareToStoryStruct) other;
        if (this.isVisible != that.isVisible) {
            return false;
        }
        return this.shareStoryPostType == that.shareStoryPostType;
    }

    @Override
    public int hashCode() {
        // Folds the two fields as a * 31 + b, passing each through CompatHelper.identityInt, so
        // equal instances get equal hashes.
        return (CompatHelper.identityInt(this.isVisible) * 31) + CompatHelper.identityInt(this.shareStoryPostType);
    }

    @Override
    public String toString() {
        return "ShareToStoryStruct(isVisible=" + this.isVisible + ", shareStoryPostType=" + this.shareStoryPostType + ")";
    }
}
