/*
 * A list of PlayableItem entries with a settable index and an id.
 */
package player.playlist;

import java.util.List;

public interface Playlist {
   void setIndex(int index);

   List<PlayableItem> getDataSources();

   int getIndex();

   String getId();
}
