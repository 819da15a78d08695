/*
 * Holds the inputs for building an SDUI view: the load URI, measure specs and pixel sizes, global
 * event extras, a device-info map and the Lynx context. The device-info map is built lazily in
 * NONE mode, without locking, so it must be used from one thread. When the environment has a
 * global config, the constructor merges it into the map and so builds the map right away.
 * setParams merges more values later. equals, hashCode and toString use only the URI, so instances
 * with different sizes or extras compare equal. Changing the URI through setUri changes the hash,
 * so it must not happen while an instance sits in a hash-based collection.
 */
package sdui.host;

import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import hybrid.runtime.ContainerHost;
import hybrid.runtime.HybridEnvironment;

import core.HybridConfig;
import core.ViewType;

import lynxclient.LynxViewClient;

import hybridutil.ScreenUtil;

import bridge2.FullKit;

import spark.SparkConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SduiKitInitParams implements ContainerHost {
    private FullKit hybridConfig;
    private boolean debugEnabled;
    private Uri loadUri;
    private final ViewType type;
    /**
     * Event name to payload; SduiViewBuilder registers each entry as a global event, in insertion
     * order.
     */
    private final Map<String, JSONObject> extras;
    private final Lazy deviceInfo;
    private String templateName;
    /**
     * Raw sizes that SduiViewBuilder wraps as EXACTLY measure specs; null leaves that side
     * unspecified.
     */
    private Integer widthSpec;
    private Integer heightSpec;
    /**
     * Pixel sizes start at -1, meaning not given; SduiViewBuilder uses them only when neither is
     * -1.
     */
    private Integer heightPx;
    private Integer widthPx;
    private JSONObject extraJson;
    /**
     * Both setContext and setLynxClient write this field.
     */
    private SparkConfig lynxClient;
    private List<LynxViewClient> lynxDelegates;

    public SduiKitInitParams(Uri loadUri) {
        this.loadUri = loadUri;
        this.type = ViewType.SDUI;
        this.extras = new LinkedHashMap<>();
        this.lynxDelegates = new ArrayList<>();
        // Collects screen and device properties when the map is first read.
        final class DeviceInfoInitializer extends Lambda<Map<String, Object>> implements Function0<Map<String, Object>> {
            @Override
            public final Map<String, Object> invoke() {
                // Exactly ten entries are filled below, so adding a key means growing this array.
                Pair[] pairs = new Pair[10];
                ScreenUtil screen = ScreenUtil.INSTANCE;
                HybridEnvironment.Companion env = HybridEnvironment.Companion;
                // Screen width and height are passed the debug flag as it stands when the map is
                // first built, then converted from pixels to dp.
                pairs[0] = TuplesKt.to("screenWidth", screen.pxToDp(screen.getScreenWidth(env.getInstance().getContext(), SduiKitInitParams.this.isDebugEnabled()), env.getInstance().getContext()));
                pairs[1] = TuplesKt.to("screenHeight", screen.pxToDp(screen.getScreenHeight(env.getInstance().getContext(), SduiKitInitParams.this.isDebugEnabled()), env.getInstance().getContext()));
                pairs[2] = TuplesKt.to("statusBarHeight", screen.pxToDp(screen.getStatusBarHeight(env.getInstance().getContext()), env.getInstance().getContext()));
                pairs[3] = TuplesKt.to("deviceModel", screen.getDeviceModel());
                pairs[4] = TuplesKt.to("os", screen.getOs());
                pairs[5] = TuplesKt.to("osVersion", screen.getOsVersion());
                pairs[6] = TuplesKt.to("language", screen.getLanguage());
                // Booleans are stored as 1 or 0 integers rather than true or false.
                pairs[7] = TuplesKt.to("isLowPowerMode", screen.isLowPowerMode(env.getInstance().getContext()) ? 1 : 0);
                pairs[8] = TuplesKt.to("accessibleMode", screen.isAccessibleMode(env.getInstance().getContext()) ? 1 : 0);
                pairs[9] = TuplesKt.to("env", "sdui");
                // The map must be mutable, because the constructor and setParams call putAll on
                // it.
                return MapsKt.mutableMapOf(pairs);
            }

            DeviceInfoInitializer() {
                super(0);
            }
        }
        // NONE skips synchronization: the initializer runs on the first getDeviceInfo call, and
        // concurrent first calls could each run it.
        this.deviceInfo = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeviceInfoInitializer());
        HybridConfig globalProps = HybridEnvironment.Companion.getInstance().getConfig();
        if (globalProps != null) {
            // Global config entries overwrite any computed entry with the same key, since putAll
            // replaces existing keys.
            getDeviceInfo().putAll(globalProps);
        }
        this.heightPx = -1;
        this.widthPx = -1;
    }

    @Override
    public Uri getUri() {
        return this.loadUri;
    }

    @Override
    public void setUri(Uri value) {
        this.loadUri = value;
    }

    @Override
    public SparkConfig getContext() {
        // Falls back to the interface's default implementation when no context has been assigned.
        return this.lynxClient != null ? this.lynxClient : ContainerHost.Defaults.defaultContext(this);
    }

    @Override
    public void setContext(SparkConfig value) {
        this.lynxClient = value;
    }

    @Override
    public ViewType getType() {
        return this.type;
    }

    public final Map<String, JSONObject> getExtras() {
        return this.extras;
    }

    public final Map<String, Object> getDeviceInfo() {
        // The first call runs DeviceInfoInitializer; later calls return the same map.
        return (Map) this.deviceInfo.getValue();
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    public final Integer getWidthSpec() {
        return this.widthSpec;
    }

    public final Integer getHeightSpec() {
        return this.heightSpec;
    }

    public final Integer getHeightPx() {
        return this.heightPx;
    }

    public final Integer getWidthPx() {
        return this.widthPx;
    }

    public final FullKit getHybridConfig() {
        return this.hybridConfig;
    }

    public final void setHybridConfig(FullKit fullKit) {
        this.hybridConfig = fullKit;
    }

    public final void setLynxClient(SparkConfig value) {
        this.lynxClient = value;
    }

    public final boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public final JSONObject getExtraJson() {
        return this.extraJson;
    }

    @Override
    public boolean isEnabled() {
        return ContainerHost.Defaults.defaultEnabled(this);
    }

    @Override
    public void setParams(Map<String, ? extends Object> value) {
        // A null map is ignored; otherwise keys already present, including computed device fields,
        // are replaced.
        if (value != null) {
            getDeviceInfo().putAll(value);
        }
    }

    public final void addLynxClientDelegate(LynxViewClient value) {
        this.lynxDelegates.add(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SduiKitInitParams)) {
            return false;
        }
        SduiKitInitParams other = (SduiKitInitParams) obj;
        // areEqual is null-safe, so two instances with null URIs are equal, consistent with
        // hashCode returning 0 for null.
        return Intrinsics.areEqual(getUri(), other.getUri());
    }

    @Override
    public int hashCode() {
        return getUri() == null ? 0 : getUri().hashCode();
    }

    @Override
    public String toString() {
        return "SDUIKitInitParams(loadUri=" + getUri() + ')';
    }
}
