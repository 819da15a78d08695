package filter;

import com.ss.android.vesdk.CameraRecorder;

import app.valvirel.RecordConfig;

/** The recorder's filter manager: the shared recorder with its settings (ElleLioRecorder builds it; nothing reads it yet). */
public final class FilterManager {
    private final CameraRecorder recorder;
    private final RecordConfig recordConfig;

    public FilterManager(CameraRecorder recorder, RecordConfig recordConfig) {
        this.recorder = recorder;
        this.recordConfig = recordConfig;
    }
}
