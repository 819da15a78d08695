/*
 * Carries a list of key strings as a bridge result and converts it to a map under the single name
 * keys. Companion.toMap returns null when no list was set, not an empty map, so callers must
 * handle both outcomes.
 */
package bridge.model2;

import results.BridgeResultModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeysParams extends BridgeResultModel {
   private List<String> keys;
   public static final KeysParams.Companion companion = new KeysParams.Companion((DefaultConstructorMarker)null);

   public final List<String> getKeys() {
      return this.keys;
   }

   public final void setKeys(List<String> keys) {
      this.keys = keys;
   }

   @Override
   public List<String> provideResultList() {
      return CollectionsKt.listOf("keys");
   }

   public static final class Companion {
      // Returns null when no keys were set.
      public final Map<String, Object> toMap(KeysParams data) {
         if (data.getKeys() == null) {
            return null;
         }
         Map<String, Object> map = new LinkedHashMap<>();
         List<String> keys = data.getKeys();
         if (keys != null) {
            // The list object itself goes into the map, so later changes to that list show through
            // the map.
            map.put("keys", keys);
         }

         return map;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
