/*
 * Inserts a new message into a message list kept newest-first by order index, either at its
 * binary-searched place or at a spot chosen by a MemoryValneVoInfo strategy. insertByStrategy
 * dispatches on the info's insert position, and position 1 goes through insertSortedWithDefaults
 * to insertSorted. Both paths ignore messages whose uuid is in valneVoIds when they find the
 * newest real message. They then compare that message with the conversation's last shown uuid to
 * decide whether the head of the list may change. dest is changed in place, and many cases leave
 * it untouched.
 */
package im.message.list;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import app.valnevo.MemoryValneVoInfo;

import app.im.config2.FakeMessageConfigHolder;

import im.client2.ImClient;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class MessageInsertHelper {
   /**
    * Shared instance; the constructor is private, so this is the only one.
    */
   public static final MessageInsertHelper INSTANCE = new MessageInsertHelper();

   /**
    * mask acts like a default-argument bitmask: with bit 16 set, the passed client is ignored and
    * ImClient.companion.forBusiness(bizId) is used instead; unused is never read.
    */
   public static void insertSortedWithDefaults(MessageInsertHelper helper, BusinessID bizId, List dest, Message2 target, List valneVoIds, ImClient conversationListModel, int mask, Object unused) {
      helper.insertSorted(bizId, dest, target, valneVoIds, (mask & 16) != 0 ? ImClient.companion.forBusiness(bizId) : conversationListModel);
   }

   public final void insertSorted(BusinessID bizId, List<Message2> dest, Message2 target, List<String> valneVoIds, ImClient conversationListModel) {
      int maxSearchIndex = FakeMessageConfigHolder.instance.getMaxSearchIndex();
      OrderIndexComparator comparator = new OrderIndexComparator();
      // Only the first maxSearchIndex entries are searched; e.g. with a limit of 50 and 200
      // messages, a target older than entries 0..49 gets index 50, which is not dest.size(), so it
      // is still inserted there.
      int toIndex = Math.min(maxSearchIndex, dest.size());
      int insertIndex = CollectionsKt.binarySearch(dest, target, comparator, 0, toIndex);
      if (insertIndex < 0) {
         // Turns a not-found result, -(insertion point) - 1, into the insertion point; e.g. -3
         // becomes 2. A found index of an equal order index is kept, so target lands before that
         // message.
         insertIndex = -insertIndex - 1;
      }

      Conversation conversation = conversationListModel.getConversation(target.getConversationId());
      if (conversation == null) {
         // A conversation unknown to the client means nothing is inserted.
         return;
      }

      // Real messages are those whose uuid is not in valneVoIds; their order in dest is kept, so
      // index 0 is the newest real one.
      List<Message2> realMessages = new ArrayList<>();
      for (Message2 message : dest) {
         if (!valneVoIds.contains(message.getUuid())) {
            realMessages.add(message);
         }
      }

      Message2 firstRealMessage = (Message2) CollectionsKt.getOrNull(realMessages, 0);
      String firstRealUuid = firstRealMessage != null ? firstRealMessage.getUuid() : null;
      CharSequence lastShowMessageUuid = conversation.getLastShowMessageUuid();
      // A null or empty last shown uuid counts as a match, so the head may then change.
      boolean lastShownIsFirst = lastShowMessageUuid == null || lastShowMessageUuid.length() == 0
            || Intrinsics.areEqual(lastShowMessageUuid, firstRealUuid);
      // Never appends to the tail of a non-empty list. Inserts at the head only when the last
      // shown message is the newest real one. E.g. with 5 messages and insertIndex 5 it returns.
      // With an empty list the index is 0, and it inserts only if the last shown uuid is null or
      // empty.
      if (dest.size() != 0 && insertIndex == dest.size() || insertIndex == 0 && !lastShownIsFirst) {
         return;
      }

      dest.add(insertIndex, target);
   }

   /**
    * Same default-argument scheme as above, with bit 32 selecting the per-business client.
    */
   public static void insertByStrategyWithDefaults(MessageInsertHelper helper, BusinessID bizId, List dest, Message2 target, MemoryValneVoInfo info, List valneVoIds, ImClient conversationListModel, int mask, Object unused) {
      helper.insertByStrategy(bizId, dest, target, info, valneVoIds, (mask & 32) != 0 ? ImClient.companion.forBusiness(bizId) : conversationListModel);
   }

   /**
    * Does nothing when info is null or when its insert position is not 1 to 4; positions 3 and 4
    * also do nothing when no message matches.
    */
   public final void insertByStrategy(BusinessID bizId, List<Message2> dest, Message2 target, MemoryValneVoInfo info, List<String> valneVoIds, ImClient conversationListModel) {
      if (info == null) {
         return;
      }

      List<Message2> realMessages = new ArrayList<>();
      for (Message2 message : dest) {
         if (!valneVoIds.contains(message.getUuid())) {
            realMessages.add(message);
         }
      }

      // Messages whose uuid is in valneVoIds are ignored when picking the newest real message.
      Message2 firstRealMessage = (Message2) CollectionsKt.getOrNull(realMessages, 0);
      String firstRealUuid = firstRealMessage != null ? firstRealMessage.getUuid() : null;
      int insertPosition = info.getInsertPosition();
      if (insertPosition == 1) {
         // sorted by order index
         insertSortedWithDefaults(this, bizId, dest, target, valneVoIds, null, 16, null);
      } else if (insertPosition == 2) {
         // on top, only when the last shown message is the newest real one
         Conversation conversation = conversationListModel.getConversation(target.getConversationId());
         // Unlike insertSorted, an empty last shown uuid does not count as a match. With no real
         // messages firstRealUuid is null, so a null last shown uuid or a missing conversation
         // matches and target goes on top.
         if (Intrinsics.areEqual(conversation != null ? conversation.getLastShowMessageUuid() : null, firstRealUuid)) {
            dest.add(0, target);
         }
      } else if (insertPosition == 3) {
         // right after the last message sharing the target message's order index
         int index = -1;
         // Walks backward from the end; after previous() returns an element, nextIndex() is that
         // element's own index.
         ListIterator<Message2> iterator = dest.listIterator(dest.size());
         while (iterator.hasPrevious()) {
            Message2 message = iterator.previous();
            Message2 targetMsg = info.getTargetMsg();
            if (targetMsg != null && message.getOrderIndex() == targetMsg.getOrderIndex()) {
               // E.g. the last match at index 3 gives index 3, and target is inserted at 4; a null
               // target message never matches.
               index = iterator.nextIndex();
               break;
            }
         }

         if (index >= 0) {
            dest.add(index + 1, target);
         }
      } else if (insertPosition == 4) {
         // right before the first message sharing the target message's order index
         int index = -1;
         int position = 0;
         // Forward scan; inserting at the match's index pushes the matched message one place
         // later.
         for (Message2 message : dest) {
            Message2 targetMsg = info.getTargetMsg();
            if (targetMsg != null && message.getOrderIndex() == targetMsg.getOrderIndex()) {
               index = position;
               break;
            }
            position++;
         }

         if (index >= 0) {
            dest.add(index, target);
         }
      }
   }

   private MessageInsertHelper() {
   }
}
