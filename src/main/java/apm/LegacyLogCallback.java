package apm;

/** Receives the legacy monitor logs that IMonitorLogManager.getLegacyLog reads. */
public interface LegacyLogCallback {
}
