/*
 * Binds a media item's thumbnail into a grid holder: it cancels any load still attached to the
 * holder, shows a placeholder with a scale type chosen by the fit rule, tells the listener loading
 * started, then starts an asynchronous load through ThumbnailLoader and keeps its Disposable on
 * the holder. Result handling lives in ThumbnailLoadCallback, which clears that task again. The
 * placeholder drawable is built once per binder, on the first bind.
 */
package media.thumbnail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.media.list.AlbumGridAdapter;

import com.bytedance.snail.ugc.impl.album.widget.RenderThumbnailView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import media.choose.MediaModel;

public final class ThumbnailBinderImpl implements ThumbnailBinder {
    private final Context context;
    /**
     * Created on the first getPlaceholder call and reused for every later bind; the NONE mode does
     * no locking, so it is only sound when used from one thread.
     */
    private final Lazy<Drawable> placeholderLazy;

    public ThumbnailBinderImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        final class PlaceholderFactory extends Lambda<Drawable> implements Function0<Drawable> {
            PlaceholderFactory() {
                super(0);
            }

            @Override
            public final Drawable invoke() {
                return ContextCompat.getDrawable(ThumbnailBinderImpl.getContext(ThumbnailBinderImpl.this), ThumbnailBinderImpl.this.getPlaceholderResId());
            }
        }
        this.placeholderLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlaceholderFactory());
    }

    /**
     * Static accessor through which the nested placeholder factory reaches the private context.
     */
    public static final Context getContext(ThumbnailBinderImpl binder) {
        return binder.context;
    }

    public int getPlaceholderResId() {
        return ThumbnailRules.getPlaceholderResId(this);
    }

    public boolean shouldFitCenter(Size itemSize, MediaModel mediaModel, boolean fitWide) {
        return ThumbnailRules.shouldFitCenter(this, itemSize, mediaModel, fitWide);
    }

    private Drawable getPlaceholder() {
        return placeholderLazy.getValue();
    }

    @Override
    public void bindThumbnail(AlbumGridAdapter.ThumbnailViewHolder holder, Size itemSize, MediaModel mediaModel, BindCallback listener, boolean fitWide) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(itemSize, "itemSize");
        Intrinsics.checkNotNullParameter(mediaModel, "mediaModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A recycled holder may still have a load running for its previous item; disposing it
        // keeps that result from landing on the new item.
        if (holder.loadTask != null) {
            holder.loadTask.dispose();
            holder.loadTask = null;
        }
        holder.thumbnailView.setImageDrawable(getPlaceholder());
        // The scale type is set before loading, so the placeholder and the later bitmap are shown
        // with the same one.
        holder.thumbnailView.setScaleType(shouldFitCenter(itemSize, mediaModel, fitWide) ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        listener.onStart();
        RenderThumbnailView renderThumbnailView = holder.thumbnailView;
        Intrinsics.checkNotNullExpressionValue(renderThumbnailView, "holder.thumbnailView");
        // On a cache hit loadThumbnail2 runs the callback before returning, so the callback clears
        // loadTask first and the already-disposed Disposable it returns is what ends up stored.
        holder.loadTask = ThumbnailLoader.loadThumbnail2(renderThumbnailView, mediaModel, itemSize, new ThumbnailLoadCallback(holder, listener, fitWide, mediaModel));
    }
}
