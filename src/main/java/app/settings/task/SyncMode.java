/*
 * Two settings modes: sync or upload.
 */
package app.settings.task;

public enum SyncMode {
    SYNC,
    UPLOAD
}
