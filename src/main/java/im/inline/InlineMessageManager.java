/*
 * Shows an inline prompt inside a chat. showInlineMessage finds the conversation and fetches the
 * other user; InlineFetchCallback then inserts a fake message and records the conversation and the
 * current time. dismissInlineMessage removes that fake message, stores a new close time and wipes
 * the dismissal repo. isDismissExpired and getLastConversationId read back what the callback
 * stored, and the access$ methods let the callback reach the private steps.
 */
package im.inline;

import android.content.Context;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.resources.ResourceIds4;

import im.client2.ConversationApi;
import im.client2.ImClient;

import im.scene.ImScene;

import app.chat.fake.FakeMessage;

import im.message.FakeMessages;

public final class InlineMessageManager {

   public static final InlineMessageManager INSTANCE = new InlineMessageManager();

   /**
    * Holds only the close time, under key_inline_msg_close_time.
    */
   private static final Keva inlineMsgRepo = Keva.getRepo("dm_push_inline_msg_repo");

   /**
    * Maps each recorded conversation id to the time it was stored, plus the last id under
    * key_last_conversation_id; cleared in full on dismiss.
    */
   private static final Keva dismissRepo = Keva.getRepo("dm_push_auto_dismiss_repo");

   /**
    * Lazily holds the inline interval from settings, computed on first access through
    * LazyIntProvider.
    */
   private static final Lazy lazyCounter = LazyKt.lazy(LazyIntProvider.INSTANCE);

   private InlineMessageManager() {
   }

   /**
    * Static bridges so InlineFetchCallback can call this singleton's private methods.
    */
   public static final void access$buildAndSendInline(InlineMessageManager manager, Conversation conversation, Context context, String displayName, BusinessID bizId) {
      manager.buildAndSendInline(conversation, context, displayName, bizId);
   }

   public static final void access$storeDismissedConversation(InlineMessageManager manager, String conversationId) {
      manager.storeDismissedConversation(conversationId);
   }

   public static final void access$storeCloseTime(InlineMessageManager manager, long closeTime) {
      manager.storeCloseTime(closeTime);
   }

   public final void showInlineMessage(String conversationId, BusinessID bizId, Context context) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(bizId, "bizId");
      Intrinsics.checkNotNullParameter(context, "context");

      // An unknown conversation id ends the call quietly, with no fetch and nothing stored.
      ImClient imClient = ImClient.companion.forBusiness(bizId);
      Conversation conversation = imClient.getConversation(conversationId);
      if (conversation == null) {
         return;
      }

      // The other user's numeric id is derived from the conversation id and sent to fetchUser as a
      // string.
      long conversationIdLong = convutil.ConversationIdHelper.getOtherUserId(conversationId);
      // The callback carries the conversation, context, business id and conversation id, so the
      // remaining steps run only if the fetch succeeds.
      IMContactApi.getInstance().getUserService().fetchUser(String.valueOf(conversationIdLong), null, true, ImScene.IM_DEFAULT, new InlineFetchCallback(conversation, context, bizId, conversationId));
   }

   public final void dismissInlineMessage(String conversationId, BusinessID bizId) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(bizId, "bizId");
      // The 3 matches the value buildAndSendInline passes when inserting.
      FakeMessages.INSTANCE.removeFakeMessages(3, conversationId, bizId);
      storeCloseTime(System.currentTimeMillis());
      // Clearing the whole repo also drops the last conversation id, so getLastConversationId
      // falls back to "0" and isDismissExpired reports true afterwards.
      dismissRepo.clear();
   }

   /**
    * Builds a two-string FakeMessage (a turn-on label and a formatted prompt) and inserts it at
    * the conversation's last message order index.
    */
   private final void buildAndSendInline(Conversation conversation, Context context, String displayName, BusinessID bizId) {
      FakeMessages requestParam = FakeMessages.INSTANCE;
      long lastMessageOrderIndex = conversation.getLastMessageOrderIndex();
      String conversationId = conversation.getConversationId();
      Intrinsics.checkNotNullExpressionValue(conversationId, "conversation.conversationId");
      String turnOnText = context.getString(ResourceIds4.inlineGetNotifiedTurnOn);
      Intrinsics.checkNotNullExpressionValue(turnOnText, "context.getString(R.stri\u2026nline_getNotified_turnOn)");
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String formatText = context.getString(ResourceIds4.turnOnInlineGetNotified);
      Intrinsics.checkNotNullExpressionValue(formatText, "context.getString(R.stri\u2026urnOn_inline_getNotified)");
      // escape '%' in the display name so it is not read as a format specifier
      String formatted = String.format(formatText, Arrays.copyOf(new Object[]{StringsKt.replace(displayName, "%", "%%", false)}, 1));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
      // The escaped name plus this suffix leaves a valid format string with one open placeholder;
      // for example, the name "A%b" appears as "A%%b" and is followed by " %s".
      String formattedWithSuffix = formatted + " %s";
      requestParam.insertFakeMessage(lastMessageOrderIndex, conversationId, 3, new FakeMessage(turnOnText, formattedWithSuffix, 14), bizId);
   }

   private final void storeCloseTime(long closeTime) {
      inlineMsgRepo.storeLong("key_inline_msg_close_time", closeTime);
   }

   private final void storeDismissedConversation(String conversationId) {
      Keva repo = dismissRepo;
      // Each id keeps its own timestamp, but only the most recent id is remembered as the last
      // one.
      repo.storeLong(conversationId, System.currentTimeMillis());
      repo.storeString("key_last_conversation_id", conversationId);
   }

   // true once at least a day has passed since the last conversation was dismissed
   public final boolean isDismissExpired() {
      String lastConversationId = getLastConversationId();
      // If nothing is stored, the time defaults to 1, so the difference is roughly the current
      // epoch time and the check is true. Stored at T and checked at T+86,400,000 ms (24 h), it is
      // also true.
      long lastDismissTime = dismissRepo.getLong(lastConversationId, 1L);
      return System.currentTimeMillis() - lastDismissTime >= 86400000L;
   }

   public final String getLastConversationId() {
      // "0" is returned when no id has been stored or the repo was cleared.
      String lastConversationId = dismissRepo.getString("key_last_conversation_id", "0");
      Intrinsics.checkNotNullExpressionValue(lastConversationId, "repoDismiss.getString(KE\u2026 DEFAULT_CONVERSATION_ID)");
      return lastConversationId;
   }
}
