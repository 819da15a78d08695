package auth;

/**
 * The IM client's auth status (ImServiceProvider.getAuthStatus). No caller calls a member of it yet.
 */
public interface AuthStatus {
}
