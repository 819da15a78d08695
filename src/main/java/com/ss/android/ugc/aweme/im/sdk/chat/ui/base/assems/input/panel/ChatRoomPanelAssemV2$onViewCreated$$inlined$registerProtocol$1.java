/*
 * Lifecycle observer that undoes the BackPressedProtocol registration made in
 * ChatRoomPanelAssemV2.onViewCreated. It keeps the same LogicAssem and protocol instance that were
 * registered, and it removes that protocol from ProtocolRegistry once its owner is destroyed.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.base.BackPressedProtocol;

import kotlin.jvm.internal.Intrinsics;

import logic.LogicAssem;

import protocol.Protocol;
import protocol.ProtocolRegistry;

public final class ChatRoomPanelAssemV2$onViewCreated$$inlined$registerProtocol$1 implements LifecycleEventObserver {
   final LogicAssem logicAssem;
   final Protocol protocol;

   public ChatRoomPanelAssemV2$onViewCreated$$inlined$registerProtocol$1(LogicAssem logicAssem, Protocol protocol) {
      this.logicAssem = logicAssem;
      this.protocol = protocol;
   }

   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(event, "event");
      // Every other event is ignored, so the registration stays in place until ON_DESTROY.
      if (event == Lifecycle.Event.ON_DESTROY) {
         ProtocolRegistry.unregister(this.logicAssem, BackPressedProtocol.class, this.protocol);
      }

   }
}
