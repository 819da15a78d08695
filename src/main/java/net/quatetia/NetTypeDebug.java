/*
 * Works out once, at class load, which network type a debug build asked for: only when
 * DeviceInfo.isDebug() is true it reads "net_type" from the debug-options repo, default "auto",
 * and maps "http" or "ws" to a code; anything else gives 0.
 */
package net.quatetia;

import com.bytedance.keva.Keva;

import device.DeviceInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetTypeDebug {

    public static final NetTypeDebug INSTANCE = new NetTypeDebug();
    private static final Lazy<Keva> kevaRepoLazy = LazyKt.lazy(KevaRepoHolder.INSTANCE);
    // 2 for "http", 1 for "ws", 0 otherwise or when debug options are off
    private static final int netTypeCode;

    static {
        // Static initializers run in textual order, so INSTANCE and kevaRepoLazy are already set
        // here; moving this block above them would leave INSTANCE null.
        int code = 0;
        if (DeviceInfo.isDebug()) {
            Keva keva = INSTANCE.getKevaRepo();
            Intrinsics.checkNotNullExpressionValue(keva, "kevaRepo");
            String netType = INSTANCE.readNetType(keva);
            if (Intrinsics.areEqual(netType, "http")) {
                code = 2;
            } else if (Intrinsics.areEqual(netType, "ws")) {
                code = 1;
            }
        }
        netTypeCode = code;
    }

    private NetTypeDebug() {
    }

    private Keva getKevaRepo() {
        return kevaRepoLazy.getValue();
    }

    public final int getNetTypeCode() {
        return netTypeCode;
    }

    private String readNetType(Keva keva) {
        String stringValue = keva.getString("net_type", "auto");
        Intrinsics.checkNotNullExpressionValue(stringValue, "keva.getString(KEY_NET_TYPE, TYPE_AUTO)");
        return stringValue;
    }

    public final boolean isHttpNetType() {
        // Matching is case-sensitive: a stored "HTTP" gives code 0 and false.
        return DeviceInfo.isDebug() && netTypeCode == 2;
    }
}
