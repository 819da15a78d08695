package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import androidx.lifecycle.s_2;
import androidx.lifecycle.v_2;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatProtocol;

import assemprotocol.ProtocolHolder;
import assemprotocol.ProtocolRegistry;

import assemlogic.LogicAssem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle observer that removes the GroupChatProtocol registered in onViewCreated.
 */
public final class BaseGroupChatAssem$ProtocolRegistration implements s_2 {
  final LogicAssem logicAssem;
  final ProtocolHolder protocol;

  public BaseGroupChatAssem$ProtocolRegistration(LogicAssem logicAssem, ProtocolHolder protocolHolder) {
    this.logicAssem = logicAssem;
    this.protocol = protocolHolder;
  }

  @Override
  public void K(v_2 lifecycleOwner, androidx.lifecycle.m_2.b_2 event) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
    Intrinsics.checkNotNullParameter(event, "event");
    // All other events are ignored. Unregistering uses the same logic assem and instance that were
    // used to register.
    if (event == androidx.lifecycle.m_2.b_2.ON_DESTROY) {
      ProtocolRegistry.unregister(logicAssem, GroupChatProtocol.class, protocol);
    }
  }
}
