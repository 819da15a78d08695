/*
 * The three play modes a Player can be set to and a PlaybackTransform may replace.
 */
package player.playlist;

public enum PlayMode {
   SEQUENCE,
   LIST_LOOP,
   SINGLE_LOOP
}
