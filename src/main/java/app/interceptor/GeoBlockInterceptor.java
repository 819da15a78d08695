/*
 * Passes each request down the chain and inspects only failures. The request's host and path, with
 * null replaced by an empty string, go into a Bundle for GeoBlockState. When shouldShowPopup
 * returns false and the error is a -555 traffic-control drop, the state is marked shown and a
 * "GeoBlock" signal with scene 555 goes through the gatekeeper service. The original exception is
 * rethrown in every case.
 */
package app.interceptor;

import client.Request2;

import kotlin.text.StringsKt;

import android.os.Bundle;

import service.locator.ServiceLocator;

import com.bytedance.snail.gatekeeper.api.GatekeeperService;

import intercept.Interceptor;

import geoblock.popup.GeoBlockState;

import neterror.NetworkException;

import kotlin.jvm.internal.Intrinsics;

import app.rpc.Response2;

public final class GeoBlockInterceptor implements Interceptor {
    /**
     * Stateless singleton; the private constructor keeps this the only instance.
     */
    public static final GeoBlockInterceptor INSTANCE = new GeoBlockInterceptor();

    @Override
    public Response2<?> intercept(Interceptor.Chain chain) throws Exception {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request2 request = chain.request();
        try {
            // A successful response is returned untouched.
            return chain.proceed(request);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            String host = request.getHost();
            String pathOrEmpty = "";
            // A null host becomes "" so the bundle's domain is never null.
            if (host == null) {
                host = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(host, "request.host ?: \"\"");
            }
            bundle.putString("domain", host);
            String path = request.getPath();
            if (path != null) {
                Intrinsics.checkNotNullExpressionValue(path, "request.path ?: \"\"");
                pathOrEmpty = path;
            }
            bundle.putString("path", pathOrEmpty);
            if (!GeoBlockState.instance.shouldShowPopup(bundle)) {
                // A drop matches either by a NetworkException's error code or, for any exception
                // type, by its message text, so a wrapped error still counts.
                NetworkException networkException = e instanceof NetworkException ? (NetworkException) e : null;
                // -555 marks a request dropped by traffic control
                boolean isTrafficControlDrop = (networkException != null && networkException.getErrorCode() == -555) || (e.getMessage() != null && StringsKt.contains(e.getMessage(), "ERR_TTNET_TRAFFIC_CONTROL_DROP, -555", false));
                if (isTrafficControlDrop) {
                    GeoBlockState.instance.setShown(true);
                    bundle.putInt("scene", 555);
                    GatekeeperService gatekeeperService = ServiceLocator.instance().get(GatekeeperService.class);
                    Intrinsics.checkNotNullExpressionValue(gatekeeperService, "get().getService(GatekeeperService::class.java)");
                    // Kotlin default-argument helper: mask 4 marks the third parameter, passed
                    // here as null, as using its default.
                    GatekeeperService.DefaultImpls.sendSignal$default(gatekeeperService, "GeoBlock", bundle, null, 4, null);
                }
            }
            // Rethrown even after signalling, so callers still see the failure.
            throw e;
        }
    }

    private GeoBlockInterceptor() {}
}
