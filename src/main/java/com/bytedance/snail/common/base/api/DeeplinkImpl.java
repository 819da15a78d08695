/*
 * Decides whether a deeplink string belongs to this app. It parses the string as a Uri, compares
 * the scheme with "snssdk" followed by the app id, and maps the host onto a SnailHost enum
 * constant. Any exception along the way counts as not handled.
 */
package com.bytedance.snail.common.base.api;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import android.net.Uri;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import deeplink.SnailHost;


import kotlin.jvm.internal.Intrinsics;

@ServiceImpl
public final class DeeplinkImpl implements DeeplinkApi {
    /**
     * Returns true only when the scheme passes the check against "snssdk" plus the app id and the
     * host names a SnailHost constant.
     */
    @Override
    public boolean canHandle(String deeplink) {
        SnailHost deeplinkHost;
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        Object result = null;
        try {
            Result.Companion companion = Result.Companion;
            final Uri uri = Uri.parse(deeplink);
            String scheme = uri.getScheme();
            StringBuilder prefix = new StringBuilder();
            prefix.append("snssdk");
            prefix.append(App.Companion.getInstance().getAppId());
            // Case-sensitive comparison: for an app id of 1234 the scheme must be exactly
            // snssdk1234, so SNSSDK1234 or a null scheme gives false.
            if (StringsKt.equals(scheme, prefix.toString(), false)) {
                String host = uri.getHost();
                if (host != null) {
                    Intrinsics.checkNotNullExpressionValue(host, "it");
                    // valueOf matches the constant's exact name, case included.
                    deeplinkHost = SnailHost.valueOf(host);
                } else {
                    deeplinkHost = null;
                }
            } else {
                deeplinkHost = null;
            }
            result = deeplinkHost;
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        // An unknown host makes valueOf throw, which counts as not handled.
        if ((result instanceof Result.Failure)) {
            result = null;
        }
        // result is non-null only when a SnailHost constant was resolved.
        return result != null ? true : false;
    }
}
