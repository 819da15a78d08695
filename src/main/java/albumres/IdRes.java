package albumres;

import com.bytedance.snail.R;

/** View ids of the album picker's cells (app.media.list). */
public final class IdRes {
    /** The thumbnail view of an album grid cell (layout album_item_thumbnail_view). */
    public static final int thumbnail_view = R.id.thumbnail_view;
    /** An album row's cover, name and item count (layout album_item). */
    public static final int icon = R.id.icon;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_count = R.id.tv_count;

    private IdRes() {
    }
}
