/*
 * Receives a PlaybackTransform when it is bound and again when it is unbound.
 */
package player.playlist;

public interface PlaybackSessionListener {
   void onSessionBound(PlaybackTransform transform);

   void onSessionUnbound(PlaybackTransform transform);
}
