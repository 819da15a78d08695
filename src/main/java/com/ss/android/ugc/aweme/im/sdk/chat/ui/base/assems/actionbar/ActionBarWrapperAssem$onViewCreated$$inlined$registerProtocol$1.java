/*
 * Lifecycle observer that removes a ChatBackgroundColorProtocol registration once its owner is
 * destroyed. ActionBarWrapperAssem builds it from its assem context and itself, registers the
 * protocol, then adds this observer to its own lifecycle.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import logic.LogicAssem;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common.ChatBackgroundColorProtocol;

import protocol.Protocol;
import protocol.ProtocolRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBarWrapperAssem$onViewCreated$$inlined$registerProtocol$1 implements LifecycleEventObserver {
    final Protocol $protocol;
    final LogicAssem $registry;

    public ActionBarWrapperAssem$onViewCreated$$inlined$registerProtocol$1(LogicAssem registry, Protocol protocol) {
        this.$registry = registry;
        this.$protocol = protocol;
    }


    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // All other events are ignored, so the registration outlives pause and stop and is removed
        // only on ON_DESTROY.
        if (event == Lifecycle.Event.ON_DESTROY) {
            ProtocolRegistry.unregister(this.$registry, ChatBackgroundColorProtocol.class, this.$protocol);
        }
    }
}
