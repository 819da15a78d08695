package drawables;

import com.bytedance.snail.R;

/** Drawables the album grid's thumbnails use: the placeholder shown until a thumbnail loads. */
public final class DrawableIds {
    public static final int placeholder = R.drawable.album_thumbnail_placeholder;

    private DrawableIds() {
    }
}
