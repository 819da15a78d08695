/*
 * Builds the protocol Request sent for an IM command. Headers start from a copy of the host's
 * common params, take the per-command extra params on top, and may gain an expected user id; the
 * builder then fills in device, host and config fields. createRequestDefault only resolves the
 * defaulted source argument before delegating.
 */
package com.bytedance.im.core.internal.utils;

import android.os.Build;

import center.Center;
import im.core.client.ImClientHost;
import im.core.client.IMConfig;
import com.bytedance.im.core.proto.AuthType;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.Refer;
import com.bytedance.im.core.proto.Request;
import com.bytedance.im.core.proto.RequestBody;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestFactory {
    // Bit 0x20 of the mask means no source was passed, so it defaults to null.
    public static Request createRequestDefault(
            int inboxType,
            int cmd,
            RequestBody body,
            ImClientHost clientBridge,
            IMConfig options,
            String source,
            int defaultMask,
            Object marker
    ) {
        // For example a mask of 32 or 33 drops the passed source, while 0 keeps it; other bits
        // change nothing here.
        if ((defaultMask & 32) != 0) {
            source = null;
        }

        return createRequest(inboxType, cmd, body, clientBridge, options, source);
    }

    public static final Request createRequest(
            int inboxType,
            int cmd,
            RequestBody body,
            ImClientHost clientBridge,
            IMConfig options,
            String source
    ) {
        // Both checks throw before any host call is made if either argument is null.
        Intrinsics.checkNotNullParameter(clientBridge, "clientBridge");
        Intrinsics.checkNotNullParameter(options, "options");

        Map<String, String> extraInfo = clientBridge.getCommonParams();
        // Copying into a new mutable map keeps later puts out of the host's own map; a null result
        // falls back to an empty LinkedHashMap below.
        Map headers = extraInfo != null ? MapsKt.toMutableMap(extraInfo) : null;

        if (headers == null) {
            headers = new LinkedHashMap();
        }

        Map extraHeaders = clientBridge.getExtraParams(cmd);

        if (extraHeaders == null) {
            extraHeaders = MapsKt.emptyMap();
        }

        // Extra params win over common params on duplicate keys.
        headers.putAll(extraHeaders);

        // Put last, so expected_user_id overrides any same key from either map.
        if (options.enableLazyInit) {
            headers.put("expected_user_id", String.valueOf(clientBridge.getUserId()));
        }

        // Each call takes the next sequence id from the shared Center instance.
        Request request = new Request.Builder()
                .sequence_id(Center.Companion.getInstance().next())
                .sdk_version("local")
                .token(clientBridge.getLocale())
                .refer(Refer.ANDROID)
                .device_id(clientBridge.getDeviceId())
                .inbox_type(inboxType)
                .build_number("0")
                .channel(options.channel)
                .device_platform("android")
                .device_type(Build.MODEL)
                .os_version(Build.VERSION.RELEASE)
                .version_code(clientBridge.getHostBusinessId() == BusinessID.SNAIL_IM
                        ? String.valueOf(options.appId) : "2023306000")
                .cmd(cmd)
                .source(source)
                .body(body)
                .headers(headers)
                .auth_type(AuthType.fromValue(options.sendDelayMs))
                .build();

        // Throws if build() returned null, so callers always get a non-null Request.
        Intrinsics.checkNotNullExpressionValue(request, "Builder()\n        .seque\u2026thType))\n        .build()");
        return request;
    }
}
