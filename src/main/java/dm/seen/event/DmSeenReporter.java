/*
 * Singleton that logs three analytics events about messages being seen, each through an
 * EventLogger. show_dm_seen and click_dm_seen carry the entry point and the conversation id, while
 * click_dm_seen_tab carries the clicked user id and an active status. Each report method takes its
 * logger explicitly. The static $default variants substitute EventDispatcher's logger when bit 4
 * of their mask is set and then call the matching report method.
 */
package dm.seen.event;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import app.events2.EventDispatcher;
import app.events2.EventLogger;

import kotlin.jvm.internal.Intrinsics;

public final class DmSeenReporter {

   public static final DmSeenReporter INSTANCE = new DmSeenReporter();

   private DmSeenReporter() {
   }

   /**
    * Only bit 4 is read; the other bits and obj are ignored. Mask 4 replaces the given logger,
    * while mask 0 keeps it, and a null logger then fails the non-null check in reportShowDmSeen.
    */
   public static void reportShowDmSeen$default(DmSeenReporter dmSeenReporter, String enterFrom, String conversationId, EventLogger eventLogger, int i, Object obj) {
      if ((i & 4) != 0) {
         eventLogger = EventDispatcher.INSTANCE.getEventLogger();
      }
      dmSeenReporter.reportShowDmSeen(enterFrom, conversationId, eventLogger);
   }

   public static void reportClickDmSeen$default(DmSeenReporter dmSeenReporter, String enterFrom, String conversationId, EventLogger eventLogger, int i, Object obj) {
      if ((i & 4) != 0) {
         eventLogger = EventDispatcher.INSTANCE.getEventLogger();
      }
      dmSeenReporter.reportClickDmSeen(enterFrom, conversationId, eventLogger);
   }

   /**
    * Same rule as the other variants: mask 4 or 6 swaps in the dispatcher's logger.
    */
   public static void reportClickDmSeenTab$default(DmSeenReporter dmSeenReporter, String clickUserId, int activeStatus, EventLogger eventLogger, int mask, Object obj) {
      if ((mask & 4) != 0) {
         eventLogger = EventDispatcher.INSTANCE.getEventLogger();
      }
      dmSeenReporter.reportClickDmSeenTab(clickUserId, activeStatus, eventLogger);
   }

   public final void reportShowDmSeen(String enterFrom, String conversationId, EventLogger onEventV3) {
      Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
      onEventV3.logMap("show_dm_seen", MapsKt.mapOf(TuplesKt.to("enter_from", enterFrom), TuplesKt.to("conversation_id", conversationId)));
   }

   public final void reportClickDmSeen(String enterFrom, String conversationId, EventLogger onEventV3) {
      Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
      onEventV3.logMap("click_dm_seen", MapsKt.mapOf(TuplesKt.to("enter_from", enterFrom), TuplesKt.to("conversation_id", conversationId)));
   }

   /**
    * clickUserId is not null-checked and goes into the map as given; activeStatus is logged as its
    * decimal string under the key activeStatus, so 2 becomes "2".
    */
   public final void reportClickDmSeenTab(String clickUserId, int activeStatus, EventLogger onEventV3) {
      Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
      onEventV3.logMap("click_dm_seen_tab", MapsKt.mapOf(TuplesKt.to("click_user_id", clickUserId), TuplesKt.to("activeStatus", String.valueOf(activeStatus))));
   }

   /** Where a "seen by" report comes from: the readers' tab of a message, the chat room. */
   public enum Source {
      DM_SEEN_TAB("dm_seen_tab"),
      CHAT_ROOM("chat_room");

      /**
       * Text returned by getValue, e.g. CHAT_ROOM gives "chat_room".
       */
      private final String value;

      Source(String value) {
         this.value = value;
      }

      public String getValue() {
         return value;
      }
   }
}
