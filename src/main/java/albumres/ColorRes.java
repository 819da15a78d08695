package albumres;

import com.bytedance.snail.R;

/** Colours of the album picker's cells (app.media.list). */
public final class ColorRes {
    /** The background behind an album's cover while it loads (MediaAlbumAdapter). */
    public static final int icon_background = R.color.res_icon_background;

    private ColorRes() {
    }
}
