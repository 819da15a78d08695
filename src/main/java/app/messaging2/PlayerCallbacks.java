/*
 * Callbacks for a player's open, load, play, error, exit and close events.
 */
package app.messaging2;

public interface PlayerCallbacks {
    void onOpen();

    void onPlay();

    void onLoad();

    void onError();

    void onExit();

    void onClose();
}
