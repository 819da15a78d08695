package network;

import java.util.UUID;

/**
 * The id this install sends with its requests: made once per process.
 */
public final class NetworkUtils {
    private static String uniqueId;

    private NetworkUtils() {
    }

    public static synchronized String getUniqueId() {
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString();
        }
        return uniqueId;
    }
}
