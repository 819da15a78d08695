/*
 * Process-wide debug and devtool flags held in static fields behind a singleton, plus the
 * application taken from the hybrid environment; the Lynx version is read once when the class
 * loads.
 */
package app.lynx;

import android.app.Application;

import com.lynx.tasm.LynxEnv;

import hybrid.runtime.HybridEnvironment;

import kotlin.jvm.internal.Intrinsics;

public final class LynxDebugSettings {
    public static final LynxDebugSettings INSTANCE = new LynxDebugSettings();
    private static final String lynxVersion;
    private static boolean debugEnabled;
    private static boolean devtoolEnabled;

    private LynxDebugSettings() {
    }

    public final Application getApplication() {
        return HybridEnvironment.Companion.getInstance().getContext();
    }

    public final boolean isDebugEnabled() {
        return debugEnabled;
    }

    public final void setDebugEnabled(boolean value) {
        debugEnabled = value;
    }

    public final boolean isDevtoolEnabled() {
        return devtoolEnabled;
    }

    public final void setDevtoolEnabled(boolean value) {
        devtoolEnabled = value;
    }

    static {
        // Read during class initialization, so a null version fails the null check below and the
        // class cannot initialize.
        String v = LynxEnv.inst().getLynxVersion();
        Intrinsics.checkNotNullExpressionValue(v, "inst().lynxVersion");
        lynxVersion = v;
    }
}
