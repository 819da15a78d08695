// Stand-in for the auth pipeline SDK's result type (an outside permission/auth flow SDK): what one
// run of a pipeline ends with: the step it reached and the server's answer to it.
package authpipeline;

public class AuthResult {
    private final AuthStepType status;
    private final AuthResponse response;

    public AuthResult(AuthStepType status, AuthResponse response) {
        this.status = status;
        this.response = response;
    }

    public AuthStepType getStatus() {
        return status;
    }

    public AuthResponse getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "AuthResult(status=" + status + ", response=" + response + ")";
    }
}
