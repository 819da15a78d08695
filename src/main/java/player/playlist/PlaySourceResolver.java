package player.playlist;

/**
 * Picks the previous, current or next data source for the given playlist.
 */
public interface PlaySourceResolver {
   FetchLogger resolvePrevious(Playlist playlist);

   FetchLogger resolveCurrent(Playlist playlist);

   FetchLogger resolveNext(Playlist playlist);
}
