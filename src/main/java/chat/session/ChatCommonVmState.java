/*
 * Immutable view-model state holding two user profiles, a Boolean paired with an IMUser in
 * selfUserProfile, and a fromIMChatUpdate flag. equals and hashCode cover all four fields, so
 * states built from equal values compare equal.
 */
package chat.session;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.subscribe.AssemFragmentState;

public final class ChatCommonVmState implements AssemFragmentState {
   private final IMUser userProfile;
   private final IMUser latestUserProfile;
   private final Pair<Boolean, IMUser> selfUserProfile;
   private final boolean fromIMChatUpdate;

   public ChatCommonVmState(IMUser userProfile, IMUser latestUserProfile, Pair<Boolean, ? extends IMUser> selfUserProfile, boolean fromIMChatUpdate) {
      this.userProfile = userProfile;
      this.latestUserProfile = latestUserProfile;
      this.selfUserProfile = (Pair)selfUserProfile;
      this.fromIMChatUpdate = fromIMChatUpdate;
   }

   /**
    * Default-argument constructor: mask bits 2, 4 and 8 replace latestUserProfile, selfUserProfile
    * and fromIMChatUpdate with null, null and false. Bit 1 is not read, so userProfile is always
    * taken as given, and marker is ignored.
    */
   public ChatCommonVmState(IMUser userProfile, IMUser latestUserProfile, Pair selfUserProfile, boolean fromIMChatUpdate, int mask, DefaultConstructorMarker marker) {
      this(userProfile, (mask & 2) != 0 ? null : latestUserProfile, (mask & 4) != 0 ? null : selfUserProfile, (mask & 8) != 0 ? false : fromIMChatUpdate);
   }

   public final IMUser getUserProfile() {
      return this.userProfile;
   }

   public final IMUser getLatestUserProfile() {
      return this.latestUserProfile;
   }

   /**
    * Each set mask bit keeps the matching field of state instead of the argument: 1 for
    * userProfile, 2 for latestUserProfile, 4 for selfUserProfile and 8 for the flag. For mask 10,
    * the copy keeps latestUserProfile and fromIMChatUpdate and takes the other two from the
    * arguments.
    */
   public static ChatCommonVmState copyWithDefaults(ChatCommonVmState state, IMUser userProfile, IMUser latestUserProfile, Pair selfUserProfile, boolean fromIMChatUpdate, int mask, Object marker) {
      if ((mask & 1) != 0) {
         userProfile = state.userProfile;
      }

      if ((mask & 2) != 0) {
         latestUserProfile = state.latestUserProfile;
      }

      if ((mask & 4) != 0) {
         selfUserProfile = state.selfUserProfile;
      }

      if ((mask & 8) != 0) {
         fromIMChatUpdate = state.fromIMChatUpdate;
      }

      return state.copy(userProfile, latestUserProfile, selfUserProfile, fromIMChatUpdate);
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatCommonVmState)) {
         return false;
      } else {
         ChatCommonVmState that = (ChatCommonVmState)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userProfile, that.userProfile)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latestUserProfile, that.latestUserProfile)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selfUserProfile, that.selfUserProfile)) {
            return false;
         } else {
            return this.fromIMChatUpdate == that.fromIMChatUpdate;
         }
      }
   }

   public final ChatCommonVmState copy(IMUser userProfile, IMUser latestUserProfile, Pair<Boolean, ? extends IMUser> selfUserProfile, boolean fromIMChatUpdate) {
      return new ChatCommonVmState(userProfile, latestUserProfile, selfUserProfile, fromIMChatUpdate);
   }

   @Override
   public int hashCode() {
      // Null fields hash to 0. The result is ((u*31 + l)*31 + s)*31, plus 1 when fromIMChatUpdate
      // is true, so a state with all profiles null hashes to 0 or 1.
      int result = this.userProfile == null ? 0 : this.userProfile.hashCode();
      int latestHash = this.latestUserProfile == null ? 0 : this.latestUserProfile.hashCode();
      int selfHash = this.selfUserProfile == null ? 0 : this.selfUserProfile.hashCode();
      result = ((result * 31 + latestHash) * 31 + selfHash) * 31;
      int fromUpdate = this.fromIMChatUpdate ? 1 : 0;
      int fromUpdateHash = fromUpdate;
      if (fromUpdate != 0) {
         fromUpdateHash = 1;
      }

      return result + fromUpdateHash;
   }

   @Override
   public String toString() {
      return "ChatCommonVmState(userProfile=" + this.userProfile + ", latestUserProfile=" + this.latestUserProfile + ", selfUserProfile=" + this.selfUserProfile + ", fromIMChatUpdate=" + this.fromIMChatUpdate + ")";
   }
}
