/*
 * Pairs a key with an arbitrary value object; both are checked non-null at construction and cannot
 * change afterwards.
 */
package app.bridge2;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeEntry {
   private final String key;
   private final Object value;

   public BridgeEntry(String key, Object value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.key = key;
      this.value = value;
   }

   public final String getKey() {
      return this.key;
   }

   public final Object getValue() {
      return this.value;
   }
}
