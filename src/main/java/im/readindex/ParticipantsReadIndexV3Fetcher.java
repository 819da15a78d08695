/*
 * Fetches participant read indexes for a single conversation through the V3 command.
 * fetchParticipantsReadIndex looks the conversation up in the store and sends a request only for a
 * non-local conversation. Any other case fails at once. When the reply arrives, handleResponse
 * passes the indexes to the listener if checkResponse accepts it, and reports a failure otherwise.
 */
package im.readindex;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.GetConversationParticipantsReadIndexV3RequestBody;
import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.ParticipantReadIndex;
import com.bytedance.im.core.proto.RequestBody;

import im.callback.Listener;
import im.center.CommandHandler;
import im.core.client.ImClientCore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import response.ImResponse;

public final class ParticipantsReadIndexV3Fetcher extends CommandHandler<List<? extends ParticipantReadIndex>> {
   /**
    * Kept here so that fetchParticipantsReadIndex can reach the conversation store and build error
    * responses.
    */
   private final ImClientCore clientContext;

   /**
    * The listener is cast through the raw type because Listener<List<ParticipantReadIndex>> is not
    * a subtype of Listener<List<? extends ParticipantReadIndex>>.
    */
   @SuppressWarnings("unchecked")
   public ParticipantsReadIndexV3Fetcher(Listener<List<ParticipantReadIndex>> listener, ImClientCore clientContext) {
      super(clientContext, IMCMD.GET_CONVERSATION_PARTICIPANTS_READ_INDEX_V3.getValue(),
            (Listener<List<? extends ParticipantReadIndex>>) (Listener) listener);
      Intrinsics.checkNotNullParameter(listener, "listener");
      Intrinsics.checkNotNullParameter(clientContext, "clientContext");
      this.clientContext = clientContext;
   }

   @Override
   protected void handleResponse(ImResponse response, Runnable callback) {
      // The check runs before the null test, and checkResponse itself returns false for a null
      // response.
      boolean valid = this.checkResponse(response);
      // A null response ends without any callback.
      if (response == null) {
         return;
      } else if (valid) {
         this.callbackResult(response.getResponse().body.participants_read_index_body.indexes);
      } else {
         this.callbackFailure(response);
      }

   }

   @Override
   protected boolean checkResponse(ImResponse response) {
      // The success flag is read only after the body and the read index body are known to be
      // present.
      return response != null && response.getResponse() != null && response.getResponse().body != null
            && response.getResponse().body.participants_read_index_body != null
            && response.isSuccess();
   }

   public final void fetchParticipantsReadIndex(String conversationId) {
      Conversation conversation = this.clientContext.getServices().getConversationStore().getConversation(conversationId);
      // A conversation that is missing or local fails at once with error code -1017, and no
      // request is sent.
      if (conversation != null && !conversation.isLocal()) {
         RequestBody requestBody = (new RequestBody.Builder()).participants_read_index_body((new GetConversationParticipantsReadIndexV3RequestBody.Builder()).conversation_short_id(conversation.getConversationShortId()).conversation_type(conversation.getConversationType()).conversation_id(conversation.getConversationId()).build()).build();
         // The conversation is passed along with the request body, and its inbox type selects
         // where the request goes.
         this.sendRequest(conversation.getInboxType(), requestBody, null, conversation);
      } else {
         this.callbackFailure(ImResponse.fromError(this.clientContext, -1017));
      }

   }
}
