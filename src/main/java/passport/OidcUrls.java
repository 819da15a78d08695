/*
 * Exposes one shared instance with the OIDC prepare and login URLs. Each URL is resolved once
 * through PassportUrls.getUrl when the class is first loaded, and the stored strings never change
 * afterwards.
 */
package passport;

import passportapi.PassportUrls;

public final class OidcUrls extends PassportUrls {
    public static final OidcUrls INSTANCE;
    private static final String prepareUrl;
    private static final String loginUrl;

    public final String getPrepareUrl() {
        return prepareUrl;
    }

    public final String getLoginUrl() {
        return loginUrl;
    }

    private OidcUrls() {
    }

    static {
        OidcUrls o = new OidcUrls();
        INSTANCE = o;

        String url = PassportUrls.getUrl("/passport/oidc/prepare/");
        prepareUrl = url;

        url = PassportUrls.getUrl("/passport/oidc/login/");
        loginUrl = url;
    }
}
