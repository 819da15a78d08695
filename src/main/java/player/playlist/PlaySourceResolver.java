/*
 * Chooses the previous, current or next PlayableItem for a given Playlist.
 */
package player.playlist;

public interface PlaySourceResolver {
   PlayableItem resolvePrevious(Playlist playlist);

   PlayableItem resolveCurrent(Playlist playlist);

   PlayableItem resolveNext(Playlist playlist);
}
