/*
 * Immutable reply from one batch read index request. It carries the returned list and whether it
 * was the first page. MergingReadIndexListener uses the flag to choose between passing the list
 * straight through and merging it with other pages.
 */
package im.readindex;

import com.bytedance.im.core.proto.ConversationParticipantReadIndex;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadReceiptResponse {
   private final List<ConversationParticipantReadIndex> participantReadIndexList;
   /**
    * Copied from the page flag of the task that produced this reply.
    */
   private final boolean isFirstPage;

   public ReadReceiptResponse(List<ConversationParticipantReadIndex> participantReadIndexList, boolean isFirstPage) {
      Intrinsics.checkNotNullParameter(participantReadIndexList, "participantReadIndexList");
      this.participantReadIndexList = participantReadIndexList;
      this.isFirstPage = isFirstPage;
   }

   public final List<ConversationParticipantReadIndex> getParticipantReadIndexList() {
      return this.participantReadIndexList;
   }

   public final boolean isFirstPage() {
      return this.isFirstPage;
   }

   /**
    * Two replies are equal when their lists are equal and their page flags match.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadReceiptResponse)) {
         return false;
      } else {
         ReadReceiptResponse response = (ReadReceiptResponse) other;
         if (!Intrinsics.areEqual(this.participantReadIndexList, response.participantReadIndexList)) {
            return false;
         } else {
            return this.isFirstPage == response.isFirstPage;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: for a list hash h and a first-page reply, the result is h * 31 + 1.
      int hash = this.participantReadIndexList.hashCode();
      int flag = this.isFirstPage ? 1 : 0;
      return hash * 31 + flag;
   }

   @Override
   public String toString() {
      return "ReadReceiptResponse(participantReadIndexList=" + this.participantReadIndexList + ", isFirstPage=" + this.isFirstPage + ")";
   }
}
