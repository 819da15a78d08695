/*
 * Handles the result of one thumbnail load for a grid holder: every result, null included,
 * releases the holder's load task, and only a non-null bitmap notifies the listener and may
 * trigger an extra render.
 */
package media.thumbnail;

import android.graphics.Bitmap;

import app.media.list.AlbumGridAdapter;

import com.bytedance.snail.ugc.impl.album.widget.RenderThumbnailView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import media.choose.MediaModel;
import media.color.ImageAspectChecker;

final class ThumbnailLoadCallback extends Lambda implements Function1 {
    final AlbumGridAdapter.ThumbnailViewHolder holder;
    final ThumbnailBinder.BindCallback callback;
    final boolean fitWide;
    final MediaModel mediaModel;

    ThumbnailLoadCallback(AlbumGridAdapter.ThumbnailViewHolder viewHolder, ThumbnailBinder.BindCallback listener, boolean fitWide, MediaModel mediaModel) {
        super(1);
        this.holder = viewHolder;
        this.callback = listener;
        this.fitWide = fitWide;
        this.mediaModel = mediaModel;
    }

    @Override
    public Object invoke(Object object) {
        onBitmapLoaded((Bitmap) object);
        return Unit.INSTANCE;
    }

    public final void onBitmapLoaded(Bitmap bitmap) {
        Disposable loadTask = holder.loadTask;
        if (loadTask != null) {
            if (!loadTask.isDisposed()) {
                loadTask.dispose();
            }
            holder.loadTask = null;
        }
        // A null result (failure, error or a rebound view) stops here, so the listener saw onStart
        // but never gets onLoaded.
        if (bitmap != null) {
            callback.onLoaded();
            // Extra rendering needs fitting requested, a renderable model and ImageAspectChecker
            // judging the bitmap wide.
            if (fitWide && mediaModel.isRenderable() && ImageAspectChecker.isWideImage(bitmap)) {
                RenderThumbnailView view = holder.thumbnailView;
                if (view != null) {
                    view.renderThumbnail(mediaModel, bitmap);
                }
            }
        }
    }
}
