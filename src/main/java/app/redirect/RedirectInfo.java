package app.redirect;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Map;

/**
 * Where redirected passport requests go (settings "passport_redirect_info"): the shared redirect
 * URL, the captcha's, the device's redirect token, and routes for single accounts, keyed by
 * identifier kind and the SHA-256 of the identifier ("5:" + hex), so the settings hold no contact data.
 */
public final class RedirectInfo {
    @SerializedName("redirect_url")
    private String redirectUrl;
    @SerializedName("captcha_redirect_url")
    private String captchaRedirectUrl;
    @SerializedName("device_redirect_info")
    private String deviceRedirectInfo;
    @SerializedName("routes")
    private Map<String, String> routes;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getCaptchaRedirectUrl() {
        return captchaRedirectUrl;
    }

    public String getDeviceRedirectInfo() {
        return deviceRedirectInfo;
    }

    public Map<String, String> getRoutes() {
        return routes != null ? routes : Collections.<String, String>emptyMap();
    }
}
