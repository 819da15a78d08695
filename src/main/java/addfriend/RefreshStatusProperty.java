/*
 * Reads refreshStatus from an onboarding add-friends State so OnboardingLoadingStatusView can
 * subscribe to that field alone and redraw its status view on each change.
 */
package addfriend;

import com.bytedance.snail.friend.impl.ui.addfriend.OnboardingAddFriendsFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class RefreshStatusProperty extends PropertyReference1Impl {
   public static final RefreshStatusProperty INSTANCE = new RefreshStatusProperty();

   RefreshStatusProperty() {
      super(OnboardingAddFriendsFragment.State.class, "refreshStatus", "getRefreshStatus()Lcom/bytedance/snail/common/base/model/LoadingStatus;", 0);
   }

   @Override
   public Object get(Object state) {
      // Any argument that is not a State fails this cast.
      return ((OnboardingAddFriendsFragment.State) state).getRefreshStatus();
   }
}
