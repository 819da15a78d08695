/*
 * A Playlist holding at most one item. Its list is built on the first getDataSources call and the
 * same list is returned afterwards. Its id comes from that item.
 */
package player.playlist;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;


import java.util.List;


public final class SingleSourcePlaylist implements Playlist {
   private final PlayableItem dataSource;
   private int index;
   private final Lazy sourcesCache;

   public SingleSourcePlaylist(PlayableItem dataSource) {
      this.dataSource = dataSource;
      // Empty list when the item is null; otherwise a one-element ArrayList holding the item.
      this.sourcesCache = LazyKt.lazy(new Function0<List<PlayableItem>>() {
         @Override
         public final List<PlayableItem> invoke() {
            return SingleSourcePlaylist.getDataSource(SingleSourcePlaylist.this) == null ? CollectionsKt.emptyList() : CollectionsKt.arrayListOf(new PlayableItem[]{SingleSourcePlaylist.getDataSource(SingleSourcePlaylist.this)});
         }
      });
   }

   public static final PlayableItem getDataSource(SingleSourcePlaylist playlist) {
      return playlist.dataSource;
   }

   @Override
   public String getId() {
      // Falls back to an empty string when the item or its id is null.
      PlayableItem dataSource = this.dataSource;
      if (dataSource != null) {
         String id = dataSource.getId();
         if (id != null) {
            return id;
         }
      }

      return "";
   }

   @Override
   public List<PlayableItem> getDataSources() {
      return this.buildSources();
   }

   @Override
   public void setIndex(int index) {
      // The index is only stored; nothing here ties it to the list size, so setIndex(5) is
      // accepted.
      this.index = index;
   }

   @Override
   public int getIndex() {
      return this.index;
   }

   private final List<PlayableItem> buildSources() {
      return (List)this.sourcesCache.getValue();
   }
}
