/*
 * Reads the manualRefreshFriendRequest event from an onboarding add-friends State, so the
 * container's subscription can watch that one field and rerun its divider pass when it changes.
 */
package addfriend;

import com.bytedance.snail.friend.impl.ui.addfriend.OnboardingAddFriendsFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ManualRefreshRequestProperty extends PropertyReference1Impl {
   public static final ManualRefreshRequestProperty INSTANCE = new ManualRefreshRequestProperty();

   ManualRefreshRequestProperty() {
      super(OnboardingAddFriendsFragment.State.class, "manualRefreshFriendRequest", "getManualRefreshFriendRequest()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
   }

   @Override
   public Object get(Object state) {
      // Any argument that is not a State fails this cast.
      return ((OnboardingAddFriendsFragment.State) state).getManualRefreshFriendRequest();
   }
}
