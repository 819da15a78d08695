/*
 * Decides, for each URL a hybrid WebView is about to load, whether to let it load or handle it
 * here. Both override callbacks reduce their input to a URL string and call handleUrl; a true
 * result means the URL is handled here and not loaded. URLs for which
 * HostWhitelist.isOutsideWhitelist returns false go through app-scheme, onelink-host and
 * settings-whitelist checks in that order. Every other URL is handed to an external activity.
 */
package app.hybrid3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.bytedance.snail.common.base.api.DebugLogApi;
import com.bytedance.snail.common.base.appinst.App;

import app.compat.CompatHelper;
import app.util7.HostWhitelist;
import appsettings.Settings;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import hostmatch.HostMatcher;
import spark.HybridContext;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import webclient.HybridWebViewClient;
import webrequest.HybridRequestContext;

public final class HybridUrlInterceptor implements HybridWebViewClient {
    /**
     * Holds no members and serves only as a static companion object.
     */
    public static final HybridUrlInterceptor.Companion Companion = new HybridUrlInterceptor.Companion((DefaultConstructorMarker)null);
    /**
     * Host suffixes that count as onelink. Matching uses endsWith, so a subdomain such as
     * m.app-one.deeplink.example also matches.
     */
    private static final List<String> hostWhitelist = CollectionsKt.mutableListOf(new String[]{"app-one.deeplink.example", "app-two.deeplink.example", "app-three.deeplink.example"});

    @Override
    public boolean shouldOverrideRequest( HybridContext hybridContext,  HybridRequestContext requestContext,  WebView view,  WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(hybridContext, "hybridContext");
        Intrinsics.checkNotNullParameter(view, "view");

        // A null request or a null URI leaves url null, and it is passed on to handleUrl as is.
        String url = null;
        if(request != null) {
            Uri uri = request.getUrl();
            if(uri != null) {
                url = uri.toString();
            }
        }

        return this.handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrl( HybridContext hybridContext,  HybridRequestContext requestContext,  WebView view,  String url) {
        Intrinsics.checkNotNullParameter(hybridContext, "hybridContext");
        Intrinsics.checkNotNullParameter(view, "view");
        return this.handleUrl(view, url);
    }

    private final boolean handleUrl(WebView view, String url) {
        // The entry is logged before any check, including for URLs that later fail to parse.
        DebugLogApi.DebugLogDefaults.logWtf$default(DebugLogApi.get(), "OverrideUrlLoading", false, new EntryUrlMessage(url), 2, null);
        Object parseResult;
        try {
            // Parse errors are caught and kept as a Result failure instead of propagating.
            parseResult = Uri.parse(url);
        } catch (Throwable e) {
            parseResult = ResultKt.createFailure(e);
        }
        Uri uri = (Uri) ((parseResult instanceof Result.Failure) ? null : parseResult);
        // An unparseable URL is blocked: returning true keeps the WebView from loading it.
        if (uri == null) {
            return true;
        }

        if (!HostWhitelist.INSTANCE.isOutsideWhitelist(url)) {
            // App schemes are handed to the system directly.
            String scheme = uri.getScheme();
            boolean isAppScheme = scheme != null && kotlin.text.StringsKt.startsWith(scheme, "snssdk", false);
            if (!isAppScheme) {
                String otherScheme = uri.getScheme();
                isAppScheme = otherScheme != null && kotlin.text.StringsKt.startsWith(otherScheme, "aweme", false);
            }
            if (isAppScheme) {
                Object openResult;
                try {
                    Context context = view.getContext();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    // Launch errors are caught into a Result failure instead of escaping.
                    CompatHelper.startContextActivity(context, intent);
                    openResult = Unit.INSTANCE;
                } catch (Throwable e) {
                    openResult = ResultKt.createFailure(e);
                }

                if (!(openResult instanceof Result.Failure)) {
                    DebugLogApi.DebugLogDefaults.logDebug$default(DebugLogApi.get(), "OverrideUrlLoading", false, SchemeOpenMessage.INSTANCE, 2, null);
                    return true;
                }

                // The caught Throwable is never null, so a failed launch also returns true. As a
                // result, app-scheme URLs never reach the onelink or settings checks.
                if ((openResult instanceof Result.Failure ? ((Result.Failure) openResult).exception : null) != null) {
                    DebugLogApi.DebugLogDefaults.logDebug$default(DebugLogApi.get(), "OverrideUrlLoading", false, SchemeOpenFailedMessage.INSTANCE, 2, null);
                    return true;
                }
            }

            // Deep link hosts are opened in an external browsable activity.
            boolean isOnelink = false;
            // The loop stops at the first suffix match, and a null host matches nothing.
            for (String onelinkHost : hostWhitelist) {
                String host = uri.getHost();
                if (host != null && kotlin.text.StringsKt.endsWith(host, onelinkHost, false)) {
                    isOnelink = true;
                    break;
                }
            }

            if (isOnelink) {
                Object openResult;
                try {
                    Context context = view.getContext();
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // The flag and the BROWSABLE category are added before launching, the same as
                    // for http and https links further down.
                    intent.addFlags(268435456);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    CompatHelper.startContextActivity(context, intent);
                    openResult = Unit.INSTANCE;
                } catch (Throwable e) {
                    openResult = ResultKt.createFailure(e);
                }

                if (!(openResult instanceof Result.Failure)) {
                    DebugLogApi.DebugLogDefaults.logDebug$default(DebugLogApi.get(), "OverrideUrlLoading", false, OnelinkOpenMessage.INSTANCE, 2, null);
                    return true;
                }

                // A failed onelink launch also returns true, so the settings check is skipped.
                if ((openResult instanceof Result.Failure ? ((Result.Failure) openResult).exception : null) != null) {
                    DebugLogApi.DebugLogDefaults.logDebug$default(DebugLogApi.get(), "OverrideUrlLoading", false, OnelinkOpenFailedMessage.INSTANCE, 2, null);
                    return true;
                }
            }

            String host = uri.getHost();
            // A missing host is matched as an empty string against the whitelist read from
            // Settings.
            boolean isTrusted = HostMatcher.matches(host == null ? "" : host, Settings.INSTANCE.get().getWhitelist());
            DebugLogApi.DebugLogDefaults.logDebug$default(DebugLogApi.get(), "OverrideUrlLoading", false, new TrustedUrlMessage(isTrusted), 2, null);
            // Trusted hosts return false, so the WebView loads them. A host the settings whitelist
            // does not match returns true and is blocked.
            return !isTrusted;
        }

        // Every URL that reaches this point goes to an external activity whatever its scheme; only
        // http and https get the flag and the BROWSABLE category.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        if(Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https")) {
            intent.addFlags(268435456);
            intent.addCategory("android.intent.category.BROWSABLE");
        }

        intent.resolveActivity(view.getContext().getPackageManager());

        try {
            // Launch errors are printed and reported but not rethrown, and the method still
            // returns true, so the WebView never loads these URLs.
            CompatHelper.startContextActivity(view.getContext(), intent);
            DebugLogApi.DebugLogDefaults.logDebug$default(DebugLogApi.get(), "OverrideUrlLoading", false, TryStartActivityMessage.INSTANCE, 2, null);
        } catch (Throwable e) {
            e.printStackTrace();
            App.holder.get().reportError(e);
        }

        return true;
    }

    @Override
    public void onPageStarted( HybridContext hybridContext,  HybridRequestContext requestContext,  WebView view,  String url,  Bitmap favicon) {
        Intrinsics.checkNotNullParameter(hybridContext, "hybridContext");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * This callback and onPageStarted only check their arguments; page starts and load errors are
     * not acted on here.
     */
    @Override
    public void onReceivedError( HybridContext hybridContext,  HybridRequestContext requestContext,  WebView view,  int errorCode,
                                String description,  String failingUrl) {
        Intrinsics.checkNotNullParameter(hybridContext, "hybridContext");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
