/*
 * Sends one batch request for participants' read indexes over a page of conversation ids, then
 * reports the outcome to the listener it was built with. fetchReadIndex records the page flag,
 * keeps only conversations that have a short id, builds the request body and sends it.
 * handleResponse later checks the reply and wraps the read index list, together with the stored
 * page flag, in a ReadReceiptResponse. Failures go to callbackFailure.
 */
package im.readindex;

import com.bytedance.im.core.internal.utils.ImLogger;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BatchGetConversationParticipantsReadIndexRequestBody;
import com.bytedance.im.core.proto.ConversationParticipantReadIndex;
import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.RequestBody;

import kotlin.Lazy;
import kotlin.LazyKt;

import im.callback.Listener;
import im.center.CommandHandler;
import im.core.client.ImClientCore;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import response.ImResponse;

public final class BatchGetReadIndexTask extends CommandHandler<ReadReceiptResponse> {
   /**
    * Written by fetchReadIndex and read back in handleResponse. ReadIndexFetcher creates a new
    * task for every page, so each instance carries the flag for one request.
    */
   private boolean firstPage;
   /**
    * Resolves the logger through ImClientSupplier the first time getImClient is called.
    */
   private final Lazy imClient$delegate;

   public BatchGetReadIndexTask(Listener<ReadReceiptResponse> listener, ImClientCore clientContext) {
      super(clientContext, IMCMD.BATCH_GAT_CONVERSATION_PARTICIPANTS_READINDEX.getValue(), listener);
      Intrinsics.checkNotNullParameter(listener, "listener");
      Intrinsics.checkNotNullParameter(clientContext, "clientContext");
      this.imClient$delegate = LazyKt.lazy(new ImClientSupplier(clientContext));
   }

   private final ImLogger getImClient() {
      return (ImLogger) this.imClient$delegate.getValue();
   }

   @Override
   protected void handleResponse(ImResponse response, Runnable callback) {
      // A null response ends here, and the listener gets no callback at all.
      if (response == null) {
         return;
      }

      // Both the success flag and the structural checks in checkResponse must pass before the list
      // is read.
      if (response.isSuccess() && this.checkResponse(response)) {
         List<ConversationParticipantReadIndex> readIndexes = response.getResponse().body.batch_get_conversation_participants_readindex.conversationParticipantsReadIndex;
         if (readIndexes != null) {
            this.callbackResult(new ReadReceiptResponse(readIndexes, this.firstPage));
         } else {
            this.callbackFailure(response);
         }
      } else {
         this.callbackFailure(response);
      }

   }

   @Override
   protected boolean checkResponse(ImResponse response) {
      // Walks the response chain down to the read index list, stopping at the first null link.
      return response != null && response.getResponse() != null && response.getResponse().body != null
            && response.getResponse().body.batch_get_conversation_participants_readindex != null
            && response.getResponse().body.batch_get_conversation_participants_readindex.conversationParticipantsReadIndex != null;
   }

   public final void fetchReadIndex(List<String> conIds, String from, boolean firstPage) {
      Intrinsics.checkNotNullParameter(conIds, "conIds");
      Intrinsics.checkNotNullParameter(from, "from");
      // Must be set before sending so that handleResponse can report which kind of page this was.
      this.firstPage = firstPage;
      this.getImClient().info(ReadIndexLogTag.getTag() + " get, from + " + from + ", conIds = " + conIds);
      List<String> conversationIds = new ArrayList<>();
      List<Long> shortIds = new ArrayList<>();
      // An empty id list returns before anything is sent, so the listener is never called.
      if (conIds.isEmpty()) {
         this.getImClient().info(ReadIndexLogTag.getTag() + " get, conIds is null, return");
         return;
      }

      // Ends up as the inbox type of the last conversation accepted, or 0 if none is accepted.
      int inboxType = 0;
      for (String conId : conIds) {
         Conversation conversation = clientContext.getServices().getConversationStore().getConversation(conId);
         // A conversation that is missing from the store, or that has short id 0, gets one more
         // try through loadConversation.
         if (conversation == null || conversation.getConversationShortId() == 0L) {
            conversation = clientContext.getServices().getConversationStore().loadConversation(conId);
         }

         // Ids that still have no short id are dropped. The two lists stay index-aligned, so
         // conversationIds[i] always pairs with shortIds[i].
         if (conversation != null && conversation.getConversationShortId() != 0L) {
            inboxType = conversation.getInboxType();
            conversationIds.add(conId);
            shortIds.add(conversation.getConversationShortId());
         }
      }

      BatchGetConversationParticipantsReadIndexRequestBody body = new BatchGetConversationParticipantsReadIndexRequestBody.Builder()
            .conversation_id(conversationIds).conversation_short_id(shortIds).request_from(from)
            .min_index_required(clientContext.getConfig().minIndexRequired).build();
      this.sendRequest(inboxType, new RequestBody.Builder().batch_get_conversation_participants_readindex(body).build(), null);
   }

   @Override
   protected boolean isEnabled() {
      // Always enabled, so requests are never suppressed by this check.
      return true;
   }
}
