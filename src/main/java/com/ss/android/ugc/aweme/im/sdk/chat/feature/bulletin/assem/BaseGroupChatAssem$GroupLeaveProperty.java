/*
 * Exposes the groupLeave property of GroupLeaveState as a property reference, so
 * BaseGroupChatAssem can subscribe to that single field of its view model's state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import im.groupchat.GroupLeaveState;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

final class BaseGroupChatAssem$GroupLeaveProperty extends MutablePropertyReference1Impl {
  public static final BaseGroupChatAssem$GroupLeaveProperty INSTANCE =
      new BaseGroupChatAssem$GroupLeaveProperty();

  @Override
  public Object get(Object object) {
    // Casts the state object, so passing any other type throws ClassCastException.
    return ((GroupLeaveState) object).getGroupLeave();
  }

  BaseGroupChatAssem$GroupLeaveProperty() {
    super(GroupLeaveState.class, "groupLeave", "getGroupLeave()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
  }
}
