/*
 * Splits conversation ids into pages and sends one BatchGetReadIndexTask for each page. The first
 * page, when configured, is sent immediately and marked as first. The remaining ids are grouped
 * into common-size pages, and each of those is counted in pendingRequests before it is sent. A
 * single MergingReadIndexListener and its results list are shared by every task of one call.
 */
package im.readindex;

import com.bytedance.im.core.proto.ConversationParticipantReadIndex;

import app.config2.ReadReceiptOptConfig;

import im.callback.Listener;
import im.core.client.ImClientCore;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadIndexFetcher {
   /**
    * Counts only the non-first pages still outstanding. It is decremented by
    * MergingReadIndexListener through the static accessors.
    */
   private int pendingRequests;
   private final ImClientCore clientContext;

   public static final int getPendingRequests(ReadIndexFetcher fetcher) {
      return fetcher.pendingRequests;
   }

   public static final void setPendingRequests(ReadIndexFetcher fetcher, int pendingRequests) {
      fetcher.pendingRequests = pendingRequests;
   }

   public ReadIndexFetcher(ImClientCore clientContext) {
      Intrinsics.checkNotNullParameter(clientContext, "clientContext");
      this.clientContext = clientContext;
   }

   public final void fetchReadIndexes(List<String> conIds, String from, Listener<List<ConversationParticipantReadIndex>> endListener) {
      Intrinsics.checkNotNullParameter(conIds, "conIds");
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(endListener, "endListener");
      ArrayList<ConversationParticipantReadIndex> results = new ArrayList<>();
      MergingReadIndexListener listener = new MergingReadIndexListener(endListener, this, results);
      List<List<String>> pages = new ArrayList<>();
      ReadReceiptOptConfig config = this.clientContext.getConfig().flowControlConfig;
      // A value of 0 or less turns off the separate first page.
      int firstPageSize = config.getFirstPageSize();
      int pageSize = config.getCommonPageSize();
      List<String> page = null;
      int firstPageSent = 0;

      for (String conId : conIds) {
         if (page == null) {
            page = new ArrayList<>();
         }

         page.add(conId);
         // The first page is sent right away, the remaining ones are collected first
         if (firstPageSize > 0 && firstPageSent == 0) {
            if (page.size() == firstPageSize) {
               (new BatchGetReadIndexTask(listener, this.clientContext)).fetchReadIndex(page, from, true);
               page = null;
               firstPageSent = 1;
            }
            // Ids that go toward the first page are never counted toward common pages. Example:
            // with a first page size of 2, a page size of 3 and 7 ids, the pages are {2 sent
            // first}, {3}, and a remainder of {2}, giving a pending count of 2.
            continue;
         }

         // Only full pages are stored here; a partial page stays in page until the loop ends.
         if (page.size() == pageSize) {
            pages.add(page);
            page = null;
         }
      }

      for (List<String> nextPage : pages) {
         ++this.pendingRequests;
         (new BatchGetReadIndexTask(listener, this.clientContext)).fetchReadIndex(nextPage, from, false);
      }

      // Holds the leftover ids, including the case where the list is shorter than the first page
      // size. Those ids are then sent as a non-first page.
      if (page != null) {
         ++this.pendingRequests;
         (new BatchGetReadIndexTask(listener, this.clientContext)).fetchReadIndex(page, from, false);
      }
   }
}
