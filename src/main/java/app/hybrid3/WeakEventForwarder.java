/*
 * Forwards events raised by bridge definitions to a BridgeHost that it holds only weakly. Each
 * event's parameter map is copied into a JSONObject and sent under its name. Once the host has
 * been collected, events are dropped.
 */
package app.hybrid3;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeDefinition;
import bridge.BridgeParams;

import syretec.BridgeHost;

public final class WeakEventForwarder implements BridgeDefinition.EventListener {
   /**
    * Weak, so this listener, which is stored in a page's service locator, does not keep the bridge
    * host alive.
    */
   private final WeakReference<BridgeHost> bridgeRef;

   public WeakEventForwarder(BridgeHost bridge) {
      Intrinsics.checkNotNullParameter(bridge, "bridge");
      this.bridgeRef = new WeakReference<>(bridge);
   }

   /**
    * Copies each entry of the params data into a new JSONObject; null params give an empty object.
    * For example, data {a=1} becomes {"a":1}.
    */
   private final JSONObject toJson(BridgeParams params) {
      try {
         JSONObject json;
         if (params == null) {
            json = new JSONObject();
         } else {
            json = new JSONObject();
            Iterator<Map.Entry<String, Object>> iterator = params.getData().entrySet().iterator();

            while (iterator.hasNext()) {
               Map.Entry<String, Object> entry = iterator.next();
               json.put(entry.getKey(), entry.getValue());
            }
         }

         return json;
      } catch (Throwable e) {
         // JSONObject.put can throw the checked JSONException, for example for a non-finite
         // double. It is rethrown unchanged, without being wrapped.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public void onEvent(String eventName, BridgeParams params) {
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      // Once the host has been collected the event is dropped without error.
      if (this.bridgeRef.get() != null) {
         BridgeHost bridge = this.bridgeRef.get();
         if (bridge != null) {
            bridge.sendEvent(eventName, this.toJson(params));
         }
      }
   }
}
