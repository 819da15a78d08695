/*
 * Holds one named, typed bridge argument whose value is filled in after construction; the key, the
 * type and each new value are rejected if null.
 */
package app.bridge2;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeArgument {
   private final String key;
   private final BridgeType type;
   private String value;

   public BridgeArgument(String key, BridgeType type) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      Intrinsics.checkParameterIsNotNull(type, "type");
      this.key = key;
      this.type = type;
      // Starts as an empty string, so an argument whose value was never set still holds a non-null
      // value.
      this.value = "";
   }

   public final String getKey() {
      return this.key;
   }

   public final BridgeType getType() {
      return this.type;
   }

   public final void setValue(String value) {
      Intrinsics.checkParameterIsNotNull(value, "<set-?>");
      this.value = value;
   }
}
