/*
 * Gson-mapped description of an alpha video that holds one Item per orientation, portrait and
 * landscape. Each Item carries a path, layout numbers, two integer frame arrays and nested mask
 * entries keyed by two strings. JSON keys come from the SerializedName annotations, so several
 * fields read short keys such as h, w, f and v. All fields are final, and both classes give
 * value-style equals, hashCode and toString over every field. The marker constructors let a caller
 * supply only some fields and default the rest to null or zero.
 */
package alpha.video;

import java.util.Arrays;
import java.util.Map;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mask.MaskModel;

import com.google.gson.annotations.SerializedName;

public final class AlphaVideoFileModel {
    @SerializedName("portrait")
    private final Item portrait;

    @SerializedName("landscape")
    private final Item landscape;

    public AlphaVideoFileModel() {
        // Mask 3 sets bits 1 and 2, so both portrait and landscape default to null.
        this(null, null, 3, null);
    }

    public AlphaVideoFileModel(Item portrait, Item landscape) {
        this.portrait = portrait;
        this.landscape = landscape;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public AlphaVideoFileModel(Item portrait, Item landscape, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 selects portrait and bit 2 landscape; the marker argument is not read.
        this((defaultsMask & 1) != 0 ? (Item) null : portrait, (defaultsMask & 2) != 0 ? (Item) null : landscape);
    }

    public final Item getPortrait() {
        return this.portrait;
    }

    public static final class Item {
        @SerializedName("align")
        private final int align;

        /**
         * The JSON key aFrame fills alphaFrame; it and rgbFrame stay null when the key is absent
         * or the marker constructor resets them.
         */
        @SerializedName("aFrame")
        private final int[] alphaFrame;

        /**
         * Keys h and w fill actualHeight and actualWidth, kept apart from videoH and videoW, which
         * fill videoHeight and videoWidth.
         */
        @SerializedName("h")
        private final int actualHeight;

        @SerializedName("w")
        private final int actualWidth;

        /**
         * Both the outer and inner map keys are strings from the JSON, and each inner value is a
         * MaskModel.MaskEntry.
         */
        @SerializedName("masks")
        private final Map<String, Map<String, MaskModel.MaskEntry>> masks;

        @SerializedName("path")
        private final String path;

        @SerializedName("rgbFrame")
        private final int[] rgbFrame;

        /**
         * Keys f and v fill totalFrame and version.
         */
        @SerializedName("f")
        private final int totalFrame;

        @SerializedName("v")
        private final int version;

        @SerializedName("videoH")
        private final int videoHeight;

        @SerializedName("videoW")
        private final int videoWidth;

        public Item() {
            // 2047 has bits 1 through 1024 all set, so every field takes its default: null for
            // path, both arrays and masks, and zero for the seven ints.
            this(null, 0, 0, 0, 0, 0, 0, 0, null, null, null, 2047, null);
        }

        public Item(String path, int align, int version, int totalFrame, int actualWidth, int actualHeight, int videoWidth, int videoHeight, int[] alphaFrame, int[] rgbFrame, Map<String, ? extends Map<String, MaskModel.MaskEntry>> masks) {
            this.path = path;
            this.align = align;
            this.version = version;
            this.totalFrame = totalFrame;
            this.actualWidth = actualWidth;
            this.actualHeight = actualHeight;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.alphaFrame = alphaFrame;
            this.rgbFrame = rgbFrame;
            // The cast drops the wildcard so the field can hold the exact nested map type; it is
            // unchecked and stores the same map reference.
            this.masks = (Map<String, Map<String, MaskModel.MaskEntry>>) (Map) masks;
        }

        // Each set bit of defaultsMask replaces the matching argument with its default value
        public Item(String path, int align, int version, int totalFrame, int actualWidth, int actualHeight, int videoWidth, int videoHeight, int[] alphaFrame, int[] rgbFrame, Map masks, int defaultsMask, DefaultConstructorMarker marker) {
            // Bits map to parameters in order: 1 path, 2 align, 4 version, 8 totalFrame, 16
            // actualWidth, 32 actualHeight, 64 videoWidth, 128 videoHeight, 256 alphaFrame, 512
            // rgbFrame, 1024 masks; for example, mask 6 zeroes align and version.
            this((defaultsMask & 1) != 0 ? null : path, (defaultsMask & 2) != 0 ? 0 : align, (defaultsMask & 4) != 0 ? 0 : version, (defaultsMask & 8) != 0 ? 0 : totalFrame, (defaultsMask & 16) != 0 ? 0 : actualWidth, (defaultsMask & 32) != 0 ? 0 : actualHeight, (defaultsMask & 64) != 0 ? 0 : videoWidth, (defaultsMask & 128) != 0 ? 0 : videoHeight, (defaultsMask & 256) != 0 ? null : alphaFrame, (defaultsMask & 512) != 0 ? null : rgbFrame, (defaultsMask & 1024) != 0 ? null : masks);
        }

        public final int getAlign() {
            return this.align;
        }

        public final int getVersion() {
            return this.version;
        }

        public final int getTotalFrame() {
            return this.totalFrame;
        }

        public final int getActualWidth() {
            return this.actualWidth;
        }

        public final int getActualHeight() {
            return this.actualHeight;
        }

        public final int getVideoWidth() {
            return this.videoWidth;
        }

        public final int getVideoHeight() {
            return this.videoHeight;
        }

        public final int[] getAlphaFrame() {
            return this.alphaFrame;
        }

        public final int[] getRgbFrame() {
            return this.rgbFrame;
        }

        public final Map<String, Map<String, MaskModel.MaskEntry>> getMasks() {
            return this.masks;
        }

        public int hashCode() {
            String path = this.path;
            // Folds path and then the seven ints in constructor order with the usual
            // multiply-by-31 step, where a null path contributes 0 and each int first passes
            // through CompatHelper.identityInt.
            int fieldsHash = (((((((((((((((path == null ? 0 : path.hashCode()) * 31) + CompatHelper.identityInt(this.align)) * 31) + CompatHelper.identityInt(this.version)) * 31) + CompatHelper.identityInt(this.totalFrame)) * 31) + CompatHelper.identityInt(this.actualWidth)) * 31) + CompatHelper.identityInt(this.actualHeight)) * 31) + CompatHelper.identityInt(this.videoWidth)) * 31) + CompatHelper.identityInt(this.videoHeight)) * 31;
            int[] alphaFrame = this.alphaFrame;
            // Array contents feed the hash, and a null array adds 0 before the next multiply.
            int alphaHash = (fieldsHash + (alphaFrame == null ? 0 : Arrays.hashCode(alphaFrame))) * 31;
            int[] rgbFrame = this.rgbFrame;
            int rgbHash = (alphaHash + (rgbFrame == null ? 0 : Arrays.hashCode(rgbFrame))) * 31;
            Map<String, Map<String, MaskModel.MaskEntry>> masks = this.masks;
            return rgbHash + (masks != null ? masks.hashCode() : 0);
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Item)) {
                return false;
            }
            Item item = (Item) o;
            // Fields are compared in the same order as in hashCode; Intrinsics.areEqual treats two
            // nulls as equal and otherwise calls equals on the first value.
            if (!Intrinsics.areEqual(this.path, item.path) || this.align != item.align || this.version != item.version || this.totalFrame != item.totalFrame || this.actualWidth != item.actualWidth || this.actualHeight != item.actualHeight || this.videoWidth != item.videoWidth || this.videoHeight != item.videoHeight || !Intrinsics.areEqual(this.alphaFrame, item.alphaFrame) || !Intrinsics.areEqual(this.rgbFrame, item.rgbFrame) || !Intrinsics.areEqual(this.masks, item.masks)) {
                return false;
            }
            return true;
        }

        public String toString() {
            // Arrays.toString prints each array's contents, or null for a null array.
            return "Item(path=" + this.path + ", align=" + this.align + ", version=" + this.version + ", totalFrame=" + this.totalFrame + ", actualWidth=" + this.actualWidth + ", actualHeight=" + this.actualHeight + ", videoWidth=" + this.videoWidth + ", videoHeight=" + this.videoHeight + ", alphaFrame=" + Arrays.toString(this.alphaFrame) + ", rgbFrame=" + Arrays.toString(this.rgbFrame) + ", masks=" + this.masks + ')';
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        Item portrait = this.portrait;
        // A null item contributes 0, so a model with both items null hashes to 0.
        int hashCode = portrait == null ? 0 : portrait.hashCode();
        Item landscape = this.landscape;
        int portraitHash = hashCode * 31;
        return portraitHash + (landscape != null ? landscape.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlphaVideoFileModel)) {
            return false;
        }
        AlphaVideoFileModel alphaVideoFileModel = (AlphaVideoFileModel) o;
        // Each item is compared null-safely through Item.equals.
        if (!Intrinsics.areEqual(this.portrait, alphaVideoFileModel.portrait) || !Intrinsics.areEqual(this.landscape, alphaVideoFileModel.landscape)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public String toString() {
        return "AlphaVideoFileModel(portrait=" + ((Object) this.portrait) + ", landscape=" + ((Object) this.landscape) + ')';
    }
}
