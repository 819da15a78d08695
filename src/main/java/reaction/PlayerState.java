package reaction;

/**
 * The player state that app.event.dispatch.EventDispatcher.onPlayerStateChanged receives with a
 * player event.
 */
public class PlayerState {
}
