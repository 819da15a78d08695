/*
 * Holds the values a profile-editing page starts with: a preloaded first name, last name and
 * avatar, the current page and the page it was entered from, and a first-name mark flag. The three
 * preload values are final, but curPage, enterFrom and requireFirstnameMark can be reassigned
 * through setters. Because equals and hashCode read those mutable fields, an instance's equality
 * and hash change after a setter call, so it should not be mutated while it is held in a
 * hash-based collection.
 */
package profile.edit;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import assem.vm.HierarchyData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileData implements HierarchyData {
   private final String preloadFirstname;
   private final String preloadLastname;
   private final UrlModel preloadAvatar;
   /**
    * Kept non-null: both the constructor and the setter check it, and hashCode calls
    * curPage.hashCode() without a guard.
    */
   private SnailEnterFrom curPage;
   private SnailEnterFrom enterFrom;
   private boolean requireFirstnameMark;

   public EditProfileData(String preloadFirstname, String preloadLastname, UrlModel preloadAvatar, SnailEnterFrom curPage, SnailEnterFrom enterFrom, boolean requireFirstnameMark) {
      Intrinsics.checkNotNullParameter(curPage, "curPage");
      this.preloadFirstname = preloadFirstname;
      this.preloadLastname = preloadLastname;
      this.preloadAvatar = preloadAvatar;
      this.curPage = curPage;
      this.enterFrom = enterFrom;
      this.requireFirstnameMark = requireFirstnameMark;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public EditProfileData(String preloadFirstname, String preloadLastname, UrlModel preloadAvatar, SnailEnterFrom curPage, SnailEnterFrom enterFrom, boolean requireFirstnameMark, int mask, DefaultConstructorMarker marker) {
      // Defaults are null for the names, avatar and enterFrom, SnailEnterFrom.edit_profile for
      // curPage, and true for requireFirstnameMark. Setting bit 8 lets a caller pass a null
      // curPage without tripping the non-null check.
      this((mask & 1) != 0 ? null : preloadFirstname, (mask & 2) != 0 ? null : preloadLastname, (mask & 4) != 0 ? null : preloadAvatar, (mask & 8) != 0 ? SnailEnterFrom.edit_profile : curPage, (mask & 16) != 0 ? null : enterFrom, (mask & 32) != 0 ? true : requireFirstnameMark);
   }

   public final String getPreloadFirstname() {
      return this.preloadFirstname;
   }

   public final String getPreloadLastname() {
      return this.preloadLastname;
   }

   public final UrlModel getPreloadAvatar() {
      return this.preloadAvatar;
   }

   public final SnailEnterFrom getCurPage() {
      return this.curPage;
   }

   public final void setCurPage(SnailEnterFrom curPage) {
      // "<set-?>" is the name the thrown exception reports for a null argument.
      Intrinsics.checkNotNullParameter(curPage, "<set-?>");
      this.curPage = curPage;
   }

   public final SnailEnterFrom getEnterFrom() {
      return this.enterFrom;
   }

   public final void setEnterFrom(SnailEnterFrom enterFrom) {
      this.enterFrom = enterFrom;
   }

   public final void setRequireFirstnameMark(boolean requireFirstnameMark) {
      this.requireFirstnameMark = requireFirstnameMark;
   }

   public EditProfileData() {
      // 63 sets all six bits, so the false passed here is overridden: the result has null preload
      // values and enterFrom, curPage edit_profile, and requireFirstnameMark true.
      this((String)null, (String)null, (UrlModel)null, (SnailEnterFrom)null, (SnailEnterFrom)null, false, 63, (DefaultConstructorMarker)null);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditProfileData)) {
         return false;
      } else {
         EditProfileData that = (EditProfileData)other;
         if (!Intrinsics.areEqual(this.preloadFirstname, that.preloadFirstname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.preloadLastname, that.preloadLastname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.preloadAvatar, that.preloadAvatar)) {
            return false;
         } else if (this.curPage != that.curPage) {
            return false;
         } else if (this.enterFrom != that.enterFrom) {
            return false;
         } else {
            return this.requireFirstnameMark == that.requireFirstnameMark;
         }
      }
   }

   public int hashCode() {
      String firstname = this.preloadFirstname;
      int firstnameHash;
      if (firstname == null) {
         firstnameHash = 0;
      } else {
         firstnameHash = firstname.hashCode();
      }

      String lastname = this.preloadLastname;
      int lastnameHash;
      if (lastname == null) {
         lastnameHash = 0;
      } else {
         lastnameHash = lastname.hashCode();
      }

      UrlModel avatar = this.preloadAvatar;
      int avatarHash;
      if (avatar == null) {
         avatarHash = 0;
      } else {
         avatarHash = avatar.hashCode();
      }

      // The same multiply-by-31 fold as equals uses, with the first four hashes folded together
      // before enterFrom; curPage needs no null check because it is kept non-null.
      int result = (((firstnameHash * 31 + lastnameHash) * 31 + avatarHash) * 31 + this.curPage.hashCode()) * 31;
      SnailEnterFrom from = this.enterFrom;
      int enterFromHash;
      if (from == null) {
         enterFromHash = 0;
      } else {
         enterFromHash = from.hashCode();
      }

      int markHash = this.requireFirstnameMark ? 1 : 0;
      // A null enterFrom adds 0, and requireFirstnameMark adds 1 when true.
      return (result + enterFromHash) * 31 + markHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EditProfileData(preloadFirstname=");
      builder.append(this.preloadFirstname);
      builder.append(", preloadLastname=");
      builder.append(this.preloadLastname);
      builder.append(", preloadAvatar=");
      builder.append(this.preloadAvatar);
      builder.append(", curPage=");
      builder.append(this.curPage);
      builder.append(", enterFrom=");
      builder.append(this.enterFrom);
      builder.append(", requireFirstnameMark=");
      builder.append(this.requireFirstnameMark);
      builder.append(')');
      return builder.toString();
   }
}
