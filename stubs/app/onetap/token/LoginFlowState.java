// Stand-in for the one-tap login SDK's account token: what a login call needs for one account
// (the SDK names them appId = the provider's user id, clientId = its id token, redirectUri = the
// device secret or ticket), with the account's name and avatar for the quick-login button.
package app.onetap.token;

import java.util.Objects;

public final class LoginFlowState {
    private final String appId;
    private final String clientId;
    private final String redirectUri;
    private final String userName;
    private final String avatarUrl;
    private final boolean valid;
    private final long expireAt;

    public LoginFlowState(String appId, String clientId, String redirectUri, String userName, String avatarUrl, boolean valid, long expireAt) {
        this.appId = appId;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.valid = valid;
        this.expireAt = expireAt;
    }

    public String getAppId() {
        return appId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LoginFlowState)) {
            return false;
        }
        LoginFlowState that = (LoginFlowState) other;
        return valid == that.valid && expireAt == that.expireAt && Objects.equals(appId, that.appId)
                && Objects.equals(clientId, that.clientId) && Objects.equals(redirectUri, that.redirectUri)
                && Objects.equals(userName, that.userName) && Objects.equals(avatarUrl, that.avatarUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, clientId, redirectUri, userName, avatarUrl, valid, expireAt);
    }

    @Override
    public String toString() {
        return "LoginFlowState(appId=" + appId + ", userName=" + userName + ")";
    }
}
