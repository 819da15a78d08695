/*
 * Immutable JSON model carrying up to four nested objects for a notice, a comment, sticker info
 * and nudge info among them, each null when absent. Gson maps them by their SerializedName keys,
 * and the mask constructor lets code build one with any subset set. Only two of the objects have
 * getters; equals and hashCode cover all four.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.comment.model.Comment;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.sticker.model.StickerEffect;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeExtraData {
   @SerializedName("comment")
   private final Comment comment;
   @SerializedName("aweme")
   private final Aweme aweme;
   @SerializedName("sticker_info")
   private final StickerEffect sticker;
   @SerializedName("nudge_info")
   private final NudgeData nudgeInfo;

   public NoticeExtraData() {
      // Mask 15 is binary 1111, one bit per field, so this instance holds four nulls.
      this((Comment)null, (Aweme)null, (StickerEffect)null, (NudgeData)null, 15, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: every bit set in mask replaces the matching argument with null.
   public NoticeExtraData(Comment comment, Aweme aweme, StickerEffect sticker, NudgeData nudgeInfo, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order: 1 comment, 2 the second object, 4 sticker, 8 nudgeInfo; for
      // example, mask 5 (1+4) nulls comment and sticker and keeps the other two.
      this((mask & 1) != 0 ? null : comment, (mask & 2) != 0 ? null : aweme, (mask & 4) != 0 ? null : sticker,
            (mask & 8) != 0 ? null : nudgeInfo);
   }

   /**
    * Stores the references as given; the nested objects are shared with the caller, not copied.
    */
   public NoticeExtraData(Comment comment, Aweme aweme, StickerEffect sticker, NudgeData nudgeInfo) {
      this.comment = comment;
      this.aweme = aweme;
      this.sticker = sticker;
      this.nudgeInfo = nudgeInfo;
   }

   public final Aweme getAweme() {
      return this.aweme;
   }

   public final Comment getComment() {
      return this.comment;
   }

   /**
    * Equality rests on the nested types' own equals methods through null-safe checks, so two
    * instances match only when those types report equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoticeExtraData)) {
         return false;
      } else {
         NoticeExtraData data = (NoticeExtraData)other;
         if (!Intrinsics.areEqual(this.comment, data.comment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.aweme, data.aweme)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sticker, data.sticker)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.nudgeInfo, data.nudgeInfo);
         }
      }
   }

   /**
    * Folds the four hashes in field order with multiplier 31, each null counting as 0; with only
    * the comment set, the result is its hash times 29791 (31 cubed), wrapping on overflow.
    */
   public int hashCode() {
      Comment comment = this.comment;
      int nudgeHash = 0;
      int commentHash;
      if (comment == null) {
         commentHash = 0;
      } else {
         commentHash = comment.hashCode();
      }

      Aweme aweme = this.aweme;
      int awemeHash;
      if (aweme == null) {
         awemeHash = 0;
      } else {
         awemeHash = aweme.hashCode();
      }

      StickerEffect sticker = this.sticker;
      int stickerHash;
      if (sticker == null) {
         stickerHash = 0;
      } else {
         stickerHash = sticker.hashCode();
      }

      NudgeData nudge = this.nudgeInfo;
      if (nudge != null) {
         nudgeHash = nudge.hashCode();
      }

      return ((commentHash * 31 + awemeHash) * 31 + stickerHash) * 31 + nudgeHash;
   }

   /**
    * nudgeInfo is printed under the label nudgeData.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NoticeExtraData(comment=");
      builder.append(this.comment);
      builder.append(", aweme=");
      builder.append(this.aweme);
      builder.append(", sticker=");
      builder.append(this.sticker);
      builder.append(", nudgeData=");
      builder.append(this.nudgeInfo);
      builder.append(")");
      return builder.toString();
   }
}
