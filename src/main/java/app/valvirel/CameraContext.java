package app.valvirel;

import com.bef.effectsdk.ResourceFinder;
import com.bytedance.creativex.litecam.context.PreviewSize;
import com.bytedance.ies.common.IESAppLogger;
import com.ss.android.vesdk.MediaConfig;

import java.io.File;
import java.util.Map;

import app.ellelio.ElleLioLogger;

public interface CameraContext {
    String getAppId();
    int getVersionCode();
    File getCacheDir();
    String getDeviceId();
    int getTimeoutMs();
    int getMaxRetries();
    int getThreadCount();
    int getBufferCount();
    boolean isRetryEnabled();
    boolean isNetworkAvailable();
    boolean isLogEnabled();
    boolean isDebugMode();
    boolean isSafeMode();
    boolean isTorchEnabled();
    boolean isCacheEnabled();
    boolean isEnabled();
    boolean isReportEnabled();
    MediaConfig getMediaConfig();
    ResourceFinder getResourceFinder();
    int getCameraId();
    PreviewSize getPreviewSize();
    ElleLioLogger getLogger();
    IESAppLogger.AppLogCallback getLogConfig();
    Map<String, Object> getExtras();
}
