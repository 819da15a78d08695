/*
 * Immutable bundle of analytics values about a notice: sender and receiver ids, author and content
 * ids, where it was shown, whether it was read and when. Every value is nullable; the mask-taking
 * constructor and copyWithDefaults fill unset arguments with null or with an existing instance's
 * values. The class can travel through an Android Parcel, and writeToParcel and
 * NoticeAnalyticDataCreator.createFromParcel must keep the same field order and the same presence
 * flags for the three boxed values.
 */
package app.notice;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeAnalyticData implements Parcelable {
   /**
    * Android looks up this static CREATOR field to rebuild instances from a Parcel, so it must
    * stay public, static and named CREATOR.
    */
   public static final Creator<NoticeAnalyticData> CREATOR = new NoticeAnalyticData.NoticeAnalyticDataCreator();
   /**
    * All fields are final and set once in the primary constructor, so an instance never changes
    * after creation.
    */
   private final String accountType;
   private final String authorId;
   private final Long contentId;
   private final String contentType;
   private final String fromUid;
   private final String groupId;
   private final Boolean isRead;
   private final Long messageTime;
   private final String source;
   private final String subSource;
   private final String toUid;

   /**
    * 2047 is binary 11111111111, all eleven low bits set, so each of the eleven fields becomes
    * null.
    */
   public NoticeAnalyticData() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Boolean)null, (Long)null, (Long)null, 2047, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: every bit set in mask replaces the matching argument with null.
   public NoticeAnalyticData(String accountType, String source, String subSource, String fromUid, String authorId, String contentType, String toUid, String groupId, Boolean isRead, Long messageTime, Long contentId, int mask, DefaultConstructorMarker marker) {
      // Bits follow the parameter order, from 1 for accountType up to 1024 for contentId; for
      // example, mask 6 (2+4) nulls source and subSource and keeps the other arguments.
      this((mask & 1) != 0 ? null : accountType, (mask & 2) != 0 ? null : source, (mask & 4) != 0 ? null : subSource,
            (mask & 8) != 0 ? null : fromUid, (mask & 16) != 0 ? null : authorId, (mask & 32) != 0 ? null : contentType,
            (mask & 64) != 0 ? null : toUid, (mask & 128) != 0 ? null : groupId, (mask & 256) != 0 ? null : isRead,
            (mask & 512) != 0 ? null : messageTime, (mask & 1024) != 0 ? null : contentId);
   }

   /**
    * Stores each argument as given, with no null checks; the other constructors end here.
    */
   public NoticeAnalyticData(String accountType, String source, String subSource, String fromUid, String authorId, String contentType, String toUid, String groupId, Boolean isRead, Long messageTime, Long contentId) {
      this.accountType = accountType;
      this.source = source;
      this.subSource = subSource;
      this.fromUid = fromUid;
      this.authorId = authorId;
      this.contentType = contentType;
      this.toUid = toUid;
      this.groupId = groupId;
      this.isRead = isRead;
      this.messageTime = messageTime;
      this.contentId = contentId;
   }

   // Every bit set in mask keeps the matching value of data instead of the given argument.
   public static NoticeAnalyticData copyWithDefaults(NoticeAnalyticData data, String accountType, String source, String subSource, String fromUid, String authorId, String contentType, String toUid, String groupId, Boolean isRead, Long messageTime, Long contentId, int mask, Object marker) {
      // Bit 1 is accountType and the bits double in parameter order up to 1024 for contentId; mask
      // 2047 keeps every value of data, so the result equals data, while mask 0 takes every
      // argument as given. marker is never read.
      if ((mask & 1) != 0) {
         accountType = data.accountType;
      }

      if ((mask & 2) != 0) {
         source = data.source;
      }

      if ((mask & 4) != 0) {
         subSource = data.subSource;
      }

      if ((mask & 8) != 0) {
         fromUid = data.fromUid;
      }

      if ((mask & 16) != 0) {
         authorId = data.authorId;
      }

      if ((mask & 32) != 0) {
         contentType = data.contentType;
      }

      if ((mask & 64) != 0) {
         toUid = data.toUid;
      }

      if ((mask & 128) != 0) {
         groupId = data.groupId;
      }

      if ((mask & 256) != 0) {
         isRead = data.isRead;
      }

      if ((mask & 512) != 0) {
         messageTime = data.messageTime;
      }

      if ((mask & 1024) != 0) {
         contentId = data.contentId;
      }

      // The result comes from data.copy, so it is a new instance and never data itself.
      return data.copy(accountType, source, subSource, fromUid, authorId, contentType, toUid, groupId, isRead, messageTime, contentId);
   }

   /**
    * Builds a fresh instance from the given arguments alone; none of this object's values carry
    * over, unlike copyWithDefaults.
    */
   public final NoticeAnalyticData copy(String accountType, String source, String subSource, String fromUid, String authorId, String contentType, String toUid, String groupId, Boolean isRead, Long messageTime, Long contentId) {
      return new NoticeAnalyticData(accountType, source, subSource, fromUid, authorId, contentType, toUid, groupId, isRead, messageTime, contentId);
   }

   /**
    * No file descriptors are written, so the content flags are 0.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Identity returns true at once; otherwise all eleven fields must be equal under null-safe
    * checks, taken in constructor-parameter order.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NoticeAnalyticData)) {
            return false;
         }

         NoticeAnalyticData data = (NoticeAnalyticData)other;
         if (!Intrinsics.areEqual(this.accountType, data.accountType)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.source, data.source)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.subSource, data.subSource)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.fromUid, data.fromUid)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.authorId, data.authorId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.contentType, data.contentType)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.toUid, data.toUid)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.groupId, data.groupId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.isRead, data.isRead)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.messageTime, data.messageTime)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.contentId, data.contentId)) {
            return false;
         }
      }

      return true;
   }

   public final String getAccountType() {
      return this.accountType;
   }

   public final String getAuthorId() {
      return this.authorId;
   }

   public final Long getContentId() {
      return this.contentId;
   }

   public final String getContentType() {
      return this.contentType;
   }

   public final String getFromUid() {
      return this.fromUid;
   }

   public final String getGroupId() {
      return this.groupId;
   }

   public final Long getMessageTime() {
      return this.messageTime;
   }

   public final String getSource() {
      return this.source;
   }

   public final String getSubSource() {
      return this.subSource;
   }

   public final String getToUid() {
      return this.toUid;
   }

   /**
    * Folds the eleven field hashes in constructor-parameter order with multiplier 31, each null
    * counting as 0, so equal objects hash alike; with accountType "a" (hash 97) and every other
    * field null, the result is 97 times 31 to the tenth power, wrapping on int overflow.
    */
   public int hashCode() {
      String text = this.accountType;
      int contentIdHash = 0;
      int accountTypeHash;
      if (text == null) {
         accountTypeHash = 0;
      } else {
         accountTypeHash = text.hashCode();
      }

      text = this.source;
      int sourceHash;
      if (text == null) {
         sourceHash = 0;
      } else {
         sourceHash = text.hashCode();
      }

      text = this.subSource;
      int subSourceHash;
      if (text == null) {
         subSourceHash = 0;
      } else {
         subSourceHash = text.hashCode();
      }

      text = this.fromUid;
      int fromUidHash;
      if (text == null) {
         fromUidHash = 0;
      } else {
         fromUidHash = text.hashCode();
      }

      text = this.authorId;
      int authorIdHash;
      if (text == null) {
         authorIdHash = 0;
      } else {
         authorIdHash = text.hashCode();
      }

      text = this.contentType;
      int contentTypeHash;
      if (text == null) {
         contentTypeHash = 0;
      } else {
         contentTypeHash = text.hashCode();
      }

      text = this.toUid;
      int toUidHash;
      if (text == null) {
         toUidHash = 0;
      } else {
         toUidHash = text.hashCode();
      }

      text = this.groupId;
      int groupIdHash;
      if (text == null) {
         groupIdHash = 0;
      } else {
         groupIdHash = text.hashCode();
      }

      Boolean read = this.isRead;
      int isReadHash;
      if (read == null) {
         isReadHash = 0;
      } else {
         isReadHash = read.hashCode();
      }

      Long number = this.messageTime;
      int messageTimeHash;
      if (number == null) {
         messageTimeHash = 0;
      } else {
         messageTimeHash = number.hashCode();
      }

      number = this.contentId;
      if (number != null) {
         contentIdHash = number.hashCode();
      }

      return (((((((((accountTypeHash * 31 + sourceHash) * 31 + subSourceHash) * 31 + fromUidHash) * 31 + authorIdHash) * 31 + contentTypeHash) * 31 + toUidHash) * 31 + groupIdHash) * 31 + isReadHash) * 31 + messageTimeHash) * 31 + contentIdHash;
   }

   /**
    * Named isRead rather than getIsRead; it returns the boxed value, so callers must handle null.
    */
   public final Boolean isRead() {
      return this.isRead;
   }

   /**
    * Prints every field in constructor order, null ones as the text null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NoticeAnalyticData(accountType=");
      builder.append(this.accountType);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(", subSource=");
      builder.append(this.subSource);
      builder.append(", fromUid=");
      builder.append(this.fromUid);
      builder.append(", authorId=");
      builder.append(this.authorId);
      builder.append(", contentType=");
      builder.append(this.contentType);
      builder.append(", toUid=");
      builder.append(this.toUid);
      builder.append(", groupId=");
      builder.append(this.groupId);
      builder.append(", isRead=");
      builder.append(this.isRead);
      builder.append(", messageTime=");
      builder.append(this.messageTime);
      builder.append(", contentId=");
      builder.append(this.contentId);
      builder.append(")");
      return builder.toString();
   }

   // Nullable values are written as a presence flag (0 or 1) followed by the value.
   public void writeToParcel(Parcel out, int flags) {
      // The eight strings go first, in constructor order; Parcel.writeString records null by
      // itself, so they need no flag, and the reader must consume them in exactly this order.
      out.writeString(this.accountType);
      out.writeString(this.source);
      out.writeString(this.subSource);
      out.writeString(this.fromUid);
      out.writeString(this.authorId);
      out.writeString(this.contentType);
      out.writeString(this.toUid);
      out.writeString(this.groupId);
      // For example, isRead false is written as the ints 1 then 0, and null as the single int 0,
      // so the reader must check the flag before reading a value.
      Boolean read = this.isRead;
      if (read == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(read ? 1 : 0);
      }

      Long number = this.messageTime;
      if (number == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(number);
      }

      // contentId reuses the local variable of messageTime; each Long takes a flag int and, when
      // present, a long.
      number = this.contentId;
      if (number == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(number);
      }
   }

   /**
    * Reverse of writeToParcel: reads eight strings, then a flag and optional value for isRead,
    * messageTime and contentId, and builds the object through the primary constructor.
    */
   public static final class NoticeAnalyticDataCreator implements Creator<NoticeAnalyticData> {
      public final NoticeAnalyticData createFromParcel(Parcel parcel) {
         String accountType = parcel.readString();
         String source = parcel.readString();
         String subSource = parcel.readString();
         String fromUid = parcel.readString();
         String authorId = parcel.readString();
         String contentType = parcel.readString();
         String toUid = parcel.readString();
         String groupId = parcel.readString();
         Boolean isRead;
         if (parcel.readInt() == 0) {
            isRead = null;
         } else {
            // Any nonzero int after a set flag reads as true, matching the 1 or 0 written for the
            // Boolean.
            isRead = Boolean.valueOf(parcel.readInt() != 0);
         }

         Long messageTime;
         if (parcel.readInt() == 0) {
            messageTime = null;
         } else {
            messageTime = Long.valueOf(parcel.readLong());
         }

         Long contentId;
         if (parcel.readInt() == 0) {
            contentId = null;
         } else {
            contentId = Long.valueOf(parcel.readLong());
         }

         return new NoticeAnalyticData(accountType, source, subSource, fromUid, authorId, contentType, toUid, groupId, isRead, messageTime, contentId);
      }

      /**
       * Returns an array of nulls of the given size, as Android needs for Parcelable arrays.
       */
      public final NoticeAnalyticData[] newArray(int size) {
         return new NoticeAnalyticData[size];
      }
   }
}
