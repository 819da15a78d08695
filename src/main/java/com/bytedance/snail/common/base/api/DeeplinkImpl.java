package com.bytedance.snail.common.base.api;

import ag2.m_2;

import android.net.Uri;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import deeplink.DeeplinkHost;

import df2.p_2;
import df2.q_2;

import kotlin.jvm.internal.Intrinsics;

@ServiceImpl
public final class DeeplinkImpl implements DeeplinkApi {
    /**
     * Returns true only when the scheme passes the check against "snssdk" plus the app id and the
     * host names a DeeplinkHost constant.
     */
    @Override
    public boolean canHandle(String deeplink) {
        DeeplinkHost deeplinkHost;
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        Object result = null;
        try {
            p_2.a_2 companion = p_2.o;
            final Uri uri = Uri.parse(deeplink);
            String scheme = uri.getScheme();
            StringBuilder prefix = new StringBuilder();
            prefix.append("snssdk");
            prefix.append(App.Companion.getInstance().getAppId());
            // The prefix is built from the app id. For example, app id 1234 gives "snssdk1234".
            if (m_2.w(scheme, prefix.toString(), false, 2, null)) {
                String host = uri.getHost();
                if (host != null) {
                    Intrinsics.checkNotNullExpressionValue(host, "it");
                    // valueOf needs the exact constant name, with matching case.
                    deeplinkHost = DeeplinkHost.valueOf(host);
                } else {
                    deeplinkHost = null;
                }
            } else {
                deeplinkHost = null;
            }
            result = p_2.b(deeplinkHost);
        } catch (Throwable e) {
            p_2.a_2 companion2 = p_2.o;
            result = p_2.b(q_2.a(e));
        }
        // An unknown host makes valueOf throw, which counts as not handled.
        if (p_2.f(result)) {
            result = null;
        }
        return result != null ? true : false;
    }
}
