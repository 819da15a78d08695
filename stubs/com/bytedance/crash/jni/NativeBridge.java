// Stand-in for the crash SDK's native bridge (its JNI library is not here): no native crash handler
// or native JSON writer runs, so those calls do nothing and handles are 0; the CPU time of this
// process comes from android.os.Process.
package com.bytedance.crash.jni;

import android.content.Context;
import android.os.Process;

import java.io.File;

public final class NativeBridge {

    private NativeBridge() {
    }

    /** Installs the native crash handler writing to dumpFile: none here. */
    public static void N(Context context, File dumpFile) {
    }

    /** Opens a native JSON writer on path; 0 means it could not be opened. */
    public static long O(String path, int bufferSize) {
        return 0;
    }

    public static void P(long handle, char[] chars, int count) {
    }

    public static void Q(long handle, String str, int length) {
    }

    public static void R(long handle) {
    }

    public static void S(long handle) {
    }

    /** Starts the native ANR signal watcher: none here. */
    public static void h() {
    }

    /** Stops the native ANR signal watcher: none here. */
    public static void i() {
    }

    /** CPU time in milliseconds used by process pid; only this process is known. */
    public static long t(int pid) {
        return pid == Process.myPid() ? Process.getElapsedCpuTime() : 0;
    }

    /** Time of the native crash recorded near crashTime; without a native handler there is none. */
    public static long getNativeCrashTime(long crashTime) {
        return 0;
    }
}
