package app.valvirel;

import app.ellelio.WorkspaceProvider;

public abstract class DefaultCameraConfig implements RecordConfig {
    @Override
    public boolean isAudioRecordEnabled() {
        return RecordConfig.RecordConfigDefaults.isAudioRecordEnabled(this);
    }
    @Override
    public boolean isPreviewMirrored() {
        return RecordConfig.RecordConfigDefaults.isPreviewMirrored(this);
    }
    @Override
    public long getMaxDurationMs() {
        return RecordConfig.RecordConfigDefaults.getMaxDurationMs(this);
    }
    @Override
    public boolean isLooping() {
        return RecordConfig.RecordConfigDefaults.isLooping(this);
    }
    @Override
    public boolean isHdrEnabled() {
        return RecordConfig.RecordConfigDefaults.isHdrEnabled(this);
    }
    @Override
    public boolean isStabilizationEnabled() {
        return RecordConfig.RecordConfigDefaults.isStabilizationEnabled(this);
    }
    @Override
    public WorkspaceProvider getSegmentDirs() {
        return RecordConfig.RecordConfigDefaults.getSegmentDirs(this);
    }
    @Override
    public boolean isPaused() {
        return RecordConfig.RecordConfigDefaults.isPaused(this);
    }
    @Override
    public boolean isCancelled() {
        return RecordConfig.RecordConfigDefaults.isCancelled(this);
    }
    @Override
    public boolean isReverse() {
        return RecordConfig.RecordConfigDefaults.isReverse(this);
    }
    @Override
    public boolean isAutoFocus() {
        return RecordConfig.RecordConfigDefaults.isAutoFocus(this);
    }
    @Override
    public boolean isRecordingAudio() {
        return RecordConfig.RecordConfigDefaults.isRecordingAudio(this);
    }
    @Override
    public boolean isDebugOverlay() {
        return RecordConfig.RecordConfigDefaults.isDebugOverlay(this);
    }
    @Override
    public boolean isExternalCamera() {
        return RecordConfig.RecordConfigDefaults.isExternalCamera(this);
    }
    @Override
    public boolean isPhotoMode() {
        return RecordConfig.RecordConfigDefaults.isPhotoMode(this);
    }
}
