/*
 * Entry point that checks its arguments and starts a paged read index fetch for a list of
 * conversation ids.
 */
package im.readindex;

import com.bytedance.im.core.proto.ConversationParticipantReadIndex;

import im.callback.Listener;
import im.core.client.ImClientCore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadIndexFacade {
   public static final ReadIndexFacade INSTANCE = new ReadIndexFacade();

   /**
    * Each call builds a fresh ReadIndexFetcher, so concurrent calls never share a pending counter
    * or a results list.
    */
   public final void fetchReadIndex(ImClientCore clientContext, List<String> conIds, String from, Listener<List<ConversationParticipantReadIndex>> endListener) {
      Intrinsics.checkNotNullParameter(clientContext, "clientContext");
      Intrinsics.checkNotNullParameter(conIds, "conIds");
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(endListener, "endListener");
      (new ReadIndexFetcher(clientContext)).fetchReadIndexes(conIds, from, endListener);
   }

   private ReadIndexFacade() {
   }
}
