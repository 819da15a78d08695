// Stand-in for the crash reporter SDK's crash kind (com.bytedance.crash), which its callbacks
// (prinozo.CrashCallback.buildCrashJson) are handed: a native crash, or one of unknown kind.
package com.bytedance.crash;

public enum CrashType {
    NATIVE,
    UNKNOWN
}
