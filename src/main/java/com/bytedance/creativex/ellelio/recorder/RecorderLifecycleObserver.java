/*
 * Destroys a VeRecorder once the LifecycleOwner it observes reaches ON_DESTROY; every other event
 * is ignored.
 */
package com.bytedance.creativex.ellelio.recorder;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.vesdk.VeRecorder;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("RestrictedApi")
public final class RecorderLifecycleObserver implements LifecycleEventObserver {

    private final VeRecorder veRecorder;

    public RecorderLifecycleObserver(VeRecorder veRecorder) {
        Intrinsics.checkParameterIsNotNull(veRecorder, "veRecorder");
        this.veRecorder = veRecorder;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }


    private void onDestroy() {
        // Runs once for each ON_DESTROY received and does not check the recorder's state first, so
        // it also runs if the recorder was already destroyed elsewhere.
        veRecorder.destroy();
    }
}
