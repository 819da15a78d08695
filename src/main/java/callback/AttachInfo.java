package callback;

/**
 * What a player plugin is handed when it is attached to the player (the player's parts it may
 * drive); the plugins that landed only keep it.
 */
public class AttachInfo {
}
