/*
 * Logs the click_share_button event with its entry source and method. The $default variant lets
 * callers omit the logger and use the dispatcher's shared one instead.
 */
package share;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

public final class ShareEvents {

   public static final ShareEvents INSTANCE = new ShareEvents();

   private ShareEvents() {
   }

   public final void sendClickShareEvent(String enterFrom, String enterMethod, EventLogger onEventV3) {
      Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
      Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
      Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
      // Both values are required non-null by the checks above, so the map always holds exactly
      // these two keys.
      Map<String, String> eventMap = new androidx.collection.ArrayMap<>();
      eventMap.put("enter_from", enterFrom);
      eventMap.put("enter_method", enterMethod);
      onEventV3.logMap("click_share_button", eventMap);
   }

   /**
    * Bit 4 of the mask marks the logger as omitted; it is then taken from EventDispatcher, while
    * the two strings are always passed through.
    */
   public static/* synthetic*/ void sendClickShareEvent$default(ShareEvents shareEvents, String enterFrom, String enterMethod, EventLogger onEventV3, int mask, Object unused) {
      if ((mask & 4) != 0) {
         onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
      }
      shareEvents.sendClickShareEvent(enterFrom, enterMethod, onEventV3);
   }
}
