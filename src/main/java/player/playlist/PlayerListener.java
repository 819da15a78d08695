/*
 * Receives playlist, current data source and play-mode changes. Defaults supplies empty bodies, so
 * an implementation can ignore events it does not need.
 */
package player.playlist;

public interface PlayerListener {
   void onPlaylistChanged(Playlist playlist);

   void onCurrentDataSourceChanged(PlayableItem dataSource);

   void onPlayModeChanged(PlayMode playMode);

   final class Defaults {
      public static void onPlayModeChanged(PlayerListener listener, PlayMode playMode) {
      }

      public static void onPlaylistChanged(PlayerListener listener, Playlist playlist) {
      }

      public static void onCurrentDataSourceChanged(PlayerListener listener, PlayableItem dataSource) {
      }
   }
}
