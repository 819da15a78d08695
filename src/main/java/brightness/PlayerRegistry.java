/*
 * Keeps one lazily created, process-wide registry of players, each held through a weak reference
 * and keyed by its hashCode, so the registry alone does not keep a player alive. register ignores
 * null and keeps the first entry for a hash, and unregister drops whichever entry shares the
 * player's hash.
 */
package brightness;

import com.ss.ttvideoengine.Player;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlayerRegistry {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PlayerRegistry instance;

    private Map<Integer, WeakReference<Player>> players =
        new ConcurrentHashMap<>();

    private PlayerRegistry() {
    }

    public void register(final Player player) {
        if (player == null) {
            return;
        }
        final int hash = player.hashCode();
        if (!players.containsKey(hash)) {
          players.put(hash, new WeakReference<>(player));
        }
    }

    public void unregister(final Player player) {
        if (player == null) {
            return;
        }
        final int hash = player.hashCode();
        players.remove(hash);
    }

    public static PlayerRegistry getInstance() {
        if (instance == null) {
            synchronized (PlayerRegistry.class) {
                if (instance == null) {
                    instance = new PlayerRegistry();
                }
            }
        }
        return instance;
    }
}
