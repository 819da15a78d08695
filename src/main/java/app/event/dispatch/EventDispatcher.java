/*
 * A singleton built on the first getInstance call through the holder-class idiom, which relies on
 * JVM class initialization, so only one instance is created even under concurrent first calls. It
 * exposes callbacks for player events and for player state changes.
 */
package app.event.dispatch;

import com.ss.ttvideoengine.PlayerEvent;

import reaction.PlayerState;

public class EventDispatcher {
    private EventDispatcher() {
    }

    private static class InstanceHolder {
        private static final EventDispatcher INSTANCE = new EventDispatcher();
    }

    public static EventDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void onPlayerEvent(PlayerEvent event) {

    }

    public void onPlayerStateChanged(PlayerEvent event, PlayerState popup) {

    }

}
