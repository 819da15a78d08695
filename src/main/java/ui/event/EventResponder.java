/*
 * Contract for nodes in an event response chain. Each node exposes named EventAction lists, focus
 * and active state, extras and a parent responder, and dispatchEvent receives a named MotionEvent.
 * The nested EventState has three values: Enable, Disable and Undefined.
 */
package ui.event;

import android.view.MotionEvent;

import com.bytedance.sdui.serializedData.common.operations.EventAction;

import java.util.List;
import java.util.Map;

public interface EventResponder {
   Map<String, List<EventAction>> getEventActions();

   boolean eventThrough();

   int getSign();

   Map<String, Object> getExtras();

   boolean ignoreFocus();

   boolean isFocusable();

   boolean isActive();

   void onFocusChanged(boolean focused, boolean propagate);

   EventResponder parent();

   void onResponseChain();

   void offResponseChain();

   boolean dispatchEvent(String eventName, MotionEvent event);

   public static enum EventState {
      Enable,
      Disable,
      Undefined;
   }
}
