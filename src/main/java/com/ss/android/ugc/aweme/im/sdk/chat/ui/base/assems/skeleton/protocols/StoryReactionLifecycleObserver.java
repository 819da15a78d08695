/*
 * Removes the story-reaction skeleton protocol from the protocol registry when the host lifecycle
 * is destroyed, undoing the registration that StoryReactionProtocol.onCreate makes against the
 * same logic assem. It keeps both the assem and the exact protocol instance so that the unregister
 * call names the entry that was added.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.protocol.SkeletonMessageListProtocol;
import protocol.ProtocolRegistry;

import logic.LogicAssem;

import kotlin.jvm.internal.Intrinsics;

public final class StoryReactionLifecycleObserver implements LifecycleEventObserver {

    final LogicAssem logicAssem;
    final SkeletonMessageListProtocol protocol;

    public StoryReactionLifecycleObserver(LogicAssem logicAssem, SkeletonMessageListProtocol protocol) {
        this.logicAssem = logicAssem;
        this.protocol = protocol;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Every other lifecycle event is ignored, so the protocol stays registered until
        // ON_DESTROY arrives.
        if (event == Lifecycle.Event.ON_DESTROY) {
            ProtocolRegistry.unregister(logicAssem, SkeletonMessageListProtocol.class, protocol);
        }
    }
}
