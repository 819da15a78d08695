/*
 * JSON model of an extra action: two integer codes plus text content and a schema URL, all filled
 * by Gson through the SerializedName keys, since the class declares no constructor or setter.
 * equals compares all four fields, with null-safe checks on the two strings, and hashCode combines
 * the same four fields so equal objects hash alike.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;
import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraActionTemplate {
   @SerializedName("action_type")
   private int actionType;
   @SerializedName("view_type")
   private int viewType;
   @SerializedName("text_content")
   private String textContent;
   @SerializedName("schema_url")
   private String schemaUrl;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExtraActionTemplate)) {
         return false;
      } else {
         ExtraActionTemplate template = (ExtraActionTemplate)other;
         if (this.actionType != template.actionType) {
            return false;
         } else if (this.viewType != template.viewType) {
            return false;
         } else if (!Intrinsics.areEqual(this.textContent, template.textContent)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.schemaUrl, template.schemaUrl);
         }
      }
   }

   /**
    * Folds the fields in declaration order with multiplier 31, each null string counting as 0; if
    * the two identityInt results are 1 and 2 and both strings are null, the result is
    * ((1*31+2)*31+0)*31+0 = 31713.
    */
   public int hashCode() {
      int actionTypeHash = CompatHelper.identityInt(this.actionType);
      int viewTypeHash = CompatHelper.identityInt(this.viewType);
      String text = this.textContent;
      int schemaHash = 0;
      int textHash;
      if (text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      text = this.schemaUrl;
      if (text != null) {
         schemaHash = text.hashCode();
      }

      return ((actionTypeHash * 31 + viewTypeHash) * 31 + textHash) * 31 + schemaHash;
   }

   /**
    * Labels textContent as content and schemaUrl as schema, so log text does not match the field
    * or JSON names.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExtraActionTemplate(actionType=");
      builder.append(this.actionType);
      builder.append(", viewType=");
      builder.append(this.viewType);
      builder.append(", content=");
      builder.append(this.textContent);
      builder.append(", schema=");
      builder.append(this.schemaUrl);
      builder.append(")");
      return builder.toString();
   }
}
