/*
 * Runs the Java side of native crash handling: the constructor hands the context and dump file to
 * NativeBridge, and onNativeCrash dumps and handles the crash using the static flags. When the
 * crash time is positive, it then reads the crash summary from the dump file and passes a native
 * stack trace to every registered native crash callback.
 */
package com.bytedance.crash.crash;

import android.content.Context;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.ICrashCallback;
import com.bytedance.crash.jni.NativeBridge;

import fh.RemoteSettings;
import gh.FileUtils2;
import app.crash.report.GameStackAttacher;
import wg.CrashModule;
import wg.ModuleRegistry;

import java.io.File;
import java.util.List;

public class NativeCrashReporter {
    private static volatile boolean javaDumpEnabled;
    /**
     * Volatile, so a value set through the static setters on one thread is seen by the crash path
     * running on another.
     */
    public static volatile boolean uploadEnabled;
    public static volatile boolean dumpEnabled;

    private final NativeCrashHandler config;

    public static void setUploadEnabled(boolean enable) {
        uploadEnabled = enable;
    }

    public static void setDumpEnabled(boolean enable) {
        dumpEnabled = enable;
    }

    NativeCrashReporter(Context context, NativeCrashHandler config) {
        this.config = config;
        NativeBridge.N(context, config.getDumpFile());
    }

    void onNativeCrash(long time) {
        // Dump nativeCrashInfo
        config.dump();

        config.handleNativeCrash(time, javaDumpEnabled, uploadEnabled, dumpEnabled);

        // A time of zero or less skips binary collection, summary loading and callback dispatch;
        // only the dump and handling above run.
        if (time > 0) {
            File f = config.getDumpFile();


            if (RemoteSettings.isSwitchOn(null, "/monitor/collect/c/native_bin_crash")) {
                FileUtils2.collectNativeBinary(f);
            }

            CrashSummary summary = CrashSummary.loadFromDirectory(f);
            // Callbacks run only when a summary loads and records a NATIVE crash type; a null
            // stack trace also skips them.
            if (summary != null && summary.mCrashType == CrashType.NATIVE) {
                GameStackAttacher.prepareGameStack(f);
                String stack = summary.loadStackTrace();
                if (stack != null) {
                    dispatchCrash(stack);
                }
            }
        }
    }

    private void dispatchCrash(String stack) {
        List<CrashModule> modules = ModuleRegistry.getModules();
        for (CrashModule module : modules) {
            List<ICrashCallback> callbacks = module.getCallbackCenter().getCrashCallbacks(CrashType.NATIVE);
            for (ICrashCallback callback : callbacks) {
                // Each callback's Throwable is swallowed so one failing callback neither stops the
                // rest nor escapes the crash path.
                try {
                    callback.onCrash(CrashType.NATIVE, stack, null);
                } catch (Throwable e) {
                }
            }
        }

    }
}
