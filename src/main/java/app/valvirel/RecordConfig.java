package app.valvirel;

import kotlin.Pair;

import java.io.File;

import app.ellelio.ElleLioInitializer;
import app.ellelio.WorkspaceProvider;

public interface RecordConfig {
    CameraSettings getCameraSettings();
    EncodeSettings getEncodeSettings();
    boolean isAudioRecordEnabled();
    boolean isPreviewMirrored();
    long getMaxDurationMs();
    boolean isLooping();
    boolean isFaceBeauty();
    boolean isHdrEnabled();
    boolean isRecordingAudio();
    boolean isStabilizationEnabled();
    WorkspaceProvider getSegmentDirs();
    boolean isSaveOriginal();
    Pair<Integer, Integer> getResolution();
    boolean isPaused();
    boolean isSlowMotion();
    boolean isAutoFocus();
    boolean isReverse();
    boolean isDebugOverlay();
    boolean isCancelled();
    boolean isExternalCamera();
    boolean isPhotoMode();
    boolean isTimestampOverlayEnabled();
    kotlin.jvm.functions.Function0<Boolean> getPermissionResult();
    final class RecordConfigDefaults {
        public static long getMaxDurationMs(RecordConfig recordConfig) { return 0L; }
        public static boolean isLooping(RecordConfig recordConfig) { return false; }
        public static boolean isHdrEnabled(RecordConfig recordConfig) { return false; }
        public static boolean isRecordingAudio(RecordConfig recordConfig) { return false; }
        public static boolean isStabilizationEnabled(RecordConfig recordConfig) { return false; }
        public static boolean isPreviewMirrored(RecordConfig recordConfig) { return false; }
        public static boolean isAudioRecordEnabled(RecordConfig recordConfig) { return false; }
        public static boolean isPaused(RecordConfig recordConfig) { return false; }
        public static boolean isAutoFocus(RecordConfig recordConfig) { return false; }
        public static boolean isReverse(RecordConfig recordConfig) { return false; }
        public static boolean isDebugOverlay(RecordConfig recordConfig) { return false; }
        public static boolean isCancelled(RecordConfig recordConfig) { return false; }
        public static boolean isExternalCamera(RecordConfig recordConfig) { return false; }
        public static WorkspaceProvider getSegmentDirs(RecordConfig recordConfig) {
            return new WorkspaceProvider() {
                private final File rootDir;
                private final File segsDir;
                {
                    rootDir = ElleLioInitializer.INSTANCE.getConfig().getCacheDir();
                    segsDir = new File(ElleLioInitializer.INSTANCE.getConfig().getCacheDir(), "segs");
                    videoDir = new File(getCacheDir(), "video");
                    audioDir = new File(getCacheDir(), "audio");
                    photoDir = new File(getRootDir(), "photo");
                }
                @Override
                public File getRootDir() { return rootDir; }
                @Override
                public File getCacheDir() { return segsDir; }
                private final File videoDir;
                private final File audioDir;
                private final File photoDir;
            };
        }
        public static boolean isPhotoMode(RecordConfig recordConfig) { return false; }
    }
}
