/*
 * Immutable user identity built from a uid and a secUid, either of which may be null. Equality and
 * hashing both use the two fields, so two instances with the same pair are interchangeable as map
 * keys.
 */
package account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserModel {

   private final String uid;

   private final String secUid;

   public UserModel(String uid, String secUid) {
      this.uid = uid;
      this.secUid = secUid;
   }

   /**
    * Each set mask bit replaces one argument with null: bit 1 clears uid and bit 2 clears secUid,
    * so a mask of 3 yields an instance with both fields null.
    */
   public/* synthetic*/ UserModel(String uid, String secUid, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : uid, (mask & 2) != 0 ? null : secUid);
   }

   public final String getUid() {
      return uid;
   }

   /**
    * Passes mask 3, so both fields end up null.
    */
   public UserModel() {
      this(null, null, 3, null);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof UserModel)) {
         return false;
      }
      UserModel that = (UserModel) obj;
      // Intrinsics.areEqual treats two nulls as equal, so two empty models compare equal.
      if (!Intrinsics.areEqual(uid, that.uid)) {
         return false;
      }
      if (!Intrinsics.areEqual(secUid, that.secUid)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      String str = uid;
      // A null field counts as 0, so the result is 31*hash(uid)+hash(secUid), and an all-null
      // model hashes to 0.
      int subHash0 = (str != null ? str.hashCode() : 0) * 31;
      String str2 = secUid;
      return subHash0 + (str2 != null ? str2.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "UserModel(uid=" + uid + ", secUid=" + secUid + ")";
   }
}
