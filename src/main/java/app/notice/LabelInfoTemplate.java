/*
 * JSON model of a label: view and action codes, text content, a schema URL and a nested
 * matched-friend object, all set by Gson from the SerializedName keys, since no constructor or
 * setter is declared. equals compares the five fields with null-safe checks for the objects, and
 * hashCode mixes the same fields in the same order so equal labels hash alike; toString prints
 * them for logs.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.profile.model.MatchedFriendStruct;
import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LabelInfoTemplate {
   @SerializedName("view_type")
   private int viewType;
   @SerializedName("text_content")
   private String textContent;
   @SerializedName("action_type")
   private int actionType;
   @SerializedName("schema_url")
   private String schemaUrl;
   @SerializedName("matched_friend")
   private MatchedFriendStruct matchedFriend;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LabelInfoTemplate)) {
         return false;
      } else {
         LabelInfoTemplate template = (LabelInfoTemplate)other;
         if (this.viewType != template.viewType) {
            return false;
         } else if (!Intrinsics.areEqual(this.textContent, template.textContent)) {
            return false;
         } else if (this.actionType != template.actionType) {
            return false;
         } else if (!Intrinsics.areEqual(this.schemaUrl, template.schemaUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.matchedFriend, template.matchedFriend);
         }
      }
   }

   /**
    * Folds the five field hashes in declaration order with multiplier 31, each null counting as 0;
    * with identityInt results 1 for viewType and 2 for actionType and every object null, the
    * result is (((1*31)*31+2)*31)*31 = 925443. matchedFriend contributes through its own hashCode.
    */
   public int hashCode() {
      int viewTypeHash = CompatHelper.identityInt(this.viewType);
      String text = this.textContent;
      int textHash;
      if (text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      int actionTypeHash = CompatHelper.identityInt(this.actionType);
      text = this.schemaUrl;
      int schemaHash;
      if (text == null) {
         schemaHash = 0;
      } else {
         schemaHash = text.hashCode();
      }

      MatchedFriendStruct friend = this.matchedFriend;
      int friendHash;
      if (friend == null) {
         friendHash = 0;
      } else {
         friendHash = friend.hashCode();
      }

      return (((viewTypeHash * 31 + textHash) * 31 + actionTypeHash) * 31 + schemaHash) * 31 + friendHash;
   }

   /**
    * Prints textContent as content, schemaUrl as schema and matchedFriend as matchedFriendStruct.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LabelInfoTemplate(viewType=");
      builder.append(this.viewType);
      builder.append(", content=");
      builder.append(this.textContent);
      builder.append(", actionType=");
      builder.append(this.actionType);
      builder.append(", schema=");
      builder.append(this.schemaUrl);
      builder.append(", matchedFriendStruct=");
      builder.append(this.matchedFriend);
      builder.append(")");
      return builder.toString();
   }
}
