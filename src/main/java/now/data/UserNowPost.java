/*
 * Holds one page of a post list as Gson maps it from JSON: a list of Aweme items plus a total
 * count, cursors in both directions, flags for more entries before and after, a position and a
 * collection type. Every field is a reference or boxed type, so each can be null when its key is
 * missing. The constructors work like those of NowPostInfo: a mask constructor nulls chosen
 * arguments and a no-argument constructor nulls them all.
 */
package now.data;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserNowPost implements Serializable {
   /**
    * This is the only non-final field. equals and hashCode read it on every call, so replacing or
    * changing the list changes the object's hash.
    */
   @com.google.gson.annotations.SerializedName("now_posts")
   private List<Aweme> nowPosts;
   @com.google.gson.annotations.SerializedName("total_count")
   private final Integer totalCount;
   @com.google.gson.annotations.SerializedName("next_cursor")
   private final Long nextCursor;
   @com.google.gson.annotations.SerializedName("pre_cursor")
   private final Long preCursor;
   @com.google.gson.annotations.SerializedName("has_more_before")
   private final Boolean hasMoreBefore;
   @com.google.gson.annotations.SerializedName("has_more_after")
   private final Boolean hasMoreAfter;
   @com.google.gson.annotations.SerializedName("position")
   private final Integer position;
   @com.google.gson.annotations.SerializedName("collection_type")
   private final Integer collectionType;

   public UserNowPost(List<Aweme> nowPosts, Integer totalCount, Long nextCursor, Long preCursor, Boolean hasMoreBefore, Boolean hasMoreAfter, Integer position, Integer collectionType) {
      this.nowPosts = nowPosts;
      this.totalCount = totalCount;
      this.nextCursor = nextCursor;
      this.preCursor = preCursor;
      this.hasMoreBefore = hasMoreBefore;
      this.hasMoreAfter = hasMoreAfter;
      this.position = position;
      this.collectionType = collectionType;
   }

   // Each set bit in mask replaces the matching argument with null.
   public UserNowPost(List nowPosts, Integer totalCount, Long nextCursor, Long preCursor, Boolean hasMoreBefore, Boolean hasMoreAfter, Integer position, Integer collectionType, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bit n of mask, counting from 0, covers the n-th parameter, so 128 covers collectionType.
      // For example, mask 3 nulls nowPosts and totalCount. The last test is written the other way
      // round but gives the same result, and the marker is never read.
      this((mask & 1) != 0 ? null : nowPosts,
              (mask & 2) != 0 ? null : totalCount,
              (mask & 4) != 0 ? null : nextCursor,
              (mask & 8) != 0 ? null : preCursor,
              (mask & 16) != 0 ? null : hasMoreBefore,
              (mask & 32) != 0 ? null : hasMoreAfter,
              (mask & 64) != 0 ? null : position,
              (mask & 128) == 0 ? collectionType : null);
   }

   public UserNowPost() {
      // 255 sets the low eight bits, one per parameter, so every field starts null. Because Gson
      // uses this constructor, keys missing from the JSON stay null.
      this(null, null, null, null, null, null, null, null, 255, null);
   }

   /**
    * Uses Intrinsics.areEqual on each field in order and stops at the first mismatch. The list is
    * compared with its own equals, so element order and element equality both decide the result.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserNowPost)) {
         return false;
      } else {
         UserNowPost that = (UserNowPost)other;
         if (!Intrinsics.areEqual(this.nowPosts, that.nowPosts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalCount, that.totalCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextCursor, that.nextCursor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.preCursor, that.preCursor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hasMoreBefore, that.hasMoreBefore)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hasMoreAfter, that.hasMoreAfter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.position, that.position)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.collectionType, that.collectionType);
         }
      }
   }

   /**
    * Hashes each field apart, with null as 0, then nests them as ((h0 * 31 + h1) * 31 + h2) and so
    * on. For example, with only totalCount set to 5 and the rest null, the result is 5 * 31^6,
    * because six more fields follow it.
    */
   public int hashCode() {
      int nowPostsHash = this.nowPosts == null ? 0 : this.nowPosts.hashCode();
      int totalCountHash = this.totalCount == null ? 0 : this.totalCount.hashCode();
      int nextCursorHash = this.nextCursor == null ? 0 : this.nextCursor.hashCode();
      int preCursorHash = this.preCursor == null ? 0 : this.preCursor.hashCode();
      int hasMoreBeforeHash = this.hasMoreBefore == null ? 0 : this.hasMoreBefore.hashCode();
      int hasMoreAfterHash = this.hasMoreAfter == null ? 0 : this.hasMoreAfter.hashCode();
      int positionHash = this.position == null ? 0 : this.position.hashCode();
      int collectionTypeHash = this.collectionType == null ? 0 : this.collectionType.hashCode();
      return ((((((nowPostsHash * 31 + totalCountHash) * 31 + nextCursorHash) * 31 + preCursorHash) * 31 + hasMoreBeforeHash) * 31 + hasMoreAfterHash) * 31 + positionHash) * 31 + collectionTypeHash;
   }

   public String toString() {
      return "UserNowPost(nowPosts=" + this.nowPosts + ", totalCount=" + this.totalCount + ", nextCursor=" + this.nextCursor + ", preCursor=" + this.preCursor + ", hasMoreBefore=" + this.hasMoreBefore + ", hasMoreAfter=" + this.hasMoreAfter + ", position=" + this.position + ", collectionType=" + this.collectionType + ")";
   }
}
