/*
 * Global Spark step that runs before dispatch. shouldDispatch parses the context URL and reports
 * whether the host looks like a web view host whose url query parameter falls outside the
 * whitelist; either way, it registers a page provider on the context. The dispatch step turns on
 * the DorveZa flag, stores the theme name under "appTheme" in the context data, and then hands off
 * to the parent dispatcher. onBeforeDispatch adds only logging after the parent hook.
 */
package app.hybrid2;

import kotlin.text.StringsKt;

import android.net.Uri;
import android.util.Log;

import hybridcore.DorveZa;
import app.hybrid3.HybridUrlInterceptor;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pageprovider.BasePageProvider;
import albedor.PageProvider;
import app.spark.SparkContextBuilder;
import app.popup.SparkPluginDispatcher;
import webclient.HybridWebViewClient;
import app.util7.HostWhitelist;

/**
 * description:全局的Spark预处理
 */

public final class GlobalSparkHandler extends SparkPluginDispatcher {

    /**
     * Holder that mirrors a Kotlin companion object; it has no members of its own.
     */
    public static final CompanionHolder Companion = new CompanionHolder(null);

    public static final class CompanionHolder {
        private CompanionHolder() {
        }

        public CompanionHolder(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Returns true only for a host that passes the "webview" check whose url parameter lies outside
     * the whitelist; a URL without a host returns false.
     */
    @Override
    public boolean shouldDispatch(SparkContextBuilder sparkContext, String flag) {
        boolean isOutSideWhitelist = false;
        Intrinsics.checkNotNullParameter(sparkContext, "sparkContext");
        Log.d("hybrid_web", "strictGlobalHandle return false");
        Uri uri = Uri.parse(sparkContext.getUrl());
        String h = uri.getHost();
        boolean isWebViewUrl = false;
        if (h != null) {
            // Locale.ROOT lowercasing makes the match ignore case on any device locale, so
            // "My-WebView-Host" becomes "my-webview-host" and matches.
            String h2 = h.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(h2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (h2 != null) {
                // The flag false keeps the match case-sensitive, which holds only because the host
                // was already lowercased.
                isWebViewUrl = StringsKt.contains(h2, "webview", false);
            }
        }
        // The && skips the whitelist lookup for hosts that are not web view hosts; a missing url
        // parameter is passed on as null.
        isOutSideWhitelist =
                isWebViewUrl && HostWhitelist.INSTANCE.isOutsideWhitelist(uri.getQueryParameter("url"));
        // register the hybrid page provider on this context
        sparkContext.registerService(PageProvider.class, new GlobalPageProvider());
        // The provider above is registered before this return whether the result is true or false.
        return isOutSideWhitelist;
    }

    /**
     * Page provider with an empty name whose page tracker is a HybridUrlInterceptor created once
     * per provider instance and returned on every call.
     */
    public static final class GlobalPageProvider extends BasePageProvider {
        private HybridWebViewClient pageTracker = new HybridUrlInterceptor();

        GlobalPageProvider() {
        }

        @Override
        public String name() {
            return "";
        }

        @Override
        public HybridWebViewClient getPageTracker() {
            return pageTracker;
        }
    }


    @Override
    public void onBeforeDispatch(SparkContextBuilder sparkContext, String flag) {
        Intrinsics.checkNotNullParameter(sparkContext, "sparkContext");
        // The parent hook runs first, and the log line follows it.
        super.onBeforeDispatch(sparkContext, flag);
        Log.d("hybrid_web", "GlobalSparkHandler commonGlobalHandle");
    }

    @Override
    public void dispatch(SparkContextBuilder sparkContext, String flag) {
        Intrinsics.checkNotNullParameter(sparkContext, "sparkContext");
        Log.d("hybrid_web", "Global handle");
        // The flag and the "appTheme" entry are set before super.dispatch, so they are already in
        // place while the parent dispatch runs.
        DorveZa.INSTANCE.setEnabled(true);
        sparkContext.putData("appTheme", sparkContext.getThemeName());
        super.dispatch(sparkContext, flag);
    }

}
