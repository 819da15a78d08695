/*
 * Feeds a RecyclerView grid of square media thumbnails, sizing each cell from the screen width and
 * the column count. New lists arrive either all at once through submitItems, or through
 * loadItemsAsync, which computes a DiffUtil result and applies it on the main thread before
 * swapping in the new list. Binding reloads a thumbnail only when the holder's file URI changes,
 * and a holder joins boundHolders once its thumbnail reports loaded. refreshVisibleItems reloads
 * or clears visible holders that are not yet in that set, and onViewRecycled removes holders from
 * it so they load again.
 */
package app.media.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.bytedance.snail.ugc.impl.album.widget.RenderThumbnailView;
import com.ss.android.ugc.aweme.utils.UiThreadUtils;

import media.choose.MediaModel;
import mediamodel.BaseMediaModel;
import media.color.ThumbnailRequestHelper;
import media.thumbnail.ThumbnailBinder;
import media.thumbnail.ThumbnailBinderImpl;

import app.compat.CompatHelper;
import app.picker.DateLabels;
import app.albedor.PageViewIds;
import app.util3.UiUtils;

import app.ui.effects.DebouncedClickListener;

import exposure.ExposureTagKeys;

import exposure.ExposureTagProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import albumres.IdRes;
import albumres.LayoutRes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@SuppressLint("ResourceType")
public class AlbumGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ThumbnailRequestHelper.Listener {
    private List<MediaModel> items;
    private final Context context;
    private ItemClickListener itemClickListener;
    /**
     * Thumbnail loader shared by every holder, created once in the constructor.
     */
    private final ThumbnailBinder renderer;
    private RecyclerView recyclerView;
    /**
     * Starts at -1 and is only copied into holders as they are created, so a later
     * setSelectedIndex leaves existing holders unchanged.
     */
    private int selectedIndex;
    /**
     * Square cell size fixed at construction; every bound thumbnail view is resized to it, and it
     * is passed to the renderer on each load.
     */
    private final Size thumbSize;
    /**
     * Holders whose thumbnail has finished loading; refreshVisibleItems skips them, and recycling
     * removes them.
     */
    private final HashSet<RecyclerView.ViewHolder> boundHolders = new HashSet<>(48);

    public interface ItemClickListener {
        void onItemClick(View view, BaseMediaModel media);
    }

    public interface SelectionListener {
        void onItemSelected(BaseMediaModel media);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // The id is the position itself, so an item that moves gets a new id.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Every position uses one view type, so any holder can be rebound to any item.
        return 1001;
    }

    @Override
    public CharSequence getSectionText(int position) {
        // Positions outside the list give an empty label; dateModified is multiplied by 1000
        // before formatting, treating it as seconds and passing milliseconds.
        return (position < 0 || position >= this.items.size()) ? "" : DateLabels.formatDate(this.items.get(position).getDateModified() * 1000L);
    }

    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        MediaModel item;
        String lastUri;
        public Disposable loadTask;
        public RenderThumbnailView thumbnailView;
        int boundPosition = 0;
        int selectedIndex;

        ThumbnailViewHolder(View view) {
            super(view);
        }
    }

    public AlbumGridAdapter(Context context, int spanCount, double ratio, int spacing, int padding, int offset, boolean enabled) {
        this.items = new ArrayList();
        this.selectedIndex = -1;
        this.context = context;
        // Width left for cells after removing spanCount - 1 gaps and the padding; for example, a
        // width of 1080 with 4 columns, 6 spacing and 0 padding leaves 1080 - 18 = 1062, which
        // gives cells of 265 after integer division.
        int screenWidth = (UiUtils.getScreenWidth(context) - ((spanCount - 1) * spacing)) - padding;
        int itemSize = screenWidth / spanCount;
        this.thumbSize = new Size(itemSize, itemSize);
        this.renderer = createRenderer();
    }

    private ThumbnailBinder createRenderer() {
        return new ThumbnailBinderImpl(this.context);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Replaces the contents in place, stamps each model's originIndex with its index in the new
     * list, and redraws everything without a diff.
     */
    public void submitItems(List<MediaModel> list) {
        this.items.clear();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).originIndex = i;
            this.items.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    public void loadItemsAsync(List<MediaModel> list) {
        Observable<DiffUtil.DiffResult> diffObservable = Observable.create(emitter -> computeDiff(list, emitter));
        // The diff is computed off the main thread only when there are already items on screen
        (this.items.size() != 0 ? diffObservable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()) : diffObservable).subscribe(result -> dispatchDiffResult(list, result));
    }

    /**
     * Diffs the current items against the incoming list with move detection off, so moved items
     * are reported as removals and insertions.
     */
    private void computeDiff(List mediaModels, Emitter emitter) throws Exception {
        emitter.onNext(DiffUtil.calculateDiff(new MediaDiffCallback(this.items, mediaModels), false));
    }

    private void dispatchDiffResult(List list, DiffUtil.DiffResult diffResult) throws Exception {
        // When the list was empty, the diff ran synchronously on the caller's thread, so this
        // check decides whether the result has to be posted to the UI thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            applyDiffResult(diffResult, list);
        } else {
            UiThreadUtils.runOnUiThread(() -> applyDiffResult(diffResult, list));
        }
    }

    private void applyDiffResult(DiffUtil.DiffResult diffResult, List<MediaModel> list) {
        new IdentityPositionMapper();
        // Gives this adapter, its RecyclerView and an OffsetPositionMapper built with 0 to the
        // callback that receives the diff's updates, then makes the incoming list the adapter's
        // data.
        diffResult.dispatchUpdatesTo(new AdapterUpdateCallback(this, this.recyclerView, new OffsetPositionMapper(0)));
        this.items = list;
    }

    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        ThumbnailViewHolder thumbnailViewHolder = new ThumbnailViewHolder(CompatHelper.getSafeLayoutInflater(this.context).inflate(LayoutRes.album_item_thumbnail_view, viewGroup, false));
        RenderThumbnailView renderThumbnailView = (RenderThumbnailView) thumbnailViewHolder.itemView.findViewById(IdRes.thumbnail_view);
        thumbnailViewHolder.thumbnailView = renderThumbnailView;
        thumbnailViewHolder.selectedIndex = this.selectedIndex;
        return thumbnailViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Creation goes through the static helpers, so each itemView is also tagged with page and
        // exposure data taken from the parent.
        return createViewHolderWithTagAndSource(this, viewGroup, viewType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItemViewHolder((ThumbnailViewHolder) viewHolder, position, false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> list) {
        // A non-empty payload list means a partial update: the thumbnail is not reloaded, but the
        // item, the position and the click listener are still refreshed.
        bindItemViewHolder((ThumbnailViewHolder) viewHolder, position, !list.isEmpty());
    }

    private void bindItemViewHolder(final ThumbnailViewHolder thumbnailViewHolder, final int position, boolean hasPayloads) {
        applyThumbSize(thumbnailViewHolder.thumbnailView);
        final MediaModel mediaModel = this.items.get(position);
        // Rewrites originIndex to the current adapter position, replacing the index stamped by
        // submitItems.
        mediaModel.originIndex = position;
        thumbnailViewHolder.item = mediaModel;
        thumbnailViewHolder.boundPosition = position;
        if (!hasPayloads) {
            StringBuilder sb = new StringBuilder();
            sb.append("file://");
            sb.append(mediaModel.getPath());
            String string = sb.toString();
            // Only a different URI resets the view and starts a load, so rebinding a holder to the
            // same file keeps its current image.
            if (!TextUtils.equals(thumbnailViewHolder.lastUri, string)) {
                thumbnailViewHolder.thumbnailView.reset();
                thumbnailViewHolder.lastUri = string;
                loadThumbnail(thumbnailViewHolder, position);
            }
        }
        // Clicks within 600 ms are debounced, and the listener field is read at click time, so
        // clicks do nothing while no listener is set; the model passed is the one captured by this
        // bind.
        thumbnailViewHolder.itemView.setOnClickListener(new DebouncedClickListener(600L) {
            @Override // app.ui.effects.DebouncedClickListener
            public void onDebouncedClick(View view) {
                if (AlbumGridAdapter.this.itemClickListener != null) {
                    AlbumGridAdapter.this.itemClickListener.onItemClick(view, mediaModel);
                }
            }
        });
    }

    private void applyThumbSize(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = this.thumbSize.getHeight();
            layoutParams.width = this.thumbSize.getWidth();
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Dropping the holder from the loaded set lets refreshVisibleItems load it again later.
        this.boundHolders.remove(viewHolder);
        if (viewHolder instanceof ThumbnailViewHolder) {
            ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) viewHolder;
            Disposable disposable = thumbnailViewHolder.loadTask;
            if (disposable != null && !disposable.isDisposed()) {
                // Clearing lastUri forces the next bind to reload, even when it shows the same
                // file.
                thumbnailViewHolder.lastUri = "";
                Disposable disposable2 = thumbnailViewHolder.loadTask;
                // The field is cleared before dispose, so the holder never keeps a disposed task.
                thumbnailViewHolder.loadTask = null;
                disposable2.dispose();
            }
        }
    }

    public void setClearControllerOnRefresh(boolean clearController) {
        refreshVisibleItems(clearController);
    }

    private void refreshVisibleItems(boolean clearController) {
        if (this.recyclerView == null) {
            return;
        }
        // Walks only the children that are currently attached and casts each holder to
        // ThumbnailViewHolder, so every child must come from this adapter.
        for (int i = 0; i < this.recyclerView.getChildCount(); i++) {
            RecyclerView recyclerView = this.recyclerView;
            ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (!this.boundHolders.contains(thumbnailViewHolder)) {
                // With clearController set, an unloaded holder that has a thumbnail view gets its
                // image controller cleared instead of a reload; a holder without a view falls
                // through to a load.
                if (clearController) {
                    com.facebook.drawee.view.DraweeView<?> draweeView = thumbnailViewHolder.thumbnailView;
                    if (draweeView != null) {
                        draweeView.setController(null);
                        continue;
                    }
                }
                // Position -1 is passed because this load is not tied to a bind.
                loadThumbnail(thumbnailViewHolder, -1);
            }
        }
    }

    public void loadThumbnail(final ThumbnailViewHolder thumbnailViewHolder, final int position) {
        MediaModel mediaModel = thumbnailViewHolder.item;
        if (mediaModel == null) {
            return;
        }
        // The orientation label is computed once per model and cached on it.
        if (TextUtils.isEmpty(mediaModel.mediaRatio)) {
            mediaModel.mediaRatio = getOrientation(mediaModel.getWidth(), mediaModel.getHeight());
        }
        // The callback records the start time in onStart and, in onLoaded, marks the holder as
        // loaded through onThumbnailLoaded.
        this.renderer.bindThumbnail(thumbnailViewHolder, this.thumbSize, mediaModel, new ThumbnailBinder.BindCallback() {
            private long startTime = 0;

            @Override // media.thumbnail.ThumbnailBinder.BindCallback
            public void onStart() {
                this.startTime = System.currentTimeMillis();
            }

            @Override // media.thumbnail.ThumbnailBinder.BindCallback
            public void onLoaded() {
                AlbumGridAdapter.this.onThumbnailLoaded(this.startTime, thumbnailViewHolder, position);
            }
        }, false);
    }

    private void onThumbnailLoaded(long startTime, ThumbnailViewHolder thumbnailViewHolder, int position) {
        // Being in this set makes refreshVisibleItems skip the holder until it is recycled.
        this.boundHolders.add(thumbnailViewHolder);
    }

    public static RecyclerView.ViewHolder createViewHolderWithTag(AlbumGridAdapter albumGridAdapter, ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = albumGridAdapter.createItemViewHolder(viewGroup, viewType);
        // Tags the item view with the parent's hash code under the page view id key.
        viewHolder.itemView.setTag(PageViewIds.pageViewId, Integer.valueOf(viewGroup.hashCode()));
        return viewHolder;
    }

    public static RecyclerView.ViewHolder createViewHolderWithTagAndSource(AlbumGridAdapter albumGridAdapter, ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = createViewHolderWithTag(albumGridAdapter, viewGroup, viewType);
        if (viewHolder != null) {
            View view = viewHolder.itemView;
            View view2 = viewGroup;
            if (view != null) {
                // Adds an exposure tag derived from the parent view, alongside the page tag.
                view.setTag(ExposureTagKeys.exposureTag, ExposureTagProvider.getTag(view2));
            }
        }
        return viewHolder;
    }

    private String getOrientation(int width, int height) {
        // Width below height gives vertical, equal sides give square, and a wider shape gives
        // horizontal; for example, 1080 by 1920 is vertical.
        return width <= height ? width < height ? "vertical" : "square" : "horizontal";
    }
}
