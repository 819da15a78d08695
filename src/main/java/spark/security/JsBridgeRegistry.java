/*
 * Singleton holding three fixed maps, built once in the static initializer and all keyed by the
 * integers 0 to 4. A key links entries across the maps: for the same key, one map gives a fully
 * qualified class name, one a method name and one a global name. The getters return the shared map
 * instances.
 */
package spark.security;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class JsBridgeRegistry {
    public static final JsBridgeRegistry INSTANCE = new JsBridgeRegistry();
    private static final Map<Integer, String> bridgeClassNames;
    private static final Map<Integer, String> bridgeMethodNames;
    private static final Map<Integer, String> bridgeGlobalNames;

    static {
        Map<Integer, String> m1;
        Map<Integer, String> m2;
        Map<Integer, String> m3;
        m1 = MapsKt.mapOf(TuplesKt.to(0, "com.bytedance.sdk.dalnelio.protocol.impl.lynx.LynxBridgeDelegateModule"), TuplesKt.to(1, "com.bytedance.sdk.dalnelio.protocol.impl.web.IESJSBridgeSupport"), TuplesKt.to(2, "com.bytedance.sdk.dalnelio.protocol.impl.web.JSB2Impl"), TuplesKt.to(3, "com.bytedance.sdk.dalnelio.protocol.impl.web.JSB3Impl"), TuplesKt.to(4, "com.bytedance.sdk.dalnelio.protocol.impl.web.JSB4Impl"));
        bridgeClassNames = m1;
        m2 = MapsKt.mapOf(TuplesKt.to(0, "call"), TuplesKt.to(1, ""), TuplesKt.to(2, "invokeMethod"), TuplesKt.to(3, "_invokeMethod"), TuplesKt.to(4, "_invokeMethod"));
        bridgeMethodNames = m2;
        m3 = MapsKt.mapOf(TuplesKt.to( 0, "NativeModules.bridge"), TuplesKt.to(1, ""), TuplesKt.to(2, "ToutiaoJSBridge"), TuplesKt.to(3, "JS2NativeBridge"), TuplesKt.to(4, "BDXBridge"));
        bridgeGlobalNames = m3;
    }

    public final Map<Integer, String> getBridgeClassNames() {
        return bridgeClassNames;
    }

    public final Map<Integer, String> getBridgeMethodNames() {
        return bridgeMethodNames;
    }

    public final Map<Integer, String> getBridgeGlobalNames() {
        return bridgeGlobalNames;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private JsBridgeRegistry() {
    }
}
