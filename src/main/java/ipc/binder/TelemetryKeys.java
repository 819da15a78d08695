/*
 * Declares the CLIENT_TELEMETRY feature at version 1 and a one-element array listing it.
 */
package ipc.binder;

import com.google.android.gms.common.Feature;

/**
 * 클라이언트 텔레메트리 기능 정의입니다.
 */
public final class TelemetryKeys {
    public final static Feature
            CLIENT_TELEMETRY_KEY =
            new Feature("CLIENT_TELEMETRY", 1L);
    public final static Feature[] ALL_KEYS = new Feature[]{CLIENT_TELEMETRY_KEY};
}
