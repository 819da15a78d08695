/*
 * Lifecycle observer that undoes the GroupChatProtocol registration made in
 * BaseGroupChatAssem.onViewCreated: it holds the same logic assem and protocol instance and
 * removes them from ProtocolRegistry when the lifecycle is destroyed.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatProtocol;
import protocol.ProtocolRegistry;

import logic.LogicAssem;

import kotlin.jvm.internal.Intrinsics;

public final class BaseGroupChatAssem$ProtocolRegistration implements LifecycleEventObserver {
  final LogicAssem logicAssem;
  final GroupChatProtocol protocol;

  public BaseGroupChatAssem$ProtocolRegistration(LogicAssem logicAssem, GroupChatProtocol protocolHolder) {
    this.logicAssem = logicAssem;
    this.protocol = protocolHolder;
  }

  @Override
  public void onStateChanged(LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
    Intrinsics.checkNotNullParameter(event, "event");
    // Every other event is ignored, so the protocol stays registered through pause and stop.
    if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
      ProtocolRegistry.unregister(logicAssem, GroupChatProtocol.class, protocol);
    }
  }
}
