/*
 * Immutable snapshot of a profile-editing screen: the original and edited first name, last name
 * and avatar, three change flags, three one-off event values, and the asynchronous result of
 * committing the user. Instances are built directly, where commitUserState must be non-null, or
 * through the mask constructor, which substitutes defaults. Changes produce a new instance through
 * copy or copy$default instead of mutating fields. equals, hashCode and toString all cover the
 * thirteen fields in declaration order, so two states that differ only in an event value are
 * unequal.
 */
package profile.edit;

import android.graphics.Bitmap;

import com.bytedance.snail.profile.impl.edit.api.UserResponse;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.webview3.Async;
import app.webview3.Uninitialized;


import app.subscribe.AssemFragmentState;

public final class EditProfileBaseState implements AssemFragmentState {
   /**
    * The old*, new* and is*Changed fields are stored as given; nothing in this class derives a
    * flag from comparing an old value with its new one.
    */
   private final String oldFirstname;
   private final String oldLastname;
   private final UrlModel oldAvatarUrl;
   private final String newFirstname;
   private final String newLastname;
   private final UrlModel newAvatarUrl;
   private final boolean isAvatarChanged;
   private final boolean isFirstnameChanged;
   private final boolean isLastnameChanged;
   /**
    * Pair of two strings; it defaults to null and takes part in equality like any other field.
    */
   private final Pair<String, String> fillNicknameEvent;
   private final UrlModel updateAvatarEvent;
   private final Bitmap updateAvatarBitmapEvent;
   /**
    * The only field checked for null, which lets hashCode and toString use it without a guard.
    */
   private final Async<UserResponse> commitUserState;

   public EditProfileBaseState(String oldFirstname, String oldLastname, UrlModel oldAvatarUrl, String newFirstname, String newLastname, UrlModel newAvatarUrl, boolean isAvatarChanged, boolean isFirstnameChanged, boolean isLastnameChanged, Pair<String, String> fillNicknameEvent, UrlModel updateAvatarEvent, Bitmap updateAvatarBitmapEvent, Async<UserResponse> commitUserState) {
      // Rejects a null commitUserState with an exception naming the parameter; every other
      // argument may be null.
      Intrinsics.checkNotNullParameter(commitUserState, "commitUserState");
      this.oldFirstname = oldFirstname;
      this.oldLastname = oldLastname;
      this.oldAvatarUrl = oldAvatarUrl;
      this.newFirstname = newFirstname;
      this.newLastname = newLastname;
      this.newAvatarUrl = newAvatarUrl;
      this.isAvatarChanged = isAvatarChanged;
      this.isFirstnameChanged = isFirstnameChanged;
      this.isLastnameChanged = isLastnameChanged;
      this.fillNicknameEvent = fillNicknameEvent;
      this.updateAvatarEvent = updateAvatarEvent;
      this.updateAvatarBitmapEvent = updateAvatarBitmapEvent;
      this.commitUserState = commitUserState;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public EditProfileBaseState(String oldFirstname, String oldLastname, UrlModel oldAvatarUrl, String newFirstname, String newLastname, UrlModel newAvatarUrl, boolean isAvatarChanged, boolean isFirstnameChanged, boolean isLastnameChanged, Pair fillNicknameEvent, UrlModel updateAvatarEvent, Bitmap updateAvatarBitmapEvent, Async commitUserState, int mask, DefaultConstructorMarker marker) {
      // Bits follow the parameter order, from 1 for oldFirstname up to 4096 for commitUserState.
      // References default to null and flags to false. commitUserState defaults to
      // Uninitialized.INSTANCE, so a fully defaulted state still passes the non-null check.
      this((mask & 1) != 0 ? null : oldFirstname, (mask & 2) != 0 ? null : oldLastname, (mask & 4) != 0 ? null : oldAvatarUrl, (mask & 8) != 0 ? null : newFirstname, (mask & 16) != 0 ? null : newLastname, (mask & 32) != 0 ? null : newAvatarUrl, (mask & 64) != 0 ? false : isAvatarChanged, (mask & 128) != 0 ? false : isFirstnameChanged, (mask & 256) != 0 ? false : isLastnameChanged, (mask & 512) != 0 ? null : fillNicknameEvent, (mask & 1024) != 0 ? null : updateAvatarEvent, (mask & 2048) != 0 ? null : updateAvatarBitmapEvent, (mask & 4096) != 0 ? (Async) Uninitialized.INSTANCE : commitUserState);
   }

   public final String getOldFirstname() {
      return this.oldFirstname;
   }

   public final String getOldLastname() {
      return this.oldLastname;
   }

   public final UrlModel getOldAvatarUrl() {
      return this.oldAvatarUrl;
   }

   public final String getNewFirstname() {
      return this.newFirstname;
   }

   public final String getNewLastname() {
      return this.newLastname;
   }

   public final UrlModel getNewAvatarUrl() {
      return this.newAvatarUrl;
   }

   public final boolean isAvatarChanged() {
      return this.isAvatarChanged;
   }

   public final boolean isFirstnameChanged() {
      return this.isFirstnameChanged;
   }

   public final boolean isLastnameChanged() {
      return this.isLastnameChanged;
   }

   public final Pair<String, String> getFillNicknameEvent() {
      return this.fillNicknameEvent;
   }

   public final UrlModel getUpdateAvatarEvent() {
      return this.updateAvatarEvent;
   }

   public final Bitmap getUpdateAvatarBitmapEvent() {
      return this.updateAvatarBitmapEvent;
   }

   public final Async<UserResponse> getCommitUserState() {
      return this.commitUserState;
   }

   /**
    * 8191 is 2^13 - 1, so all thirteen bits are set and every argument is ignored. The null
    * commitUserState is therefore replaced with Uninitialized.INSTANCE before the checked
    * constructor runs, and the result has all references null and all flags false.
    */
   public EditProfileBaseState() {
      this((String)null, (String)null, (UrlModel)null, (String)null, (String)null, (UrlModel)null, false, false, false, (Pair)null, (UrlModel)null, (Bitmap)null, (Async)null, 8191, (DefaultConstructorMarker)null);
   }

   /**
    * Builds a new instance from the arguments alone; the receiver's fields are not read, so every
    * value has to be passed, and a null commitUserState throws here before construction.
    */
   public final EditProfileBaseState copy(String oldFirstname, String oldLastname, UrlModel oldAvatarUrl, String newFirstname, String newLastname, UrlModel newAvatarUrl, boolean isAvatarChanged, boolean isFirstnameChanged, boolean isLastnameChanged, Pair<String, String> fillNicknameEvent, UrlModel updateAvatarEvent, Bitmap updateAvatarBitmapEvent, Async<UserResponse> commitUserState) {
      Intrinsics.checkNotNullParameter(commitUserState, "commitUserState");
      return new EditProfileBaseState(oldFirstname, oldLastname, oldAvatarUrl, newFirstname, newLastname, newAvatarUrl, isAvatarChanged, isFirstnameChanged, isLastnameChanged, fillNicknameEvent, updateAvatarEvent, updateAvatarBitmapEvent, commitUserState);
   }

   // Each set bit in mask keeps the matching value of the given state.
   public static EditProfileBaseState copy$default(EditProfileBaseState state, String oldFirstname, String oldLastname, UrlModel oldAvatarUrl, String newFirstname, String newLastname, UrlModel newAvatarUrl, boolean isAvatarChanged, boolean isFirstnameChanged, boolean isLastnameChanged, Pair fillNicknameEvent, UrlModel updateAvatarEvent, Bitmap updateAvatarBitmapEvent, Async commitUserState, int mask, Object unused) {
      // The mask is read the opposite way from the constructor's: a set bit means keep the state's
      // value, and a clear bit means use the argument. For example, mask 8183 (8191 with bit 8
      // cleared) and newFirstname "Ann" yields a copy of state with only newFirstname changed. The
      // last parameter is never read.
      if ((mask & 1) != 0) {
         oldFirstname = state.oldFirstname;
      }

      if ((mask & 2) != 0) {
         oldLastname = state.oldLastname;
      }

      if ((mask & 4) != 0) {
         oldAvatarUrl = state.oldAvatarUrl;
      }

      if ((mask & 8) != 0) {
         newFirstname = state.newFirstname;
      }

      if ((mask & 16) != 0) {
         newLastname = state.newLastname;
      }

      if ((mask & 32) != 0) {
         newAvatarUrl = state.newAvatarUrl;
      }

      if ((mask & 64) != 0) {
         isAvatarChanged = state.isAvatarChanged;
      }

      if ((mask & 128) != 0) {
         isFirstnameChanged = state.isFirstnameChanged;
      }

      if ((mask & 256) != 0) {
         isLastnameChanged = state.isLastnameChanged;
      }

      if ((mask & 512) != 0) {
         fillNicknameEvent = state.fillNicknameEvent;
      }

      if ((mask & 1024) != 0) {
         updateAvatarEvent = state.updateAvatarEvent;
      }

      if ((mask & 2048) != 0) {
         updateAvatarBitmapEvent = state.updateAvatarBitmapEvent;
      }

      // With bit 4096 clear, the caller's commitUserState is used, so passing null there makes the
      // copy call below throw.
      if ((mask & 4096) != 0) {
         commitUserState = state.commitUserState;
      }

      // copy checks commitUserState again, so a null that survives the mask is still rejected.
      return state.copy(oldFirstname, oldLastname, oldAvatarUrl, newFirstname, newLastname, newAvatarUrl, isAvatarChanged, isFirstnameChanged, isLastnameChanged, fillNicknameEvent, updateAvatarEvent, updateAvatarBitmapEvent, commitUserState);
   }

   /**
    * Compares fields in declaration order and returns false at the first difference;
    * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left value.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditProfileBaseState)) {
         return false;
      } else {
         EditProfileBaseState that = (EditProfileBaseState)other;
         if (!Intrinsics.areEqual(this.oldFirstname, that.oldFirstname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.oldLastname, that.oldLastname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.oldAvatarUrl, that.oldAvatarUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.newFirstname, that.newFirstname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.newLastname, that.newLastname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.newAvatarUrl, that.newAvatarUrl)) {
            return false;
         } else if (this.isAvatarChanged != that.isAvatarChanged) {
            return false;
         } else if (this.isFirstnameChanged != that.isFirstnameChanged) {
            return false;
         } else if (this.isLastnameChanged != that.isLastnameChanged) {
            return false;
         } else if (!Intrinsics.areEqual(this.fillNicknameEvent, that.fillNicknameEvent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updateAvatarEvent, that.updateAvatarEvent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updateAvatarBitmapEvent, that.updateAvatarBitmapEvent)) {
            return false;
         } else {
            // Reached only when the first twelve fields all match, so the result depends on
            // commitUserState alone.
            return Intrinsics.areEqual(this.commitUserState, that.commitUserState);
         }
      }
   }

   /**
    * Uses the usual multiply-by-31 fold over the same fields that equals compares, keeping equal
    * states at equal hashes. A null reference adds 0 and a boolean adds 1 or 0. For a fully
    * defaulted state, every step before the last keeps the result at 0, so the final hash is just
    * commitUserState.hashCode().
    */
   public int hashCode() {
      int result = this.oldFirstname == null ? 0 : this.oldFirstname.hashCode();
      result = result * 31 + (this.oldLastname == null ? 0 : this.oldLastname.hashCode());
      result = result * 31 + (this.oldAvatarUrl == null ? 0 : this.oldAvatarUrl.hashCode());
      result = result * 31 + (this.newFirstname == null ? 0 : this.newFirstname.hashCode());
      result = result * 31 + (this.newLastname == null ? 0 : this.newLastname.hashCode());
      result = result * 31 + (this.newAvatarUrl == null ? 0 : this.newAvatarUrl.hashCode());
      result = result * 31 + (this.isAvatarChanged ? 1 : 0);
      result = result * 31 + (this.isFirstnameChanged ? 1 : 0);
      result = result * 31 + (this.isLastnameChanged ? 1 : 0);
      result = result * 31 + (this.fillNicknameEvent == null ? 0 : this.fillNicknameEvent.hashCode());
      result = result * 31 + (this.updateAvatarEvent == null ? 0 : this.updateAvatarEvent.hashCode());
      result = result * 31 + (this.updateAvatarBitmapEvent == null ? 0 : this.updateAvatarBitmapEvent.hashCode());
      // No null guard is needed because every constructor path rejects or replaces a null
      // commitUserState.
      return result * 31 + this.commitUserState.hashCode();
   }

   /**
    * Produces "EditProfileBaseState(oldFirstname=..., ...)" with the fields in declaration order;
    * StringBuilder.append writes a null reference as "null".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EditProfileBaseState(oldFirstname=");
      builder.append(this.oldFirstname);
      builder.append(", oldLastname=");
      builder.append(this.oldLastname);
      builder.append(", oldAvatarUrl=");
      builder.append(this.oldAvatarUrl);
      builder.append(", newFirstname=");
      builder.append(this.newFirstname);
      builder.append(", newLastname=");
      builder.append(this.newLastname);
      builder.append(", newAvatarUrl=");
      builder.append(this.newAvatarUrl);
      builder.append(", isAvatarChanged=");
      builder.append(this.isAvatarChanged);
      builder.append(", isFirstnameChanged=");
      builder.append(this.isFirstnameChanged);
      builder.append(", isLastnameChanged=");
      builder.append(this.isLastnameChanged);
      builder.append(", fillNicknameEvent=");
      builder.append(this.fillNicknameEvent);
      builder.append(", updateAvatarEvent=");
      builder.append(this.updateAvatarEvent);
      builder.append(", updateAvatarBitmapEvent=");
      builder.append(this.updateAvatarBitmapEvent);
      builder.append(", commitUserState=");
      builder.append(this.commitUserState);
      builder.append(')');
      return builder.toString();
   }
}
