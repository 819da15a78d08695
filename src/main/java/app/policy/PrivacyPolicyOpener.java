/*
 * Opens a legal page inside the app's webview route. buildPolicyUrl fills the policy key into a
 * legal-page URL format and adds region and lang query values from the app instance. openPolicy
 * then sets that whole URL as the url query value of the webview deep link and opens it with a
 * title picked from the key.
 */
package app.policy;

import android.content.Context;
import android.net.Uri;

import app.bundle.HybridParams;
import app.resources.StringResources;

import com.bytedance.snail.common.base.appinst.App;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyOpener {

    public static final PrivacyPolicyOpener INSTANCE = new PrivacyPolicyOpener();

    private PrivacyPolicyOpener() {
    }

    public final void openPolicy(Context context, String policyKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(policyKey, "policyKey");

        String targetUrl = buildPolicyUrl(policyKey);
        String webViewUri = "exampleapp://webview";
        Uri.Builder builder = Uri.parse(webViewUri).buildUpon();
        // Uri.Builder encodes the value, so the inner URL's own query string survives as a single
        // parameter.
        builder.appendQueryParameter("url", targetUrl);
        webViewUri = builder.build().toString();

        Intrinsics.checkNotNullExpressionValue(webViewUri, "parse(WEBVIEW).buildUpon\u2026     }.build().toString()");
        String title;
        // Only the exact key terms-of-use gets the terms title, and every other key shows the
        // privacy title.
        if (Intrinsics.areEqual(policyKey, "terms-of-use")) {
            title = context.getString(StringResources.il_onboard_continuing_tos);
        } else {
            title = context.getString(StringResources.il_onboard_continuing_pp);
        }

        Intrinsics.checkNotNullExpressionValue(title, "if (policyKey == TERMS_O\u2026_continuing_pp)\n        }");
        HybridParams.NavigationParams navigationParams = new HybridParams.NavigationParams(context, webViewUri);
        navigationParams.setTitle(title).open();
    }

    private String buildPolicyUrl(String policyKey) {
        String policyUrlFormat = "https://www.policy.example/legal/%s";

        Object[] fmtArgs = new Object[]{policyKey};
        String stringFormat = String.format(policyUrlFormat, Arrays.copyOf(fmtArgs, fmtArgs.length));
        Intrinsics.checkNotNullExpressionValue(stringFormat, "format(this, *args)");
        // For the key terms-of-use, the format yields a path ending in /terms-of-use, and region
        // and lang from the app instance are then appended as query values.
        Uri.Builder builder = Uri.parse(stringFormat).buildUpon();
        builder.appendQueryParameter("region", App.holder.getInstance().getRegionCode());
        builder.appendQueryParameter("lang", App.holder.getInstance().getHostUrl());

        String resultUrl = builder.build().toString();
        Intrinsics.checkNotNullExpressionValue(resultUrl, "parse(POLICY_LEGAL_URL.f\u2026     }.build().toString()");
        return resultUrl;
    }
}
