/*
 * Immutable bundle of everything a debounce rule reads: the inbox type, the incoming pull request,
 * the time of the check and the pull buffer state. The use case builds one per check and hands the
 * same instance to each rule in turn, so every rule compares against one sampled instant. Equality
 * and hashing cover all four fields.
 */
package debounce;

import app.compat.CompatHelper;

import dravivio.PullBufferState;
import dravivio.PullRequest;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncingParams {
   private final int inboxType;
   private final PullRequest newRequest;
   /**
    * Sampled once by the caller; the interval rules subtract stored per-inbox timestamps from it
    * and compare the gap with their thresholds.
    */
   private final long currentTime;
   private final PullBufferState bufferState;

   public DebouncingParams(int inboxType, PullRequest newRequest, long currentTime, PullBufferState bufferState) {
      this.inboxType = inboxType;
      this.newRequest = newRequest;
      this.currentTime = currentTime;
      this.bufferState = bufferState;
   }

   public final int getInboxType() {
      return this.inboxType;
   }

   public final PullRequest getNewRequest() {
      return this.newRequest;
   }

   public final long getCurrentTime() {
      return this.currentTime;
   }

   public final PullBufferState getBufferState() {
      return this.bufferState;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DebouncingParams)) {
         return false;
      } else {
         DebouncingParams that = (DebouncingParams) other;
         if (this.inboxType != that.inboxType) {
            return false;
         } else if (!Intrinsics.areEqual(this.newRequest, that.newRequest)) {
            return false;
         } else if (this.currentTime != that.currentTime) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bufferState, that.bufferState);
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier combination over the same four fields equals checks, so equal
      // bundles hash alike.
      int result = CompatHelper.identityInt(this.inboxType);
      result = result * 31 + this.newRequest.hashCode();
      // The long time is folded to an int by the helper before mixing.
      result = result * 31 + CompatHelper.longToHash(this.currentTime);
      return result * 31 + this.bufferState.hashCode();
   }

   @Override
   public String toString() {
      return "DebouncingParams(inboxType="
         + this.inboxType
         + ", newRequest="
         + this.newRequest
         + ", currentTime="
         + this.currentTime
         + ", bufferState="
         + this.bufferState
         + ")";
   }
}
