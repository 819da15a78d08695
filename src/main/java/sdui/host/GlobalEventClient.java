/*
 * Listener for a bridge event dispatcher that forwards each dispatched event to its SDUIKitView as
 * a global event. It wraps the payload in a JSON object with code 1.
 */
package sdui.host;

import kotlin.Unit;

import app.bridge.BridgeWorker;

import jsb.event.EventDispatcher;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class GlobalEventClient extends BridgeWorker {
   final EventDispatcher dispatcher;
   final SDUIKitView kitView;


   /**
    * Nothing needs starting, since events arrive through dispatch.
    */
   @Override
   public void start(){

   }

   @Override
   public void dispatch(String name, Object data) {
      try {
         Intrinsics.checkNotNullParameter(name, "name");
         JSONObject params = new JSONObject();
         params.put("code", 1);
         // A payload that is not a JSONObject becomes null, and JSONObject.put with null drops the
         // key, so the event then carries only code.
         params.put("data", data instanceof JSONObject ? (JSONObject)data : null);
         Unit unit = Unit.INSTANCE;
         this.kitView.sendGlobalEvent(name, params);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }


   GlobalEventClient(final EventDispatcher dispatcher, final SDUIKitView kitView) {
      super(dispatcher);
      this.dispatcher = dispatcher;
      this.kitView = kitView;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
