/*
 * Sends account-related HTTP requests to another host when the request names a user for whom
 * RedirectResolver can supply a target. intercept sorts requests by path. Captcha calls go to a
 * captcha URL. Paths containing a passport or notify segment have their form body and query merged
 * into one parameter map. That map then picks a type-list redirect, a per-identifier redirect, a
 * locally built mock response for malformed contacts, or an unchanged pass-through. rewriteRequest
 * builds each redirected request, and the lazily created RedirectState is shared through the
 * singleton and used here only to encode emails.
 */
package app.redirect;

import kotlin.text.StringsKt;

import android.net.Uri;
import android.util.Log;

import client.Header;
import client.RawResponse;
import client.Request2;

import com.bytedance.snail.common.base.appinst.App;
import com.google.gson.JsonParser;
import com.ss.android.account.token.TTTokenUtils;

import intercept.Interceptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import mime.ByteArrayBody;

import app.rpc.Response2;
import retrofit2.Call;
import rpc.SyncResponse;

import url.UrlBuilder;

import util.StringUtils;

import device.DeviceInfo;

public final class RedirectInterceptor implements Interceptor {
    public static final RedirectInterceptor instance = new RedirectInterceptor();
    /**
     * Holds one RedirectState, created by StateFactory on the first state() call and reused
     * afterwards.
     */
    private static final Lazy stateHolder = LazyKt.lazy(StateFactory.instance);

    private RedirectState state() {
        return (RedirectState) stateHolder.getValue();
    }

    @Override
    public Response2<?> intercept(Interceptor.Chain chain) throws Exception {
        Request2 request = chain.request();
        // The config switch is checked before any parsing, so a disabled config costs nothing
        // beyond this lookup.
        if (ConfigHolder.instance.getConfig().isDisabled()) {
            return chain.proceed(request);
        }
        String path = Uri.parse(request.getUrl()).getPath();
        // A URL with no path cannot match any routing rule, so it passes through.
        if (path == null || path.length() == 0) {
            return chain.proceed(request);
        }
        // Captcha calls match by a case-sensitive prefix and need no body parsing. They are
        // rewritten only when the resolver has a non-empty captcha URL; otherwise they go out
        // unchanged.
        if (StringsKt.startsWith(path, "/captcha/", false)) {
            RedirectResolver resolver = RedirectResolver.instance;
            RedirectInfo captchaInfo = resolver.getRedirectInfo();
            String captchaUrl = captchaInfo != null ? captchaInfo.getCaptchaRedirectUrl() : null;
            if (com.ss.android.ugc.aweme.utils.StringUtils.isNotEmpty(captchaUrl)) {
                // The redirect info is fetched a second time for the device value; a null result
                // only drops the device_redirect_info parameter.
                RedirectInfo deviceInfo = resolver.getRedirectInfo();
                request = rewriteRequest(request, captchaUrl, deviceInfo != null ? deviceInfo.getDeviceRedirectInfo() : null);
            }
            Response2<?> response = chain.proceed(request);
            return response;
        }
        // Only paths containing a passport or notify segment reach identifier-based routing; every
        // other path passes through untouched.
        if (!StringsKt.contains(path, "/passport/", false) && !StringsKt.contains(path, "/notify/", false)) {
            Response2<?> response = chain.proceed(request);
            return response;
        }
        Map<String, String> params = new LinkedHashMap<>();
        RedirectInterceptor redirectInterceptor = instance;
        // The body is read first and the query second, so a query value replaces a body value with
        // the same name, e.g. body type=1 plus query type=2 leaves type=2.
        params.putAll(redirectInterceptor.parseBody(request));
        params.putAll(redirectInterceptor.parseQuery(request));
        if (instance.isExcludedPath(path)) {
            Response2<?> response = chain.proceed(request);
            return response;
        }
        App.AppHolder appHolder = App.holder;
        // The signed-in user's id is added only when it is nonzero and no user_id was supplied.
        // Because resolveRedirectUrl checks user_id first, a logged-in user is routed by id.
        if (appHolder.getInstance().getUserId() != 0L && !params.containsKey("user_id")) {
            params.put("user_id", String.valueOf(appHolder.getInstance().getUserId()));
        }
        // A type-list match takes precedence over identifier routing and uses the shared redirect
        // URL rather than a per-identifier one.
        if (instance.matchesTypeList(path, params)) {
            RedirectResolver resolver = RedirectResolver.instance;
            RedirectInfo typeInfo = resolver.getRedirectInfo();
            String redirectUrl = typeInfo != null ? typeInfo.getRedirectUrl() : null;
            if (com.ss.android.ugc.aweme.utils.StringUtils.isNotEmpty(redirectUrl)) {
                RedirectInfo deviceInfo = resolver.getRedirectInfo();
                return chain.proceed(instance.rewriteRequest(request, redirectUrl, deviceInfo != null ? deviceInfo.getDeviceRedirectInfo() : null));
            }
            Response2<?> response = chain.proceed(request);
            return response;
        }
        String resolveRedirectUrl = instance.resolveRedirectUrl(path, params);
        // With no redirect URL, a request carrying a malformed mobile or email, or any username or
        // platform uid key, gets a local mock answer instead of reaching the network.
        if (resolveRedirectUrl == null || resolveRedirectUrl.length() == 0) {
            if (instance.hasInvalidContact(params)) {
                return instance.mockResponse(chain);
            }
            Response2<?> response = chain.proceed(request);
            return response;
        }
        RedirectInterceptor redirectInterceptor2 = instance;
        RedirectInfo deviceInfo = RedirectResolver.instance.getRedirectInfo();
        Request2 rewriteRequest = redirectInterceptor2.rewriteRequest(request, resolveRedirectUrl, deviceInfo != null ? deviceInfo.getDeviceRedirectInfo() : null);
        return chain.proceed(rewriteRequest);
    }

    /**
     * Builds a new request from a mutable copy of the headers, the bypass header, a refreshed CSRF
     * token when the request had one, and the URL retargeted to redirectUrl.
     */
    private final Request2 rewriteRequest(Request2 request, String redirectUrl, String deviceRedirectInfo) {
        List<Header> headers = request.getHeaders();
        List<Header> newHeaders = headers != null ? CollectionsKt.toMutableList((Collection<Header>) headers) : new ArrayList<>();
        // The bypass header is appended without checking for an existing one.
        newHeaders.add(new Header("x-tt-bypass-dp", "1"));
        Iterator<Header> it = newHeaders.iterator();
        Header csrfHeader = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Header header = it.next();
            // The scan stops at the first CSRF header; it only decides whether a fresh token is
            // needed.
            if (Intrinsics.areEqual(header.getName(), "x-tt-passport-csrf-token")) {
                csrfHeader = header;
                break;
            }
        }
        if (csrfHeader != null) {
            // The fresh token is computed from the original URL and appended, so the earlier CSRF
            // header stays in the list as well.
            newHeaders.add(new Header("x-tt-passport-csrf-token", TTTokenUtils.getCsrfToken(request.getUrl())));
        }
        Request2.Builder builder = request.newBuilder();
        UrlBuilder urlBuilder = UrlBuilder.from(request.getUrl()).redirectTo(redirectUrl);
        if (com.ss.android.ugc.aweme.utils.StringUtils.isNotEmpty(deviceRedirectInfo)) {
            // device_redirect_info is added as a query parameter only when the resolver supplied a
            // non-empty value.
            urlBuilder.queryParams().add("device_redirect_info", deviceRedirectInfo);
        }
        Request2 newRequest = builder.url(urlBuilder.build()).headers(newHeaders).build();
        if (DeviceInfo.isDebug()) {
            Log.d("TTPRelated", "newRequest.url=" + newRequest.getUrl());
        }
        return newRequest;
    }

    private final boolean isExcludedPath(String path) {
        return ConfigHolder.instance.getConfig().getExcludedPaths().contains(path);
    }

    /**
     * The type value is read as a plain integer, or after decryptWithXor when mix_mode is "1". The
     * request matches when its path and type appear together in the primary lists or together in
     * the secondary lists. Example: a path in the primary paths with type "3" and 3 among the
     * primary types returns true. A non-numeric or undecryptable type throws inside the try and
     * yields false.
     */
    private final boolean matchesTypeList(String path, Map<String, String> map) {
        Integer type;
        RedirectConfig config = ConfigHolder.instance.getConfig();
        try {
            if (!map.containsKey("type")) {
                return false;
            }
            if (!map.containsKey("mix_mode") || !Intrinsics.areEqual(map.get("mix_mode"), "1")) {
                String rawType = map.get("type");
                type = rawType != null ? Integer.valueOf(Integer.parseInt(rawType)) : null;
            } else {
                String decryptWithXor = StringUtils.decryptWithXor(map.get("type"));
                type = Integer.valueOf(Integer.parseInt(decryptWithXor));
            }
            if (DeviceInfo.isDebug()) {
                Log.d("TTPRelated", "type=" + type);
            }
            // Primary lists are checked first, but a match in either pair is enough.
            if (config.getPrimaryPaths().contains(path) && CollectionsKt.contains((Iterable) config.getPrimaryTypes(), type)) {
                return true;
            }
            return config.getSecondaryPaths().contains(path) && CollectionsKt.contains((Iterable) config.getSecondaryTypes(), type);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true when a non-empty mobile or email fails ContactValidator after optional mix-mode
     * decryption. Mobile is checked before email, and empty values are skipped. Example: mobile ""
     * is ignored, and an email that fails validation returns true.
     */
    private final boolean hasInvalidContact(Map<String, String> map) {
        boolean mixMode = map.containsKey("mix_mode") && Intrinsics.areEqual(map.get("mix_mode"), "1");
        String mobile = map.get("mobile");
        if (mobile != null) {
            if (!(mobile.length() > 0)) {
                mobile = null;
            }
            if (mobile != null) {
                if (mixMode) {
                    mobile = StringUtils.decryptWithXor(mobile);
                }
                ContactValidator contactValidator = ContactValidator.instance;
                if (!contactValidator.isValidMobile(mobile)) {
                    return true;
                }
            }
        }
        String email = map.get("email");
        if (email != null) {
            if (!(email.length() > 0)) {
                email = null;
            }
            if (email != null) {
                if (mixMode) {
                    email = StringUtils.decryptWithXor(email);
                }
                ContactValidator contactValidator2 = ContactValidator.instance;
                if (!contactValidator2.isValidEmail(email)) {
                    return true;
                }
            }
        }
        // When both contacts pass or are absent, the mere presence of a username or
        // ttp_platform_uid key counts, even with an empty value.
        return map.containsKey("username") || map.containsKey("ttp_platform_uid");
    }

    // Identifier kinds: 1 mobile, 2 email, 3 username, 4 platform uid, 5 user id, 6 credential id.
    private final String resolveRedirectUrl(String path, Map<String, String> map) throws InterruptedException, NoSuchAlgorithmException {
        // The identifiers are tried in kind order 5, 1, 2, 3, 4, 6, and the first non-empty one
        // decides the result. A mobile or email that passes validation returns the resolver's
        // shared redirect URL instead of a per-identifier lookup.
        boolean mixMode = map.containsKey("mix_mode") && Intrinsics.areEqual(map.get("mix_mode"), "1");
        String userId = map.get("user_id");
        if (userId != null) {
            if (!(userId.length() > 0)) {
                userId = null;
            }
            if (userId != null) {
                return RedirectResolver.instance.buildRedirectUrl(path, 5, userId, null, null);
            }
        }
        String mobile = map.get("mobile");
        if (mobile != null) {
            if (!(mobile.length() > 0)) {
                mobile = null;
            }
            if (mobile != null) {
                if (mixMode) {
                    mobile = StringUtils.decryptWithXor(mobile);
                }
                ContactValidator contactValidator = ContactValidator.instance;
                // Only a mobile that fails validation is prefixed with its area code and formatted
                // before lookup.
                if (contactValidator.isValidMobile(mobile)) {
                    RedirectInfo redirectInfo = RedirectResolver.instance.getRedirectInfo();
                    return redirectInfo != null ? redirectInfo.getRedirectUrl() : null;
                }
                String rawAreaCode = map.get("area_code");
                String areaCode;
                // A missing area code becomes "", and a present one is trimmed, e.g. " 1 " with
                // mobile "5551234" gives formatMobile("15551234").
                if (rawAreaCode == null || (areaCode = StringsKt.trim(rawAreaCode).toString()) == null) {
                    areaCode = "";
                }
                String prefix = "";
                if (mixMode) {
                    // In mix mode the area code is decrypted too; a null result leaves the prefix
                    // empty.
                    areaCode = StringUtils.decryptWithXor(areaCode);
                    if (areaCode != null) {
                        prefix = areaCode;
                    }
                } else {
                    prefix = areaCode;
                }
                String formattedMobile = contactValidator.formatMobile(prefix + mobile);
                if (DeviceInfo.isDebug()) {
                    Log.d("TTPRelated", "decryptedMobile=" + mobile + ", formattedMobile=" + formattedMobile);
                }
                return RedirectResolver.instance.buildRedirectUrl(path, 1, formattedMobile, null, null);
            }
        }
        String email = map.get("email");
        if (email != null) {
            if (!(email.length() > 0)) {
                email = null;
            }
            if (email != null) {
                if (mixMode) {
                    email = StringUtils.decryptWithXor(email);
                }
                ContactValidator contactValidator2 = ContactValidator.instance;
                if (contactValidator2.isValidEmail(email)) {
                    RedirectInfo redirectInfo = RedirectResolver.instance.getRedirectInfo();
                    return redirectInfo != null ? redirectInfo.getRedirectUrl() : null;
                }
                RedirectInterceptor redirectInterceptor = instance;
                // An email that fails validation is passed through the shared RedirectState
                // encoder before the kind-2 lookup.
                return RedirectResolver.instance.buildRedirectUrl(path, 2, redirectInterceptor.state().encodeEmail(email), null, null);
            }
        }
        String username = map.get("username");
        if (username != null) {
            if (!(username.length() > 0)) {
                username = null;
            }
            if (username != null) {
                if (mixMode) {
                    username = StringUtils.decryptWithXor(username);
                }
                RedirectResolver redirectResolver = RedirectResolver.instance;
                return redirectResolver.buildRedirectUrl(path, 3, username, null, null);
            }
        }
        String rawPlatformUid = map.get("ttp_platform_uid");
        if (rawPlatformUid != null) {
            if (!(rawPlatformUid.length() > 0)) {
                rawPlatformUid = null;
            }
            if (rawPlatformUid != null) {
                // The platform uid and app id are decrypted whether or not mix_mode is set, and a
                // missing platform becomes "".
                String platformUid = StringUtils.decryptWithXor(rawPlatformUid);
                String platformAppId = StringUtils.decryptWithXor(map.get("platform_app_id"));
                String platform = map.get("platform");
                if (platform == null) {
                    platform = "";
                }
                RedirectResolver redirectResolver = RedirectResolver.instance;
                return redirectResolver.buildRedirectUrl(path, 4, platformUid, platformAppId, platform);
            }
        }
        String credentialData = map.get("credential_assertion_data");
        if (credentialData != null) {
            if (!(credentialData.length() > 0)) {
                credentialData = null;
            }
            if (credentialData != null) {
                try {
                    // Takes the "id" field of the credential JSON object. Malformed JSON, a
                    // non-object, or a missing id falls back to the shared redirect URL.
                    String id = new JsonParser().parse(credentialData).getAsJsonObject().get("id").getAsString();
                    RedirectResolver redirectResolver = RedirectResolver.instance;
                    return redirectResolver.buildRedirectUrl(path, 6, id, null, null);
                } catch (Exception unused) {
                    RedirectInfo redirectInfo = RedirectResolver.instance.getRedirectInfo();
                    return redirectInfo != null ? redirectInfo.getRedirectUrl() : null;
                }
            }
        }
        // With no usable identifier the shared redirect URL is returned, which may be null and
        // then leads intercept to the contact check.
        RedirectInfo redirectInfo = RedirectResolver.instance.getRedirectInfo();
        return redirectInfo != null ? redirectInfo.getRedirectUrl() : null;
    }

    /**
     * Answers without calling chain.proceed. It builds a 200 raw response that echoes the request
     * URL and headers and carries ContactValidator's mock body. The result is a success when the
     * call is a SyncResponse that converts the body to a non-null value, and an error response
     * wrapping the same body otherwise.
     */
    private final Response2<?> mockResponse(Interceptor.Chain chain) throws IOException {
        Request2 request = chain.request();
        ContactValidator contactValidator = ContactValidator.instance;
        ByteArrayBody mockBody = new ByteArrayBody(contactValidator.getMockBody());
        List<Header> headers = request.getHeaders();
        RawResponse rawResponse = new RawResponse(request.getUrl(), 200, contactValidator.getMockMessage(), headers == null ? CollectionsKt.<Header>emptyList() : headers, mockBody);
        Call<?> call = chain.call();
        SyncResponse syncResponse = call instanceof SyncResponse ? (SyncResponse) call : null;
        Object converted = syncResponse != null ? syncResponse.convertBody(mockBody) : null;
        if (converted != null) {
            Response2<?> response = Response2.success(converted, rawResponse);
            return response;
        }
        Response2<?> response = Response2.error(mockBody, rawResponse);
        return response;
    }

    private final Map<String, String> parseBody(Request2 request2) throws IOException {
        String body;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // A missing body or a write failure is caught, giving an empty string and so an empty
            // map; the bytes are read as text with the platform default charset.
            request2.getBody().writeTo(byteArrayOutputStream);
            body = byteArrayOutputStream.toString();
        } catch (Exception unused) {
            body = "";
        } finally {
            byteArrayOutputStream.close();
        }
        return parseQueryString(body);
    }

    private final Map<String, String> parseQuery(Request2 request2) throws UnsupportedEncodingException {
        String query;
        try {
            query = Uri.parse(request2.getUrl()).getQuery();
        } catch (Exception unused) {
            query = "";
        }
        // A URL without a query yields null, which is turned into "" so parsing returns an empty
        // map.
        if (query == null) {
            query = "";
        }
        return parseQueryString(query);
    }

    private final Map<String, String> parseQueryString(String str) throws UnsupportedEncodingException {
        // The whole string is decoded before it is split. A malformed % escape makes URLDecoder
        // throw inside the try, so an empty map is returned.
        Map<String, String> params = new LinkedHashMap<>();
        try {
            String decode = URLDecoder.decode(str, StandardCharsets.UTF_8.name());
            if (com.ss.android.ugc.aweme.utils.StringUtils.isNotEmpty(decode)) {
                // Pairs split on every "&", and each pair splits only at its first "=". Example:
                // "a=1&b=x=y&c" gives a:"1", b:"x=y", c:"". A repeated key keeps its last value.
                for (String pair : StringsKt.split(decode, new String[]{"&"}, false, 0)) {
                    List<String> parts = StringsKt.split(pair, new String[]{"="}, false, 2);
                    params.put(parts.get(0), parts.size() > 1 ? parts.get(1) : "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * The private constructor leaves the static instance as the only object of this class.
     */
    private RedirectInterceptor() {
    }
}
