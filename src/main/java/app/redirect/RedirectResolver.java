package app.redirect;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.abtest2.AbTestManager;

/**
 * Finds the redirect URL of a passport request from the redirect settings: an account's own route
 * when one is listed for its identifier, else the shared redirect URL.
 */
public final class RedirectResolver {
    public static final RedirectResolver instance = new RedirectResolver();

    private RedirectResolver() {
    }

    /** The redirect settings, or null when the server sent none. */
    public RedirectInfo getRedirectInfo() {
        return AbTestManager.getInstance().getValue(true, "passport_redirect_info", 31744, RedirectInfo.class, null);
    }

    /**
     * Kinds: 1 mobile, 2 email, 3 username, 4 platform uid (with its app id and platform), 5 user id,
     * 6 credential id. The path is the request's; routes are per account, not per path.
     */
    public String buildRedirectUrl(String path, int kind, String identifier, String appId, String platform) throws NoSuchAlgorithmException {
        RedirectInfo info = getRedirectInfo();
        if (info == null) {
            return null;
        }
        String key = identifier != null ? identifier : "";
        if (kind == 4) {
            key = key + "|" + (appId != null ? appId : "") + "|" + (platform != null ? platform : "");
        }
        String route = info.getRoutes().get(kind + ":" + sha256(key));
        return route != null ? route : info.getRedirectUrl();
    }

    static String sha256(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
