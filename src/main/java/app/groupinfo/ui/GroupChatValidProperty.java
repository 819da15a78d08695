/*
 * Selects GroupInfoState.isGroupChatValid for the validity subscription; get returns the flag
 * boxed, and the name and JVM signature given to super must match that getter.
 */
package app.groupinfo.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

final class GroupChatValidProperty extends PropertyReference1Impl {
   public static final GroupChatValidProperty INSTANCE = new GroupChatValidProperty();

   GroupChatValidProperty() {
      super(GroupInfoState.class, "isGroupChatValid", "isGroupChatValid()Z", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((GroupInfoState) receiver).isGroupChatValid();
   }
}
