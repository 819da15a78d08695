/*
 * Singleton that hands a web-load request to the security router service as a SecurityEvent. The
 * event goes from the native endpoint to the web-view endpoint on the hybrid-load channel. Both
 * start methods build the same event and fill its extra data with the URL, the action as
 * dataflowId, the runtime type's ordinal and a weak reference to the context. They return the
 * router's SecurityResult. isLynxViewUrl is a separate substring test on a URL.
 */
package drateto;

import kotlin.text.StringsKt;

import android.content.Context;

import com.bytedance.hybrid.spark.security.api.SparkSecurityServiceCenter;
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityThirdWebRouterService;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import spark.security.SecurityChannel;
import spark.security.SecurityEndpoint;
import spark.security.SecurityEvent;
import spark.security.SecurityResult;

public final class DrateToStarter {
    public static final DrateToStarter INSTANCE = new DrateToStarter();

    private DrateToStarter() {
    }

    /**
     * A null or empty URL gives false. Otherwise the test is a case-sensitive substring match
     * anywhere in the URL, since ignoreCase is false.
     */
    public final boolean isLynxViewUrl(String url) {

        if (url == null || url.length() == 0) {
            return false;
        }

        if (StringsKt.contains(url, "lynxview", false)) {
            return true;
        }

        return false;
    }

    public final SecurityResult startDrateToWithEvent(int action, String url, WebRuntimeType runtimeType,
                                                        Context context) {
        // Only runtimeType is null-checked, and the failure reports it under the name type.
        Intrinsics.checkNotNullParameter(runtimeType, "type");

        // The service returned by protocol() is cast, so a service of another type fails here with
        // ClassCastException.
        SparkSecurityThirdWebRouterService sparkSecurityThirdDrateToService =
        (SparkSecurityThirdWebRouterService) SparkSecurityServiceCenter.INSTANCE.protocol();

        SecurityEvent securityEvent;
        securityEvent = new SecurityEvent(SecurityEndpoint.SparkSecuritySolutionEndpointNative,

                SecurityEndpoint.SparkSecuritySolutionEndpointWebView,

                SecurityChannel.SparkSecuritySolutionChannelHybridLoad);

        Map<String, Object> extra_data = securityEvent.getExtraData();
        // A null URL is stored as an empty string, so the key is always present.
        extra_data.put("URL", url == null ? "" : url);
        extra_data.put("dataflowId", action);
        // Stores the ordinal, so the value depends on the declaration order in WebRuntimeType:
        // Spark 0, SparkThird 1, CCT 2.
        extra_data.put("web_runtime", runtimeType.ordinal());
        // Wrapped in a WeakReference so the event does not keep the Context reachable; the
        // receiver has to cope with a cleared reference.
        extra_data.put("context", new WeakReference<>(context));

        return sparkSecurityThirdDrateToService.handleDrateToStartWithEvent(securityEvent);
    }

    /**
     * Builds the same event as startDrateToWithEvent and goes through the same handler.
     */
    public final SecurityResult startDrateTo(int action, String url, WebRuntimeType runtimeType, Context context) {
        Intrinsics.checkNotNullParameter(runtimeType, "type");

        SparkSecurityThirdWebRouterService sparkSecurityThirdDrateToService =
        (SparkSecurityThirdWebRouterService) SparkSecurityServiceCenter.INSTANCE.protocol();

        SecurityEvent securityEvent;
        securityEvent = new SecurityEvent(SecurityEndpoint.SparkSecuritySolutionEndpointNative,
                SecurityEndpoint.SparkSecuritySolutionEndpointWebView,
                SecurityChannel.SparkSecuritySolutionChannelHybridLoad);

        Map<String, Object> extra_data = securityEvent.getExtraData();
        extra_data.put("URL", url == null ? "" : url);
        extra_data.put("dataflowId", action);
        extra_data.put("web_runtime", runtimeType.ordinal());
        extra_data.put("context", new WeakReference<>(context));

        return sparkSecurityThirdDrateToService.handleDrateToStartWithEvent(securityEvent);
    }
}
