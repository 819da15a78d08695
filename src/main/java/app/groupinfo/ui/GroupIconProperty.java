/*
 * Selects GroupInfoState's group icon for the avatar subscription; get returns getGroupIcon(), and
 * the name and JVM signature given to super must match that getter.
 */
package app.groupinfo.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

final class GroupIconProperty extends PropertyReference1Impl {
   public static final GroupIconProperty INSTANCE = new GroupIconProperty();

   GroupIconProperty() {
      super(GroupInfoState.class, "groupIcon", "getGroupIcon()Ljava/lang/String;", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((GroupInfoState) receiver).getGroupIcon();
   }
}
