package player;

import playback.PlayerEventListener;

/**
 * Adds and removes the listeners a player tells of its events (interceptor.PlayerEventDispatcher
 * fans every event out to them).
 */
public interface PlayerEvents {
    void addListener(PlayerEventListener listener);

    void removeListener(PlayerEventListener listener);
}
