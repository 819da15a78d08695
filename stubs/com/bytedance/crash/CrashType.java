// Stand-in for the crash reporter SDK's crash kind (com.bytedance.crash), which its callbacks
// (prinozo.CrashCallback.buildCrashJson) are handed; no crash is detected here, so none is named.
package com.bytedance.crash;

public enum CrashType {
}
