// Stand-in for the sign-in provider (the service behind "www.onetap.example"): the provider account
// of this device's user, made on its first sign-in, and the one-time id tokens that the provider's
// login page issues for it and the passport server stand-in checks. Kept in a Keva repo.
package signin;

import com.bytedance.keva.Keva;

import java.security.SecureRandom;
import java.util.UUID;

public final class ProviderAccounts {
    private static final ProviderAccounts INSTANCE = new ProviderAccounts();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Keva repo = Keva.getRepo("signin_provider");

    private ProviderAccounts() {
    }

    public static ProviderAccounts getInstance() {
        return INSTANCE;
    }

    /** The provider user id of this device's account, made on first use. */
    public synchronized String currentUserId() {
        String id = repo.getString("user_id", "");
        if (id.isEmpty()) {
            id = String.valueOf(1_000_000L + (RANDOM.nextLong() & 0xFFFFFFFFL));
            repo.storeString("user_id", id);
            repo.storeString("name", "user" + id.substring(id.length() - 4));
        }
        return id;
    }

    public String name(String userId) {
        return userId.equals(repo.getString("user_id", "")) ? repo.getString("name", "") : "";
    }

    /** Signs this device's account in for the client and returns the id token the redirect carries. */
    public synchronized String issueToken(String clientId, String state) {
        String token = UUID.randomUUID().toString();
        repo.storeString("token." + token, currentUserId() + "|" + clientId + "|" + state);
        return token;
    }

    /** Whether token was issued to userId for this state, and not used before; a checked token is spent. */
    public synchronized boolean redeem(String token, String userId, String state) {
        String key = "token." + token;
        String issued = repo.getString(key, "");
        repo.erase(key);
        if (issued.isEmpty()) {
            return false;
        }
        String[] parts = issued.split("\\|", -1);
        return parts[0].equals(userId) && (state == null || parts[2].equals(state));
    }
}
