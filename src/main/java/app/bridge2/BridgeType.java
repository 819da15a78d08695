/*
 * Lists the value types a bridge argument may declare and maps a type name to a constant. Names it
 * does not recognise fall back to UNSUPPORTED.
 */
package app.bridge2;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BridgeType {
   STRING("string"),
   BOOL("bool"),
   NUMBER("number"),
   OBJECT("object"),
   ARRAY("array"),
   INT32("int32"),
   LONG("long"),
   FLOAT("float"),
   DOUBLE("double"),
   /**
    * Built through the masked constructor with mask 1, so its value field ends up null rather than
    * a type name.
    */
   UNSUPPORTED((String)null, 1, (DefaultConstructorMarker)null);

   public static final BridgeType.Companion Companion = new BridgeType.Companion((DefaultConstructorMarker)null);
   private final String value;

   BridgeType(String value) {
      this.value = value;
   }

   /**
    * When bit 0 of mask is set, the passed value is ignored and null is stored; UNSUPPORTED passes
    * 1, and 1 & 1 = 1 gives null.
    */
   BridgeType(String value, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : value);
   }

   public static final class Companion {
      /**
       * Matches against the constant names, not the lowercase value strings. "int32" becomes
       * "INT32" and yields INT32, while "text" makes valueOf throw and yields UNSUPPORTED.
       */
      public final BridgeType fromString(String type) {
         Intrinsics.checkParameterIsNotNull(type, "type");

         BridgeType result;
         try {
            // A fixed locale keeps upper-casing independent of the device language, so a letter
            // such as "i" always maps to "I".
            Locale locale = Locale.US;
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.US");
            String upperType = type.toUpperCase(locale);
            Intrinsics.checkExpressionValueIsNotNull(upperType, "(this as java.lang.String).toUpperCase(locale)");
            result = BridgeType.valueOf(upperType);
         } catch (IllegalArgumentException e) {
            result = BridgeType.UNSUPPORTED;
         }

         return result;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
