package filter;

import com.ss.android.vesdk.p1_2;

import app.valvirel.RecordConfig;

/** The recorder's filter manager: the shared recorder with its settings (ElleLioRecorder builds it; nothing reads it yet). */
public final class FilterManager {
    private final p1_2 recorder;
    private final RecordConfig recordConfig;

    public FilterManager(p1_2 recorder, RecordConfig recordConfig) {
        this.recorder = recorder;
        this.recordConfig = recordConfig;
    }
}
