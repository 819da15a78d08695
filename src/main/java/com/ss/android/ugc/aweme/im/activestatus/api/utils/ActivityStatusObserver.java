/*
 * Observes a lifecycle and calls start on its ActivityStatusClient at ON_START and stop at
 * ON_STOP. This ties the client's start and stop calls to the owner's started period.
 */
package com.ss.android.ugc.aweme.im.activestatus.api.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import statusclient.ActivityStatusClient;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStatusObserver implements LifecycleEventObserver {
    /**
     * Package-private and never assigned in this class; while it is null, every event is ignored.
     */
    ActivityStatusClient callback;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Events other than ON_START and ON_STOP fall through with no effect.
        if (event == Lifecycle.Event.ON_START) {
            ActivityStatusClient activityStatusClient = this.callback;
            if (activityStatusClient != null) {
                activityStatusClient.start();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            ActivityStatusClient activityStatusClient2 = this.callback;
            if (activityStatusClient2 != null) {
                activityStatusClient2.stop();
            }
        }
    }
}
