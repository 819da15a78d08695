package app.groupinfo.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Selects GroupInfoState.name (the group name, shown as the title) for the title subscription. get must read the property named in
 * super.
 */
final class TitleProperty extends PropertyReference1Impl {
   public static final TitleProperty INSTANCE = new TitleProperty();

   TitleProperty() {
      super(GroupInfoState.class, "name", "getName()Ljava/lang/String;", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((GroupInfoState) receiver).getName();
   }
}
