// Stand-in for the crash SDK's crash callback (com.bytedance.crash.ICrashCallback): told of a crash with
// its kind, stack and thread.
package com.bytedance.crash;

public interface ICrashCallback {
    void onCrash(CrashType crashType, String stack, Thread thread);
}
