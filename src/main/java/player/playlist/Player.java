/*
 * Player contract covering play mode, playlist, the current item set with its EntrySource,
 * previous and next lookups, a shuffle query, and dismissal inherited from Dismissable.
 */
package player.playlist;

import ui.common.Dismissable;
import ui.common.EntrySource;

public interface Player extends Dismissable {
   boolean hasNext();

   boolean hasCurrent();

   boolean isShuffling();

   void setPlayMode(PlayMode playMode);

   PlayMode getPlayMode();

   void setCurrentDataSource(PlayableItem dataSource, EntrySource source);

   void setPlaylist(Playlist playlist);

   PlayableItem getPreviousDataSource();

   PlayableItem getCurrentDataSource();

   PlayableItem getNextDataSource();

   final class Defaults {
      /**
       * When mask bit 2 is set, the given source is dropped and null is passed instead. A non-null
       * superMarker throws UnsupportedOperationException instead of calling through.
       */
      public static void setCurrentDataSource(Player player, PlayableItem dataSource, EntrySource source, int mask, Object superMarker) {
         if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setCurrentDataSource");
         } else {
            player.setCurrentDataSource(dataSource, (mask & 2) != 0 ? null : source);
         }
      }
   }
}
