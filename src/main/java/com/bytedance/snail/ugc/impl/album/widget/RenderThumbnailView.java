package com.bytedance.snail.ugc.impl.album.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.facebook.drawee.view.GenericDraweeView;

import media.choose.MediaModel;

/**
 * The album grid's thumbnail view (layout album_item_thumbnail_view): a drawee view that shows the
 * thumbnail bitmap the loader decodes. reset() clears what a recycled cell showed;
 * renderThumbnail() shows a wide picture whole, fitted in the square cell.
 */
public class RenderThumbnailView extends GenericDraweeView {
    public RenderThumbnailView(Context context) {
        super(context);
    }

    public RenderThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        setController(null);
        setImageDrawable(null);
    }

    public void renderThumbnail(MediaModel mediaModel, Bitmap bitmap) {
        setScaleType(ScaleType.FIT_CENTER);
        setImageBitmap(bitmap);
    }
}
