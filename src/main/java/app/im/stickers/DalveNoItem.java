/*
 * Models the item kinds a suggested-sticker list can hold as implementations of one marker
 * interface: a singleton empty item, and value wrappers around a giphy, a set sticker with a pixel
 * size, or a video sticker. Each wrapper rejects a null payload in its constructor and derives
 * equality and hash code from its fields alone, so two items wrapping equal data compare equal.
 * SetItem alone carries a size, and it gets a default computed from 90 dp when callers omit it.
 */
package app.im.stickers;

import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.VideoSticker;

import app.compat.CompatHelper;

import util.DimensionUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public interface DalveNoItem {

    final public static class EmptyItem implements DalveNoItem {
        /**
         * Sole instance: the private constructor prevents any other, so comparing identity with
         * INSTANCE detects the empty case.
         */
        public static final EmptyItem INSTANCE = new EmptyItem();

        private EmptyItem() {
        }
    }

    final public static class GiphyItem implements DalveNoItem {
        private final IMGiphyInfo data;

        public GiphyItem(IMGiphyInfo data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final IMGiphyInfo getData() {
            return this.data;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GiphyItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((GiphyItem) obj).data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "SuggestedGiphyItem(data=" + this.data + ")";
        }
    }

    final public static class SetItem implements DalveNoItem {
        private final SetSticker data;
        private final int size;

        public SetItem(SetSticker data, int size) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.size = size;
        }

        public final SetSticker getData() {
            return this.data;
        }

        public final int getSize() {
            return this.size;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetItem)) {
                return false;
            }
            SetItem setItem = (SetItem) obj;
            if (!Intrinsics.areEqual(this.data, setItem.data)) {
                return false;
            }
            if (this.size != setItem.size) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Multiplies the payload hash by 31 and adds a value CompatHelper derives from size,
            // so items with equal data but different sizes usually hash apart.
            return (this.data.hashCode() * 31) + CompatHelper.identityInt(this.size);
        }

        public String toString() {
            return "SuggestedSetStickerItem(data=" + this.data + ", size=" + this.size + ")";
        }

        /**
         * Default-argument constructor. When bit 2 of the mask is set, i is ignored and the size
         * becomes the pixel value DimensionUtils gives for 90, rounded to the nearest int; for
         * example 180.4 becomes 180. Otherwise i is used as given.
         */
        public SetItem(SetSticker setSticker, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(setSticker, (i2 & 2) != 0 ? MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(90))) : i);
        }
    }

    final public static class VideoItem implements DalveNoItem {
        private final VideoSticker data;

        public VideoItem(VideoSticker data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final VideoSticker getData() {
            return this.data;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((VideoItem) obj).data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "SuggestedVideoStickerItem(data=" + this.data + ")";
        }
    }
}
