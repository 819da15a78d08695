// Stand-in for the one-tap login SDK's results: one or several stored account tokens, a token that
// the provider's login page redirected back with, or an error.
package app.onetap.token;

import java.util.List;

public abstract class ResponseUtils {
    private ResponseUtils() {
    }

    public static final class SingleTokenResult extends ResponseUtils {
        private final LoginFlowState flowState;

        public SingleTokenResult(LoginFlowState flowState) {
            this.flowState = flowState;
        }

        public LoginFlowState getFlowState() {
            return flowState;
        }
    }

    public static final class MultiTokenResult extends ResponseUtils {
        private final List<LoginFlowState> flowStates;

        public MultiTokenResult(List<LoginFlowState> flowStates) {
            this.flowStates = flowStates;
        }

        public List<LoginFlowState> getFlowStates() {
            return flowStates;
        }
    }

    /**
     * What the provider's web login redirected back with; under the SDK's names appId is the
     * provider's user id, clientId the id token, redirectUri the ticket and token the state.
     */
    public static final class RedirectTokenResult extends ResponseUtils {
        private final String appId;
        private final String clientId;
        private final String redirectUri;
        private final String token;

        public RedirectTokenResult(String appId, String clientId, String redirectUri, String token) {
            this.appId = appId;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.token = token;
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

        public String getToken() {
            return token;
        }
    }

    public static final class ErrorDetail extends ResponseUtils {
        private final ErrorType errorType;
        private final int errorCode;
        private final String errorMessage;
        private final String authAppId;
        private final String authAppVersion;

        public ErrorDetail(ErrorType errorType, int errorCode, String errorMessage, String authAppId, String authAppVersion) {
            this.errorType = errorType;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.authAppId = authAppId;
            this.authAppVersion = authAppVersion;
        }

        public ErrorType getErrorType() {
            return errorType;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getAuthAppId() {
            return authAppId;
        }

        public String getAuthAppVersion() {
            return authAppVersion;
        }

        @Override
        public String toString() {
            return "ErrorDetail(" + errorType + ", " + errorCode + ", " + errorMessage + ")";
        }
    }
}
