/*
 * Lets an implementation replace a playlist, a data source given with its EntrySource, or a play
 * mode with a value of its own.
 */
package player.playlist;

import ui.common.EntrySource;

public interface PlaybackTransform {
   Playlist transformPlaylist(Playlist playlist);

   PlayableItem transformDataSource(PlayableItem dataSource, EntrySource source);

   PlayMode transformPlayMode(PlayMode playMode);

   /**
    * Pass-through versions that return their input unchanged, for implementations that override
    * only some of the methods.
    */
   final class Defaults {
      public static Playlist transformPlaylist(PlaybackTransform transform, Playlist playlist) {
         return playlist;
      }

      public static PlayableItem transformDataSource(PlaybackTransform transform, PlayableItem dataSource, EntrySource source) {
         return dataSource;
      }

      public static PlayMode transformPlayMode(PlaybackTransform transform, PlayMode playMode) {
         return playMode;
      }
   }
}
