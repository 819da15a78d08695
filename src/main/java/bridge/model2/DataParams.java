/*
 * Holds one untyped value as a bridge result and turns it into a map. provideResultList and
 * Companion.toMap both use the name data, so a rename must change both places.
 */
package bridge.model2;

import results.BridgeResultModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataParams extends BridgeResultModel {
   private Object data;
   public static final DataParams.Companion companion = new DataParams.Companion((DefaultConstructorMarker)null);

   public final Object getData() {
      return this.data;
   }

   public final void setData(Object data) {
      this.data = data;
   }

   @Override
   public List<String> provideResultList() {
      return CollectionsKt.listOf("data");
   }

   public static final class Companion {
      public final Map<String, Object> toMap(DataParams data) {
         Map<String, Object> map = new LinkedHashMap<>();
         Object value = data.getData();
         // A null value leaves the key out, so toMap then returns an empty map and not a map with
         // a null entry.
         if (value != null) {
            map.put("data", value);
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
