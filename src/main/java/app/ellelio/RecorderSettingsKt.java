/*
 * Turns a RecordConfig into the three VESDK settings objects that ElleLioRecorder passes to the
 * recorder: video encode, audio capture and preview. Each call builds a fresh object from the
 * config's current values, with nothing cached between calls. Video encode settings are rebuilt by
 * both prepare and updateConfig, the other two only by prepare.
 */
package app.ellelio;

import android.util.Log;

import com.ss.android.vesdk.VESize;
import com.ss.android.vesdk.VEVideoEncodeSettings;
import com.ss.android.vesdk.DisplaySettings;
import com.ss.android.vesdk.PreviewSettings;
import com.ss.android.vesdk.AudioCaptureSettings;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.valvirel.RecordConfig;

import encode.EncodeEnumMapper;

public final class RecorderSettingsKt {
    /**
     * Logs through LoggerBridge, so ElleLioInitializer.initialize must have run first.
     */
    public static final VEVideoEncodeSettings createVideoEncodeSettings(RecordConfig recorderContext) {
        Intrinsics.checkNotNullParameter(recorderContext, "recorderContext");
        VEVideoEncodeSettings.Builder builder = new VEVideoEncodeSettings.Builder(1);
        builder.p(recorderContext.getEncodeSettings().getEncoderName());
        // bitrate setting scaled by 1024 * 1024 * 4
        int bps = (int) (recorderContext.getEncodeSettings().getFrameRate() * ((float) 1024) * ((float) 1024) * 4);
        builder.j(bps);
        builder.q(EncodeEnumMapper.toBitrateMode(recorderContext.getEncodeSettings().getBitrateMode()));
        builder.k(EncodeEnumMapper.toEncodeProfile(recorderContext.getEncodeSettings().getProfile()));
        builder.l(EncodeEnumMapper.toEncodeStandard(recorderContext.getEncodeSettings().getCodec()));
        builder.n(recorderContext.getEncodeSettings().getGopSize());
        // The first value is taken as width and the second as height, and both go to the builder
        // in that order.
        Pair<Integer, Integer> resolution = recorderContext.getResolution();
        int width = resolution.getFirst().intValue();
        int height = resolution.getSecond().intValue();
        builder.r(width, height);
        LoggerBridge.INSTANCE.info("setVideoRes = " + width + "  height = " + height + " ");
        LoggerBridge.INSTANCE.info("setBps: " + bps + " ");
        LoggerBridge.INSTANCE.info("setVideoBitrateMode: " + EncodeEnumMapper.toBitrateMode(recorderContext.getEncodeSettings().getBitrateMode()));
        LoggerBridge.INSTANCE.info("setEncodeProfile: " + EncodeEnumMapper.toEncodeProfile(recorderContext.getEncodeSettings().getProfile()));
        LoggerBridge.INSTANCE.info("setEncodeStandard: " + EncodeEnumMapper.toEncodeStandard(recorderContext.getEncodeSettings().getCodec()));
        builder.e(recorderContext.getEncodeSettings().isHardwareAccel());
        builder.m(recorderContext.getEncodeSettings().isLowLatency());
        builder.c(recorderContext.isTimestampOverlayEnabled());
        // The built settings are null-checked, so a null from the builder fails here instead of
        // being returned.
        VEVideoEncodeSettings settings = builder.b();
        Intrinsics.checkNotNullExpressionValue(settings, "Builder(VEVideoEncodeSet\u2026cordingMp4)\n    }.build()");
        return settings;
    }

    public static final AudioCaptureSettings createAudioCaptureSettings() {
        // No options are set, so the builder's defaults are used.
        AudioCaptureSettings settings = new AudioCaptureSettings.Builder().a();
        Intrinsics.checkNotNullExpressionValue(settings, "Builder().apply {\n        }.Build()");
        return settings;
    }

    public static final PreviewSettings createPreviewSettings(RecordConfig recorderContext) {
        Intrinsics.checkNotNullParameter(recorderContext, "recorderContext");
        PreviewSettings.Builder builder = new PreviewSettings.Builder();
        builder.f(recorderContext.isDebugOverlay());
        builder.k(true);
        // The else branch runs only when recording is paused and a non-zero max duration is set;
        // for example, paused with 15000 ms calls j(true), c(false) and n(15000), while paused
        // with 0 just calls c(true).
        if (!recorderContext.isPaused() || recorderContext.getMaxDurationMs() == 0) {
            builder.c(true);
        } else {
            builder.j(true);
            builder.c(false);
            Log.d("ellelio", "setEffectAlgorithmRequirement: " + recorderContext.getMaxDurationMs());
            builder.n(recorderContext.getMaxDurationMs());
        }
        builder.a(true);
        builder.l(recorderContext.isAudioRecordEnabled());
        int[] previewSize = recorderContext.getCameraSettings().getPreviewSizes();
        // Only an array of exactly two entries is used; any other length, including zero, skips
        // the call.
        if (previewSize.length == 2) {
            builder.p(new VESize(previewSize[0], previewSize[1]));
        }
        // The image format is applied only when saving originals is on and a format is set.
        if (recorderContext.isSaveOriginal()) {
            DisplaySettings veCameraSettings = recorderContext.getCameraSettings().getImageFormat();
            if (veCameraSettings != null) {
                builder.m(veCameraSettings);
            }
        }
        builder.e(recorderContext.isPreviewMirrored());
        builder.g(true);
        // Evaluated afresh on each call; it is the same permission result that gates the
        // GlobalSetup calls in ElleLioRecorder.prepare.
        if (recorderContext.getPermissionResult().invoke().booleanValue()) {
            builder.h(true);
            builder.i(false);
            builder.d(false);
        }
        // Only a looping config changes the graph type; otherwise the builder keeps its default.
        if (recorderContext.isLooping()) {
            builder.o(PreviewSettings.GraphType.QR_CODE_GRAPH);
        }
        PreviewSettings settings = builder.b();
        Intrinsics.checkNotNullExpressionValue(settings, "provideVEPreviewSettings");
        return settings;
    }
}
