/*
 * Receives the other user's profile for one inline-message request and completes that request. It
 * is created with the conversation, context, business id and conversation id that
 * InlineMessageManager needs later. On success it hands them back to the manager's private steps
 * through the access$ bridges.
 */
package im.inline;

import android.content.Context;

import app.im.contact.UserCallback;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.jvm.internal.Intrinsics;

public final class InlineFetchCallback implements UserCallback {

   final Conversation conversation;
   final Context context;
   final BusinessID bizId;
   final String conversationId;

   InlineFetchCallback(Conversation conversation, Context context, BusinessID bizId, String conversationId) {
      this.conversation = conversation;
      this.context = context;
      this.bizId = bizId;
      this.conversationId = conversationId;
   }

   @Override
   public void onError(Throwable e) {
      // Uses the interface's default error handling; nothing is inserted or stored.
      UserCallback.DefaultImpls.onError(this, e);
   }

   @Override
   public void onSuccess(IMUser result) {
      // A null result throws before any work is done.
      Intrinsics.checkNotNullParameter(result, "result");
      // For a blocked user nothing is shown and nothing is stored, so a later check still sees the
      // old state.
      if (result.isBlock()) {
         return;
      }
      InlineMessageManager manager = InlineMessageManager.INSTANCE;
      Conversation conv = this.conversation;
      Context ctx = this.context;
      String display = result.getDisplayName();
      // A missing display name becomes an empty string so the format step always gets a string.
      if (display == null) {
         display = "";
      }
      // The message is inserted first, then the conversation is recorded with its own timestamp,
      // then the close time is stored; the last two read the clock separately.
      InlineMessageManager.access$buildAndSendInline(manager, conv, ctx, display, this.bizId);
      InlineMessageManager.access$storeDismissedConversation(manager, this.conversationId);
      InlineMessageManager.access$storeCloseTime(manager, System.currentTimeMillis());
   }
}
