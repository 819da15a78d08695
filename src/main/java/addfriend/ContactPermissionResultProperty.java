/*
 * Reads the contactPermissionResult event from an onboarding add-friends State, so a view-model
 * subscription can select that one field and react only when it changes.
 */
package addfriend;

import com.bytedance.snail.friend.impl.ui.addfriend.OnboardingAddFriendsFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ContactPermissionResultProperty extends PropertyReference1Impl {
   public static final ContactPermissionResultProperty INSTANCE = new ContactPermissionResultProperty();

   ContactPermissionResultProperty() {
      super(OnboardingAddFriendsFragment.State.class, "contactPermissionResult", "getContactPermissionResult()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
   }

   @Override
   public Object get(Object state) {
      // Any argument that is not a State fails this cast with ClassCastException.
      return ((OnboardingAddFriendsFragment.State) state).getContactPermissionResult();
   }
}
