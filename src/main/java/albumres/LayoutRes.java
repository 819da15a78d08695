package albumres;

import com.bytedance.snail.R;

/** Layouts of the album picker's cells (app.media.list). */
public final class LayoutRes {
    /** An album grid cell: one square thumbnail (AlbumGridAdapter). */
    public static final int album_item_thumbnail_view = R.layout.album_item_thumbnail_view;
    /** An album list row: cover, name and item count (MediaAlbumAdapter). */
    public static final int album_item = R.layout.album_item;

    private LayoutRes() {
    }
}
