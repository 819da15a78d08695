/*
 * Lifecycle observer that undoes the protocol registration made in
 * BaseChatInputAssem.onViewCreated. It keeps the logic scope and the registered protocol, and on
 * ON_DESTROY it removes that protocol from the ChatBackgroundColorProtocol entries of that scope.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common.ChatBackgroundColorProtocol;

import logic.LogicAssem;

import kotlin.jvm.internal.Intrinsics;

import protocol.ProtocolRegistry;
import protocol.Protocol;

public final class BaseChatInputAssem$onViewCreated$$inlined$registerProtocol$1 implements LifecycleEventObserver {
   final LogicAssem val$scope;
   final Protocol val$protocol;

   public BaseChatInputAssem$onViewCreated$$inlined$registerProtocol$1(LogicAssem scope, Protocol protocol) {
      this.val$scope = scope;
      this.val$protocol = protocol;
   }

   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(event, "event");
      // All other lifecycle events pass through without any effect.
      if (event == Lifecycle.Event.ON_DESTROY) {
         ProtocolRegistry.unregister(this.val$scope, ChatBackgroundColorProtocol.class, this.val$protocol);
      }

   }
}
