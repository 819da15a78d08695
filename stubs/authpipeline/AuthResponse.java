// Stand-in for the auth pipeline SDK's server answer to a pipeline step (an outside permission/auth
// flow SDK): whether the step's request succeeded, and its message.
package authpipeline;

public final class AuthResponse {
    private final boolean success;
    private final String message;

    public AuthResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "AuthResponse(success=" + success + ", message=" + message + ")";
    }
}
