/*
 * On ON_DESTROY, removes registration for logicAssem from ProtocolRegistry under
 * IMMessageListProtocol, the same interface SystemAndClientNoticeProtocol registers under in
 * onParentSet. Every other lifecycle event is ignored.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.inlinenotice;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol;


import protocol.ProtocolRegistry;

import logic.LogicAssem;

import kotlin.jvm.internal.Intrinsics;

public final class SystemAndClientNoticeProtocol$onParentSet$$inlined$registerProtocol$default$1 implements LifecycleEventObserver {
    LogicAssem logicAssem;
    Object registration;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregistration is tied to destruction only, so the entry stays registered through
            // pause and stop.
            ProtocolRegistry.unregister(this.logicAssem, IMMessageListProtocol.class, this.registration);
        }
    }
}
