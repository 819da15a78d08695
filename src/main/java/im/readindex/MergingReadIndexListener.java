/*
 * Merges the paged read index replies from ReadIndexFetcher into the end listener. The first page
 * bypasses merging and goes straight to the end listener. Every other reply lowers the fetcher's
 * shared pending counter and adds its items to the shared results list. When the counter reaches
 * zero, the merged list is delivered. The end listener can therefore be called twice: once for the
 * first page and once for the rest.
 */
package im.readindex;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.ConversationParticipantReadIndex;

import im.callback.Listener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MergingReadIndexListener implements Listener<ReadReceiptResponse> {
   final Listener<List<ConversationParticipantReadIndex>> endListener;
   final ReadIndexFetcher fetcher;
   final List<ConversationParticipantReadIndex> results;

   MergingReadIndexListener(Listener<List<ConversationParticipantReadIndex>> endListener, ReadIndexFetcher fetcher, List<ConversationParticipantReadIndex> results) {
      this.endListener = endListener;
      this.fetcher = fetcher;
      this.results = results;
   }

   @Override
   public void onItem(ReadReceiptResponse result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // First-page replies are not counted in pendingRequests, so they leave the counter
      // unchanged.
      if (result.isFirstPage()) {
         this.endListener.onItem(result.getParticipantReadIndexList());
      } else {
         ReadIndexFetcher.setPendingRequests(this.fetcher, ReadIndexFetcher.getPendingRequests(this.fetcher) - 1);
         this.results.addAll(result.getParticipantReadIndexList());
         // Example with two later pages: the counter goes 2 to 1 after the first reply and 1 to 0
         // after the second, and then both pages' items are delivered together.
         if (ReadIndexFetcher.getPendingRequests(this.fetcher) <= 0) {
            this.endListener.onItem(this.results);
         }
      }

   }

   @Override
   public void onStatus(IMError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      ReadIndexFetcher.setPendingRequests(this.fetcher, ReadIndexFetcher.getPendingRequests(this.fetcher) - 1);
      // A failure reaches endListener only when the counter hits zero and no page has added
      // results. If pages have added results, those are delivered instead of the failure.
      if (ReadIndexFetcher.getPendingRequests(this.fetcher) <= 0) {
         if (this.results.isEmpty()) {
            this.endListener.onStatus(error);
         } else {
            this.endListener.onItem(this.results);
         }
      }

   }
}
