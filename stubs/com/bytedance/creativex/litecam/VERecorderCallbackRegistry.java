/*
 * Callbacks and listeners sit in copy-on-write lists, so adding the same one twice keeps one
 * entry, and clear() empties both lists. The four constructor arguments are stored but never read.
 */
package com.bytedance.creativex.litecam;

import com.ss.android.vesdk.CameraRecorder;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ellelio.RecorderCallbackRegistry;
import app.valvirel.RecordConfig;
import camera.CameraLifecycleCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import ui.listener.ItemChangeListener;

/**
 * Stand-in for the camera kit's recorder callback registry (over the VE recorder's info callbacks): keeps the
 * registered recorder callbacks and native-init listeners. The stand-in recorder reports no info, so none is called.
 */
public final class VERecorderCallbackRegistry implements RecorderCallbackRegistry {
    private final CameraRecorder recorder;
    private final RecordConfig config;
    private final Function0<Boolean> interceptCallbacks;
    private final Function0<CameraLifecycleCallback> controllerSupplier;
    private final CopyOnWriteArrayList<Function4<? super Integer, ? super Integer, ? super String, ? super CameraRecorder, Unit>> callbacks = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ItemChangeListener> listeners = new CopyOnWriteArrayList<>();

    public VERecorderCallbackRegistry(CameraRecorder recorder, RecordConfig config, Function0<Boolean> interceptCallbacks,
                                      Function0<CameraLifecycleCallback> controllerSupplier) {
        this.recorder = recorder;
        this.config = config;
        this.interceptCallbacks = interceptCallbacks;
        this.controllerSupplier = controllerSupplier;
    }

    @Override
    public void addCallback(Function4<? super Integer, ? super Integer, ? super String, ? super CameraRecorder, Unit> callback) {
        callbacks.addIfAbsent(callback);
    }

    @Override
    public void addListener(ItemChangeListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void clear() {
        callbacks.clear();
        listeners.clear();
    }

    @Override
    public void removeCallback(Function4<? super Integer, ? super Integer, ? super String, ? super CameraRecorder, Unit> callback) {
        callbacks.remove(callback);
    }

    @Override
    public void removeListener(ItemChangeListener listener) {
        listeners.remove(listener);
    }
}
