package albumres;

import com.bytedance.snail.R;

/** View ids of the album picker's cells (app.media.list). */
public final class IdRes {
    /** The thumbnail view of an album grid cell (layout album_item_thumbnail_view). */
    public static final int thumbnail_view = R.id.thumbnail_view;

    private IdRes() {
    }
}
