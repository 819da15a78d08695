package com.ss.android.vesdk;

import android.content.Context;

import com.bef.effectsdk.ResourceFinder;

/**
 * Stand-in for the VE SDK's global setup (one static setter per engine option: logging, cache and
 * retry policies, resource finder, app id, log and error hooks). The engine is not rebuilt: each
 * setter accepts its option and nothing reads it.
 */
public final class GlobalSetup {

    /** The engine's log hook: a line and its level (0..4). */
    public interface LogHook {
        void log(int level, String message);
    }

    /** The engine's error hook. */
    public interface ErrorHook {
        void onError(Throwable throwable);
    }

    private GlobalSetup() {
    }

    public static void a(boolean logEnabled) {
    }

    public static void d(boolean cacheEnabled, int maxRetries) {
    }

    public static void e(boolean retryEnabled, int versionCode) {
    }

    public static void f(boolean cacheEnabled, int bufferCount, int cameraId) {
    }

    public static void g(boolean retryEnabled, int min, int max) {
    }

    public static void h(boolean networkAvailable) {
    }

    public static void i(boolean enabled) {
    }

    public static void k(boolean reportEnabled) {
    }

    public static void l(ErrorHook hook) {
    }

    public static void n(Context context, String workspace) {
    }

    public static void p(LogHook hook, boolean enabled) {
    }

    public static void q(MediaConfig mediaConfig) {
    }

    public static void r(boolean torchEnabled) {
    }

    public static void s(ResourceFinder finder) {
    }

    public static void t(boolean enabled) {
    }

    public static void v(String appId) {
    }

    public static void w(boolean debugMode) {
    }

    public static void j(boolean enabled) {
    }

    public static void b(boolean audioCaptureEnabled) {
    }
}
