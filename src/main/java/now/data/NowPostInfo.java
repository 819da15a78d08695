/*
 * Holds the data of one post as Gson maps it from JSON. Each annotated field takes its value from
 * the named key, and the fields cover many image URL variants, timing, status, interaction, music
 * and consumption data. An instance is built in one of three ways: the full constructor, the mask
 * constructor that resets chosen arguments to null, 0 or false, or the no-argument constructor
 * that resets them all. Every field is final, so an instance does not change after construction.
 * equals, hashCode and toString all walk the same fields in declaration order, including the two
 * bitmaps that serialization leaves out.
 */
package now.data;

import android.graphics.Bitmap;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.music.model.BackgroundMusic;

import java.io.Serializable;

import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NowPostInfo implements Serializable {
   /**
    * Single shared instance of the empty nested Companion type. It carries no state and is created
    * through the marker constructor, with null passed as the marker.
    */
   public static final NowPostInfo.Companion Companion = new NowPostInfo.Companion(null);
   /**
    * Each field below that has a SerializedName annotation is filled from the JSON key in that
    * annotation, not from the Java field name. Renaming a field keeps the mapping, but editing an
    * annotation string breaks it for that key.
    */
   @com.google.gson.annotations.SerializedName("back_image")
   private final UrlModel backImage;
   @com.google.gson.annotations.SerializedName("back_image_thumbnail")
   private final UrlModel backImageThumbnail;
   @com.google.gson.annotations.SerializedName("front_image")
   private final UrlModel frontImage;
   @com.google.gson.annotations.SerializedName("front_image_thumbnail")
   private final UrlModel frontImageThumbnail;
   @com.google.gson.annotations.SerializedName("fuzzy_front_image_thumbnail")
   private final UrlModel fuzzyFrontImageThumbnail;
   @com.google.gson.annotations.SerializedName("fuzzy_front_image_thumbnail_with_logo")
   private final UrlModel fuzzyFrontImageThumbnailWithLogo;
   @com.google.gson.annotations.SerializedName("fuzzy_image_with_watermark")
   private final UrlModel fuzzyImageWithWatermark;
   @com.google.gson.annotations.SerializedName("fuzzy_image_rtl_with_watermark")
   private final UrlModel fuzzyImageRtlWithWatermark;
   @com.google.gson.annotations.SerializedName("image_for_dm_share_ltr")
   private final UrlModel imageForDmShareLtr;
   @com.google.gson.annotations.SerializedName("image_for_dm_share_rtl")
   private final UrlModel imageForDmShareRtl;
   @com.google.gson.annotations.SerializedName("watermark_image_ltr")
   private final UrlModel watermarkImageLtr;
   @com.google.gson.annotations.SerializedName("watermark_image_rtl")
   private final UrlModel watermarkImageRtl;
   @com.google.gson.annotations.SerializedName("composite_image_ltr_without_watermark")
   private final UrlModel compositeImageLtrWithoutWatermark;
   @com.google.gson.annotations.SerializedName("composite_image_rtl_without_watermark")
   private final UrlModel compositeImageRtlWithoutWatermark;
   @com.google.gson.annotations.SerializedName("fuzzy_image")
   private final UrlModel fuzzyImage;
   @com.google.gson.annotations.SerializedName("composite_image_ltr")
   private final UrlModel compositeImageLtr;
   @com.google.gson.annotations.SerializedName("composite_image_rtl")
   private final UrlModel compositeImageRtl;
   /**
    * Boxed Long, so a missing key can leave it null rather than 0. equals and hashCode treat null
    * as a value of its own.
    */
   @com.google.gson.annotations.SerializedName("last_pushed_at_sec")
   private final Long lastPushedAtSec;
   @com.google.gson.annotations.SerializedName("incompatibility_info")
   private final NowIncompatibilityInfo incompatibilityInfo;
   @com.google.gson.annotations.SerializedName("now_media_type")
   private final String nowMediaType;
   /**
    * Boxed Integer, so null here means no status was given, which is distinct from any number.
    */
   @com.google.gson.annotations.SerializedName("now_status")
   private final Integer nowStatus;
   @com.google.gson.annotations.SerializedName("create_time_in_author_timezone")
   private final String createTimeInAuthorTimezone;
   @com.google.gson.annotations.SerializedName("now_interaction_control")
   private final NowInteractionControl nowInteractionControl;
   /**
    * Primitive int, so when the key is missing it keeps the 0 that the no-argument constructor
    * sets. A missing value cannot be told apart from an explicit 0.
    */
   @com.google.gson.annotations.SerializedName("now_post_source")
   private final int nowPostSource;
   @com.google.gson.annotations.SerializedName("view_state")
   private final int nowViewState;
   @com.google.gson.annotations.SerializedName("background_music")
   private final BackgroundMusic backgroundMusic;
   /**
    * Primitive boolean, so it defaults to false when the key is absent.
    */
   @com.google.gson.annotations.SerializedName("has_now_collection")
   private final boolean hasNowCollection;
   @com.google.gson.annotations.SerializedName("consumption_info")
   private final NowPostConsumptionInfo consumptionInfo;
   @com.google.gson.annotations.SerializedName("attributes")
   private final NowPostAttributes attributes;
   /**
    * Marked transient, so Java serialization skips both bitmaps and a deserialized copy holds null
    * here. Gson also skips transient fields by default, so these fields are filled only through
    * the constructors.
    */
   private final transient Bitmap frontBitmap;
   private final transient Bitmap backBitmap;

   /**
    * Assigns every argument straight to its field with no checks, so any reference may be null.
    * Parameters spelled with LTR, RTL or TimeZone land on the Ltr, Rtl and Timezone fields, and
    * nowPostConsumptionInfo lands on consumptionInfo.
    */
   public NowPostInfo(UrlModel backImage, UrlModel backImageThumbnail, UrlModel frontImage, UrlModel frontImageThumbnail, UrlModel fuzzyFrontImageThumbnail, UrlModel fuzzyFrontImageThumbnailWithLogo, UrlModel fuzzyImageWithWatermark, UrlModel fuzzyImageRtlWithWatermark, UrlModel imageForDmShareLTR, UrlModel imageForDmShareRTL, UrlModel watermarkImageLTR, UrlModel watermarkImageRTL, UrlModel compositeImageLtrWithoutWatermark, UrlModel compositeImageRtlWithoutWatermark, UrlModel fuzzyImage, UrlModel compositeImageLTR, UrlModel compositeImageRTL, Long lastPushedAtSec, NowIncompatibilityInfo incompatibilityInfo, String nowMediaType, Integer nowStatus, String createTimeInAuthorTimeZone, NowInteractionControl nowInteractionControl, int nowPostSource, int nowViewState, BackgroundMusic backgroundMusic, boolean hasNowCollection, NowPostConsumptionInfo nowPostConsumptionInfo, NowPostAttributes attributes, Bitmap frontBitmap, Bitmap backBitmap) {
      this.backImage = backImage;
      this.backImageThumbnail = backImageThumbnail;
      this.frontImage = frontImage;
      this.frontImageThumbnail = frontImageThumbnail;
      this.fuzzyFrontImageThumbnail = fuzzyFrontImageThumbnail;
      this.fuzzyFrontImageThumbnailWithLogo = fuzzyFrontImageThumbnailWithLogo;
      this.fuzzyImageWithWatermark = fuzzyImageWithWatermark;
      this.fuzzyImageRtlWithWatermark = fuzzyImageRtlWithWatermark;
      this.imageForDmShareLtr = imageForDmShareLTR;
      this.imageForDmShareRtl = imageForDmShareRTL;
      this.watermarkImageLtr = watermarkImageLTR;
      this.watermarkImageRtl = watermarkImageRTL;
      this.compositeImageLtrWithoutWatermark = compositeImageLtrWithoutWatermark;
      this.compositeImageRtlWithoutWatermark = compositeImageRtlWithoutWatermark;
      this.fuzzyImage = fuzzyImage;
      this.compositeImageLtr = compositeImageLTR;
      this.compositeImageRtl = compositeImageRTL;
      this.lastPushedAtSec = lastPushedAtSec;
      this.incompatibilityInfo = incompatibilityInfo;
      this.nowMediaType = nowMediaType;
      this.nowStatus = nowStatus;
      this.createTimeInAuthorTimezone = createTimeInAuthorTimeZone;
      this.nowInteractionControl = nowInteractionControl;
      this.nowPostSource = nowPostSource;
      this.nowViewState = nowViewState;
      this.backgroundMusic = backgroundMusic;
      this.hasNowCollection = hasNowCollection;
      this.consumptionInfo = nowPostConsumptionInfo;
      this.attributes = attributes;
      this.frontBitmap = frontBitmap;
      this.backBitmap = backBitmap;
   }

   /**
    * Returns the stored reference unchanged, which is null when the JSON had no
    * fuzzy_front_image_thumbnail key.
    */
   public final UrlModel getFuzzyFrontImageThumbnail() {
      return this.fuzzyFrontImageThumbnail;
   }

   /**
    * Returns the left-to-right share image reference as stored, which may be null.
    */
   public final UrlModel getImageForDmShareLtr() {
      return this.imageForDmShareLtr;
   }

   /**
    * Returns the right-to-left counterpart of the getter above, which may also be null.
    */
   public final UrlModel getImageForDmShareRtl() {
      return this.imageForDmShareRtl;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NowPostInfo(UrlModel backImage, UrlModel backImageThumbnail, UrlModel frontImage, UrlModel frontImageThumbnail, UrlModel fuzzyFrontImageThumbnail, UrlModel fuzzyFrontImageThumbnailWithLogo, UrlModel fuzzyImageWithWatermark, UrlModel fuzzyImageRtlWithWatermark, UrlModel imageForDmShareLTR, UrlModel imageForDmShareRTL, UrlModel watermarkImageLTR, UrlModel watermarkImageRTL, UrlModel compositeImageLtrWithoutWatermark, UrlModel compositeImageRtlWithoutWatermark, UrlModel fuzzyImage, UrlModel compositeImageLTR, UrlModel compositeImageRTL, Long lastPushedAtSec, NowIncompatibilityInfo incompatibilityInfo, String nowMediaType, Integer nowStatus, String createTimeInAuthorTimeZone, NowInteractionControl nowInteractionControl, int nowPostSource, int nowViewState, BackgroundMusic backgroundMusic, boolean hasNowCollection, NowPostConsumptionInfo nowPostConsumptionInfo, NowPostAttributes attributes, Bitmap frontBitmap, Bitmap backBitmap, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bit n of mask, counting from 0, stands for the n-th parameter, up to bit 30 for
      // backBitmap. For example, mask 0x5 nulls backImage and frontImage and keeps the rest.
      // Object fields fall back to null, the two ints to 0, and hasNowCollection to false; its
      // test is written the other way round but has the same effect. The marker argument is never
      // read.
      this((mask & 1) != 0 ? null : backImage,
              (mask & 2) != 0 ? null : backImageThumbnail,
              (mask & 4) != 0 ? null : frontImage,
              (mask & 8) != 0 ? null : frontImageThumbnail,
              (mask & 0x10) != 0 ? null : fuzzyFrontImageThumbnail,
              (mask & 0x20) != 0 ? null : fuzzyFrontImageThumbnailWithLogo,
              (mask & 0x40) != 0 ? null : fuzzyImageWithWatermark,
              (mask & 0x80) != 0 ? null : fuzzyImageRtlWithWatermark,
              (mask & 0x100) != 0 ? null : imageForDmShareLTR,
              (mask & 0x200) != 0 ? null : imageForDmShareRTL,
              (mask & 0x400) != 0 ? null : watermarkImageLTR,
              (mask & 0x800) != 0 ? null : watermarkImageRTL,
              (mask & 0x1000) != 0 ? null : compositeImageLtrWithoutWatermark,
              (mask & 0x2000) != 0 ? null : compositeImageRtlWithoutWatermark,
              (mask & 0x4000) != 0 ? null : fuzzyImage,
              (mask & 0x8000) != 0 ? null : compositeImageLTR,
              (mask & 0x10000) != 0 ? null : compositeImageRTL,
              (mask & 0x20000) != 0 ? null : lastPushedAtSec,
              (mask & 0x40000) != 0 ? null : incompatibilityInfo,
              (mask & 0x80000) != 0 ? null : nowMediaType,
              (mask & 0x100000) != 0 ? null : nowStatus,
              (mask & 0x200000) != 0 ? null : createTimeInAuthorTimeZone,
              (mask & 0x400000) != 0 ? null : nowInteractionControl,
              (mask & 0x800000) != 0 ? 0 : nowPostSource,
              (mask & 0x1000000) != 0 ? 0 : nowViewState,
              (mask & 0x2000000) != 0 ? null : backgroundMusic,
              (mask & 0x4000000) == 0 ? hasNowCollection : false,
              (mask & 0x8000000) != 0 ? null : nowPostConsumptionInfo,
              (mask & 0x10000000) != 0 ? null : attributes,
              (mask & 0x20000000) != 0 ? null : frontBitmap,
              (mask & 0x40000000) != 0 ? null : backBitmap);
   }

   /**
    * Passes Integer.MAX_VALUE as the mask, which sets bits 0 through 30, one for each of the 31
    * parameters, so every argument is replaced by its default. The object starts with all
    * references null, both ints 0 and hasNowCollection false. Gson uses a no-argument constructor
    * when one exists, so keys missing from the JSON keep these defaults.
    */
   public NowPostInfo() {
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, null, null, null, null, Integer.MAX_VALUE, null);
   }

   /**
    * Returns true at once for the same reference, and false for null or any other type. It then
    * compares fields in declaration order and stops at the first difference. Intrinsics.areEqual
    * treats two nulls as equal and otherwise calls equals on the left value, while the ints and
    * the boolean are compared with !=.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NowPostInfo)) {
         return false;
      } else {
         NowPostInfo that = (NowPostInfo)other;
         if (!Intrinsics.areEqual(this.backImage, that.backImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backImageThumbnail, that.backImageThumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.frontImage, that.frontImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.frontImageThumbnail, that.frontImageThumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fuzzyFrontImageThumbnail, that.fuzzyFrontImageThumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fuzzyFrontImageThumbnailWithLogo, that.fuzzyFrontImageThumbnailWithLogo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fuzzyImageWithWatermark, that.fuzzyImageWithWatermark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fuzzyImageRtlWithWatermark, that.fuzzyImageRtlWithWatermark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageForDmShareLtr, that.imageForDmShareLtr)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageForDmShareRtl, that.imageForDmShareRtl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.watermarkImageLtr, that.watermarkImageLtr)) {
            return false;
         } else if (!Intrinsics.areEqual(this.watermarkImageRtl, that.watermarkImageRtl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.compositeImageLtrWithoutWatermark, that.compositeImageLtrWithoutWatermark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.compositeImageRtlWithoutWatermark, that.compositeImageRtlWithoutWatermark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fuzzyImage, that.fuzzyImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.compositeImageLtr, that.compositeImageLtr)) {
            return false;
         } else if (!Intrinsics.areEqual(this.compositeImageRtl, that.compositeImageRtl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastPushedAtSec, that.lastPushedAtSec)) {
            return false;
         } else if (!Intrinsics.areEqual(this.incompatibilityInfo, that.incompatibilityInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nowMediaType, that.nowMediaType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nowStatus, that.nowStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createTimeInAuthorTimezone, that.createTimeInAuthorTimezone)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nowInteractionControl, that.nowInteractionControl)) {
            return false;
         } else if (this.nowPostSource != that.nowPostSource) {
            return false;
         } else if (this.nowViewState != that.nowViewState) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundMusic, that.backgroundMusic)) {
            return false;
         } else if (this.hasNowCollection != that.hasNowCollection) {
            return false;
         } else if (!Intrinsics.areEqual(this.consumptionInfo, that.consumptionInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attributes, that.attributes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.frontBitmap, that.frontBitmap)) {
            // The transient bitmaps count here too, so an instance holding bitmaps does not equal
            // a deserialized copy of itself, whose bitmaps are null.
            return false;
         } else {
            return Intrinsics.areEqual(this.backBitmap, that.backBitmap);
         }
      }
   }

   /**
    * Folds the fields in the same order as equals, multiplying the running value by 31 before
    * adding each one, with null adding 0, so objects that are equal get the same hash. For
    * example, with backImage null and backImageThumbnail hashing to 7, the first two steps give 0
    * and then 0 * 31 + 7 = 7. Overflow wraps silently under int arithmetic.
    */
   public int hashCode() {
      int result = this.backImage == null ? 0 : this.backImage.hashCode();
      result = result * 31 + (this.backImageThumbnail == null ? 0 : this.backImageThumbnail.hashCode());
      result = result * 31 + (this.frontImage == null ? 0 : this.frontImage.hashCode());
      result = result * 31 + (this.frontImageThumbnail == null ? 0 : this.frontImageThumbnail.hashCode());
      result = result * 31 + (this.fuzzyFrontImageThumbnail == null ? 0 : this.fuzzyFrontImageThumbnail.hashCode());
      result = result * 31 + (this.fuzzyFrontImageThumbnailWithLogo == null ? 0 : this.fuzzyFrontImageThumbnailWithLogo.hashCode());
      result = result * 31 + (this.fuzzyImageWithWatermark == null ? 0 : this.fuzzyImageWithWatermark.hashCode());
      result = result * 31 + (this.fuzzyImageRtlWithWatermark == null ? 0 : this.fuzzyImageRtlWithWatermark.hashCode());
      result = result * 31 + (this.imageForDmShareLtr == null ? 0 : this.imageForDmShareLtr.hashCode());
      result = result * 31 + (this.imageForDmShareRtl == null ? 0 : this.imageForDmShareRtl.hashCode());
      result = result * 31 + (this.watermarkImageLtr == null ? 0 : this.watermarkImageLtr.hashCode());
      result = result * 31 + (this.watermarkImageRtl == null ? 0 : this.watermarkImageRtl.hashCode());
      result = result * 31 + (this.compositeImageLtrWithoutWatermark == null ? 0 : this.compositeImageLtrWithoutWatermark.hashCode());
      result = result * 31 + (this.compositeImageRtlWithoutWatermark == null ? 0 : this.compositeImageRtlWithoutWatermark.hashCode());
      result = result * 31 + (this.fuzzyImage == null ? 0 : this.fuzzyImage.hashCode());
      result = result * 31 + (this.compositeImageLtr == null ? 0 : this.compositeImageLtr.hashCode());
      result = result * 31 + (this.compositeImageRtl == null ? 0 : this.compositeImageRtl.hashCode());
      result = result * 31 + (this.lastPushedAtSec == null ? 0 : this.lastPushedAtSec.hashCode());
      result = result * 31 + (this.incompatibilityInfo == null ? 0 : this.incompatibilityInfo.hashCode());
      result = result * 31 + (this.nowMediaType == null ? 0 : this.nowMediaType.hashCode());
      result = result * 31 + (this.nowStatus == null ? 0 : this.nowStatus.hashCode());
      result = result * 31 + (this.createTimeInAuthorTimezone == null ? 0 : this.createTimeInAuthorTimezone.hashCode());
      result = result * 31 + (this.nowInteractionControl == null ? 0 : this.nowInteractionControl.hashCode());
      // The two int fields cannot be null, so they skip the null test and pass through
      // CompatHelper.identityInt before being mixed in.
      result = result * 31 + CompatHelper.identityInt(this.nowPostSource);
      result = result * 31 + CompatHelper.identityInt(this.nowViewState);
      result = result * 31 + (this.backgroundMusic == null ? 0 : this.backgroundMusic.hashCode());
      // The boolean adds 1 when true and 0 when false.
      result = result * 31 + (this.hasNowCollection ? 1 : 0);
      result = result * 31 + (this.consumptionInfo == null ? 0 : this.consumptionInfo.hashCode());
      result = result * 31 + (this.attributes == null ? 0 : this.attributes.hashCode());
      result = result * 31 + (this.frontBitmap == null ? 0 : this.frontBitmap.hashCode());
      return result * 31 + (this.backBitmap == null ? 0 : this.backBitmap.hashCode());
   }

   /**
    * Lists every field in declaration order, bitmaps included, using each value's own toString or
    * the text null. A few labels follow the constructor parameter spelling rather than the field
    * name, such as watermarkImageLTR for watermarkImageLtr and nowPostConsumptionInfo for
    * consumptionInfo.
    */
   public String toString() {
      return "NowPostInfo(backImage=" + this.backImage + ", backImageThumbnail=" + this.backImageThumbnail + ", frontImage=" + this.frontImage + ", frontImageThumbnail=" + this.frontImageThumbnail + ", fuzzyFrontImageThumbnail=" + this.fuzzyFrontImageThumbnail + ", fuzzyFrontImageThumbnailWithLogo=" + this.fuzzyFrontImageThumbnailWithLogo + ", fuzzyImageWithWatermark=" + this.fuzzyImageWithWatermark + ", fuzzyImageRtlWithWatermark=" + this.fuzzyImageRtlWithWatermark + ", imageForDmShareLtr=" + this.imageForDmShareLtr + ", imageForDmShareRtl=" + this.imageForDmShareRtl + ", watermarkImageLTR=" + this.watermarkImageLtr + ", watermarkImageRTL=" + this.watermarkImageRtl + ", compositeImageLtrWithoutWatermark=" + this.compositeImageLtrWithoutWatermark + ", compositeImageRtlWithoutWatermark=" + this.compositeImageRtlWithoutWatermark + ", fuzzyImage=" + this.fuzzyImage + ", compositeImageLTR=" + this.compositeImageLtr + ", compositeImageRTL=" + this.compositeImageRtl + ", lastPushedAtSec=" + this.lastPushedAtSec + ", incompatibilityInfo=" + this.incompatibilityInfo + ", nowMediaType=" + this.nowMediaType + ", nowStatus=" + this.nowStatus + ", createTimeInAuthorTimeZone=" + this.createTimeInAuthorTimezone + ", nowInteractionControl=" + this.nowInteractionControl + ", nowPostSource=" + this.nowPostSource + ", nowViewState=" + this.nowViewState + ", backgroundMusic=" + this.backgroundMusic + ", hasNowCollection=" + this.hasNowCollection + ", nowPostConsumptionInfo=" + this.consumptionInfo + ", attributes=" + this.attributes + ", frontBitmap=" + this.frontBitmap + ", backBitmap=" + this.backBitmap + ")";
   }

   /**
    * Has no state and no members of use. The public constructor takes a DefaultConstructorMarker,
    * ignores it and defers to the private one, which is how the static Companion field above is
    * created.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
