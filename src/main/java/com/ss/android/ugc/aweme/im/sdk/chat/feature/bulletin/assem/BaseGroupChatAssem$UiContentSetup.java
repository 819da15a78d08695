/*
 * Configures the UI content assem for a group chat screen: it names ChatRoomPanelAssemV2 as the
 * assem to mount and the chat room panel container inside the captured view as where it goes.
 * BaseGroupChatAssem passes it to uiContentAssem during assembly.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import android.view.View;

import app.resources.ResourceIds2;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel.ChatRoomPanelAssemV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import store.UiContentBuilder;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BaseGroupChatAssem$UiContentSetup extends Lambda
    implements Function1 {
  BaseGroupChatAssem$UiContentSetup(View view) {
    super(1);
    this.view = view;
  }

  @Override
  public Object invoke(Object object) {
    invoke((UiContentBuilder) object);
    return Unit.INSTANCE;
  }

  public final void invoke(UiContentBuilder uiContentBuilder) {
    Intrinsics.checkNotNullParameter(uiContentBuilder, "$this$uiContentAssem");
    uiContentBuilder.setAssemClass(Reflection.getOrCreateKotlinClass(ChatRoomPanelAssemV2.class));
    // findViewById returns null when the view lacks this id, and that null is then set as the
    // container.
    uiContentBuilder.setContainer(view.findViewById(ResourceIds2.chatRoomPanelContainer));
  }

  final View view;
}
