/*
 * Lifecycle observer that acts only on ON_DESTROY: it logs the destroyed source together with
 * scopeOwner under the "vprovider_vscope" tag, then removes chainNode from TrackManager.instance
 * using the stored flags. Every other event is ignored. The three fields are read only at destroy
 * time.
 */
package com.bytedance.track;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import tracking.TrackManager;

import logging.LazyLog;

import kotlin.jvm.internal.Intrinsics;

import tracking.TrackNode;

public final class TrackerChain$attachBTM$1$runDestroyForLifecycle$1$1$1 implements LifecycleEventObserver {
    TrackNode chainNode;
    int flags;
    LifecycleOwner scopeOwner;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
        case ON_DESTROY:
            // The message is passed as a supplier object, not a prebuilt string.
            LazyLog.log(0, "vprovider_vscope", new TrackerChain$attachBTM$1$runDestroyForLifecycle$1$1$1$b(source, scopeOwner), 1, null);
            // Logging comes first, so the message is recorded before the node is removed.
            TrackManager.removeNode(TrackManager.instance, chainNode, flags);
            return;
        default:
            break;
        }
    }
}
