/*
 * Builds a SparkConfig for one container from a URL string, optional extra query entries and an
 * optional Bundle. The merged query map is registered under the container ID, then copied into the
 * config together with the parsed URI. The engine type is chosen from the URL host.
 */
package hybrid.runtime;

import android.net.Uri;
import android.os.Bundle;

import core.ViewType;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import params.QueryParams;

import spark.SparkConfig;
import spark.SparkConfigs;


public final class HybridContextFactory {
    public static final HybridContextFactory INSTANCE = new HybridContextFactory();

    private HybridContextFactory() {
    }

    @NotNull
    public final SparkConfig createContext(@NotNull String url, @Nullable Map<String, String> map, @Nullable Bundle bundle, @NotNull String containerId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Uri uri = Uri.parse(url);
        Map<String, String> assembleQueryParams = QueryParams.assemble(uri, map, bundle);
        SparkConfig sparkConfig = new SparkConfig(null, 1, null);
        // Registration comes before filling, so the container's query map is already registered
        // even if filling the config fails.
        QueryParams.register(containerId, assembleQueryParams);
        SparkConfigs.fill(sparkConfig, assembleQueryParams, uri);
        String host = uri.getHost();
        // The host is matched by case-sensitive substring, checked in the order webview, lynxview,
        // sdui. For example, host "page.lynxview.test" gives LYNX, a host containing both
        // "webview" and "sdui" gives WEB, and a URL with no host gives UNKNOWN.
        sparkConfig.setEngineType((host != null && StringsKt.contains(host, "webview", false)) ? ViewType.WEB
                : (host != null && StringsKt.contains(host, "lynxview", false)) ? ViewType.LYNX
                : (host != null && StringsKt.contains(host, "sdui", false)) ? ViewType.SDUI : ViewType.UNKNOWN);
        sparkConfig.reset();
        return sparkConfig;
    }
}
