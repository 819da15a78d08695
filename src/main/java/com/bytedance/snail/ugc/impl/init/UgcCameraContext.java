/*
 * Supplies the camera engine's settings through the CameraContext getters, which the engine calls
 * as it needs them. Most getters answer with fixed values; only the version code, the cache folder
 * and the logger are derived from the Android context the object is built with, and that context
 * is the only state the object keeps.
 */
package com.bytedance.snail.ugc.impl.init;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bef.effectsdk.ResourceFinder;
import com.bytedance.creativex.litecam.context.PreviewSize;
import com.bytedance.ies.common.IESAppLogger;
import com.ss.android.vesdk.MediaConfig;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import app.ellelio.ElleLioLogger;
import app.valvirel.CameraContext;
import logging.Logger2;

/**
 * The app's camera context for ElleLio: the engine works under the app cache's "ellelio" folder, logs
 * through Logger2 under "ElleLio", and keeps the SDK's own defaults (no app id or device id, no extra
 * threads, retries, buffers, report or cache switches, no effect resources, media config or app-log
 * callback).
 */
final class UgcCameraContext implements CameraContext {
    /**
     * UgcInitTask passes the application here, so the context is not tied to any activity's
     * lifetime.
     */
    private final Context context;

    UgcCameraContext(Context context) {
        this.context = context;
    }

    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public int getVersionCode() {
        try {
            // getLongVersionCode packs the major version into the upper 32 bits; the int cast
            // keeps only the lower 32 bits, which hold the plain versionCode.
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package yields 0 rather than an exception.
            return 0;
        }
    }

    @Override
    public File getCacheDir() {
        // new File only builds the path "<cache>/ellelio"; it does not create the folder on disk.
        return new File(context.getCacheDir(), "ellelio");
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public int getTimeoutMs() {
        return 0;
    }

    @Override
    public int getMaxRetries() {
        return 0;
    }

    @Override
    public int getThreadCount() {
        return 0;
    }

    @Override
    public int getBufferCount() {
        return 0;
    }

    @Override
    public boolean isRetryEnabled() {
        return false;
    }

    @Override
    public boolean isNetworkAvailable() {
        // Always reports the network as available, whatever the device's real connectivity.
        return true;
    }

    @Override
    public boolean isLogEnabled() {
        return true;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isSafeMode() {
        return false;
    }

    @Override
    public boolean isTorchEnabled() {
        return true;
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isReportEnabled() {
        return false;
    }

    @Override
    public MediaConfig getMediaConfig() {
        return null;
    }

    @Override
    public ResourceFinder getResourceFinder() {
        return null;
    }

    @Override
    public int getCameraId() {
        return 0;
    }

    @Override
    public PreviewSize getPreviewSize() {
        return null;
    }

    @Override
    public ElleLioLogger getLogger() {
        // Each call builds a new forwarding logger. Every level passes the message unchanged to
        // the matching Logger2 method under the tag "ElleLio".
        return new ElleLioLogger() {
            @Override
            public void debug(String str) {
                Logger2.debug("ElleLio", str);
            }

            @Override
            public void error(String str) {
                Logger2.error("ElleLio", str);
            }

            @Override
            public void info(String str) {
                Logger2.info("ElleLio", str);
            }

            @Override
            public void warn(String str) {
                Logger2.warn("ElleLio", str);
            }
        };
    }

    @Override
    public IESAppLogger.AppLogCallback getLogConfig() {
        return null;
    }

    @Override
    public Map<String, Object> getExtras() {
        // Collections.emptyMap is immutable, so any put on the returned map throws
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }
}
