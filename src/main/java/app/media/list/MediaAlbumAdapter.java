/*
 * Shows media grouped into albums in a RecyclerView, with a first entry keyed by allKey that
 * gathers every added item. updateMedia accepts media types 1, 3 and 4. applyRefresh may first
 * clear that type's lists, then addMediaList routes each MediaModel through addMediaItem into the
 * first entry and into a per-album entry that is found or created in modelsByKey. Each refresh ORs
 * a bit into refreshFlags and reports the current album to the selection listener. Clicks reach
 * onClick through the row view, whose tag names the bound entry.
 */
package app.media.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import albumres.ColorRes;
import albumres.IdRes;
import albumres.LayoutRes;

import app.compat.CompatHelper;
import app.drawable.BackgroundBuilder;
import app.mediarequest.MediaRefreshType;
import app.albedor.PageViewIds;
import app.view.ViewUtilsKt;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ss.android.ugc.tools.utils.FileUtils;
import com.ss.android.ugc.tools.utils.PathUtils;
import com.ss.android.ugc.tools.utils.UriUtils;

import util.DimensionUtils;

import kotlin.collections.CollectionsKt;

import exposure.ExposureTagKeys;

import exposure.ExposureTagProvider;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import media.choose.MediaModel;
import media.choose.MediaSelection;

import kotlin.jvm.internal.Intrinsics;

public final class MediaAlbumAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Keyword of the first entry; clearMediaLists keeps an entry whose keyword equals it, even
     * when that entry is empty.
     */
    private final String allKey;
    private final ModelSelectionListener selectionListener;
    /**
     * Album entries in display order; index 0 is the allKey entry, and new albums are appended in
     * the order they are first seen.
     */
    private final ArrayList<MediaSelection> dataList;
    /**
     * Looks up dataList entries by keyword and is kept in step on every add and removal; an album
     * with no name is stored under the empty key.
     */
    private final HashMap<String, MediaSelection> modelsByKey;
    /**
     * Keeps models from primary refreshes by numeric id; a later non-primary refresh with the same
     * id takes the cached model instead and drops it from the cache.
     */
    private final androidx.collection.LongSparseArray<MediaModel> mediaCache;
    private RefreshListener refreshListener;
    private boolean initialized;
    /**
     * Bit set of the media types refreshed so far: type 1 sets 2, type 3 sets 8 and type 4 sets
     * 16, and no code here clears a bit.
     */
    private int refreshFlags;
    /**
     * Entry last reported to the listener; it changes only while a listener is set.
     */
    private MediaSelection selectedModel;

    /**
     * Seeds dataList with the allKey entry and indexes it, so dataList.get(0) in applyRefresh has
     * an entry from the start, and clearMediaLists never removes it.
     */
    public MediaAlbumAdapter(String allKey, ModelSelectionListener modelSelectionListener) {
        Intrinsics.checkNotNullParameter(allKey, "allKey");
        this.allKey = allKey;
        this.selectionListener = modelSelectionListener;
        this.dataList = new ArrayList();
        this.modelsByKey = new HashMap();
        this.mediaCache = new androidx.collection.LongSparseArray();
        this.initialized = true;
        MediaSelection mediaSelection = new MediaSelection();
        mediaSelection.setKeyword(allKey);
        this.dataList.add(mediaSelection);
        // Indexes every entry present, which at this point is only the allKey entry.
        for (MediaSelection existModel : this.dataList) {
            HashMap<String, MediaSelection> hashMap = this.modelsByKey;
            String keyword = existModel.getKeyword();
            Intrinsics.checkNotNullExpressionValue(existModel, "existModel");
            hashMap.put(keyword, existModel);
        }
    }

    /**
     * fromClick is true only for onClick; reset is false only when applyRefresh reports an
     * existing selection again.
     */
    public interface ModelSelectionListener {
        void onModelSelected(MediaSelection mediaSelection, boolean fromClick, int refreshFlags, boolean reset);
    }

    /**
     * Holds one album row's views; the container's tag records which entry is bound, both for
     * clicks and for late image results.
     */
    public static final class MediaAlbumViewHolder extends RecyclerView.ViewHolder {
        private final View container;
        private final SimpleDraweeView icon;
        private final TextView nameView;
        private final TextView countView;

        public MediaAlbumViewHolder(View itemView, SimpleDraweeView icon, TextView tvName, TextView tvCount) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(tvName, "tvName");
            Intrinsics.checkNotNullParameter(tvCount, "tvCount");
            this.container = itemView;
            this.icon = icon;
            this.nameView = tvName;
            this.countView = tvCount;
        }

        public final SimpleDraweeView getIcon() {
            return this.icon;
        }

        /**
         * Shows the keyword and the sum of both list sizes, for example 2 selected and 3 pending
         * gives "5", then loads a cover from the first selected item, or from the first pending
         * item when none is selected.
         */
        @SuppressLint({"SetTextI18n"})
        public final void bindModel(MediaSelection model) {
            Intrinsics.checkNotNullParameter(model, "model");
            this.container.setTag(model);
            this.nameView.setText(model.getKeyword());
            this.countView.setText(String.valueOf(model.getSelectedMediaList().size() + model.getPendingMediaList().size()));
            // With no media there is no cover to load, so the icon keeps whatever image it already
            // had.
            if (model.getSelectedMediaList().size() == 0 && model.getPendingMediaList().size() == 0) {
                return;
            }
            Collection selectedList = model.getSelectedMediaList();
            MediaModel coverModel = (selectedList == null || selectedList.isEmpty()) ? model.getPendingMediaList().get(0) : model.getSelectedMediaList().get(0);
            if (coverModel != null) {
                String path = coverModel.getPath();
                if (path == null) {
                    return;
                }
                // The existence check answers through a callback, which may arrive after this
                // holder has been bound to another entry.
                FileUtils.checkExists(path, new PathUtils.ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        // Ignores the answer if the row now shows another entry, so a late result
                        // cannot put this cover on a recycled row.
                        if (MediaAlbumViewHolder.this.container.getTag() != model) {
                            return;
                        }
                        // Only a Boolean TRUE result loads the image; null or any other value
                        // leaves the icon unchanged.
                        if (Intrinsics.areEqual(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE)) {
                            int size = -1;
                            // A positive layout width is used as both the decode width and height;
                            // otherwise -1 is passed for both.
                            if (MediaAlbumViewHolder.this.getIcon().getLayoutParams().width > 0) {
                                size = MediaAlbumViewHolder.this.getIcon().getLayoutParams().width;
                            }
                            ImageLoader.load(MediaAlbumViewHolder.this.getIcon(), UriUtils.toUri(path).toString(), size, size, Bitmap.Config.ARGB_4444);
                        }
                    }
                });
            }
        }
    }

    /**
     * Called at the end of each applyRefresh with the same media type and refresh kind.
     */
    public interface RefreshListener {
        void onRefresh(int mediaType, MediaRefreshType mediaRefreshType);
    }

    /**
     * Used by createTaggedHolder so the static tagging helpers can create holders through the
     * adapter.
     */
    public RecyclerView.ViewHolder inflateHolder(ViewGroup group, int viewType) {
        return createAlbumHolder(group, viewType);
    }

    /**
     * Inflates an album row, gives the icon an 8 dp rounded background and 10 dp rounded corners,
     * and makes this adapter the row's click listener, so onClick receives the row view whose tag
     * bindModel sets.
     */
    public MediaAlbumViewHolder createAlbumHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        View view = CompatHelper.getSafeLayoutInflater(context).inflate(LayoutRes.album_item, parent, false);
        SimpleDraweeView icon = (SimpleDraweeView) view.findViewById(IdRes.icon);
        BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
        backgroundBuilder.setColor(ColorRes.icon_background);
        backgroundBuilder.setCornerRadius(DimensionUtils.dp(8));
        Intrinsics.checkNotNullExpressionValue(context, "context");
        icon.setBackground(backgroundBuilder.build(context));
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        ViewUtilsKt.setRoundCorner(icon, DimensionUtils.dp(10));
        TextView tvName = (TextView) view.findViewById(IdRes.tv_name);
        TextView tvCount = (TextView) view.findViewById(IdRes.tv_count);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
        Intrinsics.checkNotNullExpressionValue(tvCount, "tvCount");
        MediaAlbumViewHolder holder = new MediaAlbumViewHolder(view, icon, tvName, tvCount);
        view.setOnClickListener(this);
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder is created by createAlbumHolder through
        // onCreateViewHolder.
        bindHolder((MediaAlbumViewHolder) holder, position);
    }

    public void bindHolder(MediaAlbumViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "dataList[position]");
        holder.bindModel((MediaSelection) obj);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.dataList.size();
    }

    /**
     * Returns the allKey entry, since it stays at index 0; null only for an empty list.
     */
    private final MediaSelection getFirstModel() {
        if (this.dataList.size() > 0) {
            return this.dataList.get(0);
        }
        return null;
    }

    /**
     * A view without a MediaSelection tag reports null; with no listener the click is ignored and
     * selectedModel stays unchanged.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object tag = view.getTag();
        MediaSelection clickedModel = tag instanceof MediaSelection ? (MediaSelection) tag : null;
        ModelSelectionListener modelSelectionListener = this.selectionListener;
        if (modelSelectionListener != null) {
            modelSelectionListener.onModelSelected(clickedModel, true, this.refreshFlags, true);
            this.selectedModel = clickedModel;
        }
    }

    /**
     * Only media types 4, 3 and 1 pass; any other value returns before any state changes, so
     * refreshFlags gets no bit for it.
     */
    public final void updateMedia(List<MediaModel> list, int mediaType, MediaRefreshType mediaRefreshType) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(mediaRefreshType, "mediaRefreshType");
        if (mediaType != 4 && mediaType != 3 && mediaType != 1) {
            return;
        }
        applyRefresh(list, mediaType, mediaRefreshType);
    }

    /**
     * A primary refresh caches the model by id, and any other refresh swaps in a model cached
     * under the same id and removes that cache entry. An id that is not a decimal long skips the
     * cache and keeps the given model.
     */
    private final void addMediaItem(MediaModel mediaModel, MediaSelection mediaSelection, ArrayList<MediaSelection> arrayList, HashSet<MediaSelection> hashSet, int mediaType, MediaRefreshType mediaRefreshType) {
        String key;
        try {
            if (mediaRefreshType == MediaRefreshType.PrimaryType.INSTANCE) {
                androidx.collection.LongSparseArray<MediaModel> cache = this.mediaCache;
                String id = mediaModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "mm.id");
                cache.put(Long.parseLong(id), mediaModel);
            } else {
                androidx.collection.LongSparseArray<MediaModel> cache = this.mediaCache;
                String id = mediaModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "mm.id");
                MediaModel cachedModel = cache.get(Long.parseLong(id));
                if (cachedModel != null) {
                    androidx.collection.LongSparseArray<MediaModel> cacheToClear = this.mediaCache;
                    String cachedId = mediaModel.getId();
                    Intrinsics.checkNotNullExpressionValue(cachedId, "mm.id");
                    cacheToClear.remove(Long.parseLong(cachedId));
                    mediaModel = cachedModel;
                }
            }
        } catch (NumberFormatException ignored) {
        }
        // The model goes into the allKey entry first, then into its album entry, so it is counted
        // in both.
        if (mediaSelection != null) {
            addMediaToModel(mediaSelection, mediaModel, mediaType);
        }
        String albumName = mediaModel.getAlbumName();
        // Null or empty album names share the empty key, which gives a single nameless album.
        if (TextUtils.isEmpty(albumName)) {
            key = "";
        } else {
            key = albumName;
        }
        MediaSelection albumModel = this.modelsByKey.get(key);
        // A new album goes into the caller's list, not dataList, so dataList grows only after
        // addMediaList's loop; modelsByKey is updated at once so later items of the same album
        // find the entry.
        if (albumModel == null) {
            albumModel = new MediaSelection();
            Intrinsics.checkNotNullExpressionValue(key, "key");
            albumModel.setKeyword(key);
            arrayList.add(albumModel);
            this.modelsByKey.put(key, albumModel);
        }
        addMediaToModel(albumModel, mediaModel, mediaType);
        // Records each album touched in this refresh, so applyRefresh can tell whether the
        // selection received items.
        if (hashSet != null) {
            hashSet.add(albumModel);
        }
    }

    /**
     * A secondary refresh first clears this type's lists and drops albums left empty; other
     * refresh kinds add to what is already there.
     */
    private final void applyRefresh(List<MediaModel> list, int mediaType, MediaRefreshType mediaRefreshType) {
        if (mediaRefreshType == MediaRefreshType.SecondaryType.INSTANCE) {
            clearMediaLists(mediaType);
        }
        this.initialized = true;
        Object obj = this.dataList.get(0);
        Intrinsics.checkNotNullExpressionValue(obj, "dataList[0]");
        MediaSelection mediaSelection = (MediaSelection) obj;
        HashSet<MediaSelection> hashSet = new HashSet<>();
        addMediaList(list, mediaSelection, hashSet, mediaType, mediaRefreshType);
        // Example: mediaType 3 ORs in 1 << 3 = 8; after types 1 and 4 as well, refreshFlags is 2 |
        // 8 | 16 = 26.
        this.refreshFlags |= 1 << mediaType;
        ModelSelectionListener modelSelectionListener = this.selectionListener;
        if (modelSelectionListener != null) {
            MediaSelection currentModel = this.selectedModel;
            // A selected entry that was removed is replaced by the current entry with its keyword.
            if (currentModel != null && !this.dataList.contains(currentModel)) {
                // If no entry has that keyword any more, this gives null and the branch below
                // selects the first entry.
                currentModel = this.modelsByKey.get(currentModel.getKeyword());
                this.selectedModel = currentModel;
            }
            // With no selection, the first entry is selected and reported with reset true.
            if (currentModel == null) {
                modelSelectionListener.onModelSelected(getFirstModel(), false, this.refreshFlags, true);
                this.selectedModel = getFirstModel();
            } else if (CollectionsKt.contains(hashSet, currentModel) || this.selectedModel == getFirstModel()) {
                this.selectionListener.onModelSelected(this.selectedModel, false, this.refreshFlags, false);
            }
        }
        // Runs whether or not a selection listener is set.
        RefreshListener refreshListener = this.refreshListener;
        if (refreshListener != null) {
            refreshListener.onRefresh(mediaType, mediaRefreshType);
        }
    }

    /**
     * Collects new albums in a local list, appends them to dataList after every item is processed,
     * then redraws the whole list with notifyDataSetChanged.
     */
    private final void addMediaList(List<MediaModel> list, MediaSelection mediaSelection, HashSet<MediaSelection> hashSet, int mediaType, MediaRefreshType mediaRefreshType) {
        ArrayList<MediaSelection> arrayList = new ArrayList<>();
        for (MediaModel mediaModel : list) {
            addMediaItem(mediaModel, mediaSelection, arrayList, hashSet, mediaType, mediaRefreshType);
        }
        this.dataList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public final void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Types 1 and 3 both clear the selected list and type 4 clears the pending list; then any
     * entry whose getTotalCount is 0, except one keyed allKey, leaves both dataList and
     * modelsByKey.
     */
    private final void clearMediaLists(int mediaType) {
        Iterator<MediaSelection> it = this.dataList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "dataList.iterator()");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
            MediaSelection mediaSelection = (MediaSelection) next;
            if (mediaType != 1) {
                if (mediaType != 3) {
                    if (mediaType == 4) {
                        mediaSelection.getPendingMediaList().clear();
                    }
                } else {
                    mediaSelection.getSelectedMediaList().clear();
                }
            } else {
                mediaSelection.getSelectedMediaList().clear();
            }
            if (mediaSelection.getTotalCount() == 0 && !TextUtils.equals(mediaSelection.getKeyword(), this.allKey)) {
                // Removing through the iterator keeps the loop valid while entries drop out.
                it.remove();
                this.modelsByKey.remove(mediaSelection.getKeyword());
            }
        }
    }

    /**
     * Uses the same type mapping as clearMediaLists: 1 and 3 add to the selected list, 4 to the
     * pending list, and any other type or a null model adds nothing.
     */
    private final void addMediaToModel(MediaSelection mediaSelection, MediaModel mediaModel, int mediaType) {
        if (mediaModel == null) {
            return;
        }
        if (mediaType != 1) {
            if (mediaType != 3) {
                if (mediaType == 4) {
                    mediaSelection.getPendingMediaList().add(mediaModel);
                }
            } else {
                mediaSelection.getSelectedMediaList().add(mediaModel);
            }
        } else {
            mediaSelection.getSelectedMediaList().add(mediaModel);
        }
    }

    // Tags the item view with the hash of its parent.
    public static RecyclerView.ViewHolder createTaggedHolder(MediaAlbumAdapter adapter, ViewGroup group, int viewType) {
        RecyclerView.ViewHolder holder = adapter.inflateHolder(group, viewType);
        holder.itemView.setTag(PageViewIds.parentHashKey, Integer.valueOf(group.hashCode()));
        return holder;
    }

    /**
     * Adds the parent's exposure tag after the parent-hash tag; onCreateViewHolder creates every
     * holder this way.
     */
    public static RecyclerView.ViewHolder createExposureTaggedHolder(MediaAlbumAdapter adapter, ViewGroup group, int viewType) {
        RecyclerView.ViewHolder holder = createTaggedHolder(adapter, group, viewType);
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                itemView.setTag(ExposureTagKeys.exposureTag, ExposureTagProvider.getTag(group));
            }
        }
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return createExposureTaggedHolder(this, group, viewType);
    }

    public final void release() {
    }
}
