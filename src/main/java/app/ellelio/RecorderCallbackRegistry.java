package app.ellelio;

import com.ss.android.vesdk.CameraRecorder;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import ui.listener.ItemChangeListener;

/**
 * Holds recorder callbacks and item listeners. ElleLioRecorder.prepare and updateConfig clear it
 * before they reconfigure.
 */
public interface RecorderCallbackRegistry {
    void addCallback(Function4<? super Integer, ? super Integer, ? super String, ? super CameraRecorder, Unit> fourArgFunction);

    void addListener(ItemChangeListener itemChangeListener);

    void clear();

    void removeCallback(Function4<? super Integer, ? super Integer, ? super String, ? super CameraRecorder, Unit> fourArgFunction);

    void removeListener(ItemChangeListener itemChangeListener);
}
