/*
 * Shows a row of sticker reactions as 60dp image tiles and reports taps to a
 * ReactionSelectListener. Each holder's bind turns a sticker into a reaction built from its
 * mid-resolution URL and loads its low-resolution image at 42dp; a tap forwards that reaction
 * through the adapter's callback. A sticker is selected when some entry in selectedAimojis has an
 * emojiId equal to its id. updateItems snapshots selvirioList with those flags and diffs against
 * the previous snapshot, so selection-only changes arrive as ChangePayload partial binds that
 * repaint just the background.
 */
package app.actionsheet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.im.config2.LongPressPopupEnhancement;
import app.im.reaction3.MessageReaction;
import app.albedor.PageViewIds;
import app.sticker.preshown.SelviRioSticker;
import app.drawable.BackgroundBuilder;

import com.bytedance.im.core.proto.UrlStruct;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.StickerType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import util.DimensionUtils;

import im.lighten.IMLightenExtKt;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

import exposure.ExposureTagKeys;

import exposure.ExposureTagProvider;



import design.DesignTokens;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Has two modes, chosen by LongPressPopupEnhancement on every call. When the flag is enabled, the
 * adapter reads the diffed items snapshot. When it is disabled, it reads selvirioList and works out
 * selection at bind time. Flipping the flag between updateItems and binds mixes the two sources.
 */
public final class SelvirioPanelAdapter extends RecyclerView.Adapter<SelvirioPanelAdapter.SelvirioViewHolder> {

    /**
     * Only each entry's emojiId is read, and it is compared with sticker ids. The shown code sets
     * this list only in the constructor.
     */
    private List<MessageReaction.SelviRioReaction> selectedAimojis;

    /**
     * Replacing it through setSelvirioList redraws nothing; in flag-enabled mode the view keeps
     * the old snapshot until updateItems runs.
     */
    private List<SelviRioSticker> selvirioList;

    private ReactionSelectListener callback;

    /**
     * Starts empty, so the first updateItems reports every sticker as an insertion.
     */
    private List<SelvirioData> items;

    /**
     * The SmartImageView is the whole item view; there is no wrapping layout.
     */
    public static final class SelvirioViewHolder extends RecyclerView.ViewHolder {

        private final SmartImageView imageView;
        private final ReactionSelectListener onReactionSelectedListener;

        /**
         * Null until bind succeeds, and a tap while it is null does nothing.
         */
        private MessageReaction.SelviRioReaction reaction;

        public SelvirioViewHolder(SmartImageView smartImageView, ReactionSelectListener onReactionSelectedListener) {
            super(smartImageView);
            this.imageView = smartImageView;
            this.onReactionSelectedListener = onReactionSelectedListener;
            // The listener reads reaction at tap time, so a recycled holder reports whatever it
            // was last bound to.
            smartImageView.setOnClickListener(v -> {
                MessageReaction.SelviRioReaction selviRioReaction = this.reaction;
                if (selviRioReaction != null) {
                    this.onReactionSelectedListener.onSelected(selviRioReaction);
                }
            });
        }

        /**
         * Selected builds a new 8dp-rounded drawable on every call; unselected clears the
         * background to null.
         */
        public final void setSelectedState(boolean z) {
            Drawable drawable;
            if (!z) {
                drawable = null;
            } else {
                BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
                backgroundBuilder.solidColor(DesignTokens.colorBackground);
                backgroundBuilder.cornerRadius(DimensionUtils.dp(8));
                Context context = this.imageView.getContext();
                drawable = backgroundBuilder.build(context);
            }
            this.imageView.setBackground(drawable);
        }

        public final void bind(SelviRioSticker selviRioSticker) {
            String uri;
            List<String> midResUrlList;
            ImageRequestBuilder imageRequestBuilder;
            UrlModel midResolutionUrl = selviRioSticker.getStickerUrl().getMidResolutionUrl();
            // bind needs both the mid-resolution uri and its url list. Without them, it returns
            // with no reaction and no image set.
            this.reaction = null;
            // Clearing the controller before the early returns stops a recycled view from keeping
            // the previous sticker's image.
            this.imageView.setController(null);
            if (midResolutionUrl == null || (uri = midResolutionUrl.getUri()) == null) {
                return;
            }
            UrlModel midResolutionUrl2 = selviRioSticker.getStickerUrl().getMidResolutionUrl();
            if (midResolutionUrl2 == null || (midResUrlList = midResolutionUrl2.getUrlList()) == null) {
                return;
            }
            // This reaction, holding creator uid, sticker id and the mid-resolution uri with its
            // url list, is what a tap reports.
            this.reaction = new MessageReaction.SelviRioReaction(selviRioSticker.getCreatorUid(), selviRioSticker.getId(), new UrlStruct.Builder().uri(uri).url_list(midResUrlList).build());
            UrlModel lowResolutionUrl = selviRioSticker.getStickerUrl().getLowResolutionUrl();
            List<String> urlList = lowResolutionUrl != null ? lowResolutionUrl.getUrlList() : null;
            // Exactly one low-resolution URL is loaded as a plain string; none, several or a
            // missing model goes through ImageLoaders.load with the whole UrlModel.
            if (urlList != null && urlList.size() == 1) {
                imageRequestBuilder = ImageLoaders.fromUrl(CollectionsKt.first(urlList));
            } else {
                imageRequestBuilder = ImageLoaders.load(selviRioSticker.getStickerUrl().getLowResolutionUrl());
            }
            // Decodes at 42dp square inside the 60dp tile, using the stable sticker cache choice
            // and ARGB_8888 bitmaps.
            IMLightenExtKt.withCacheChoice(imageRequestBuilder, StickerType.STABLE_STICKER).resize(DimensionUtils.roundToInt(DimensionUtils.dp(42)), DimensionUtils.roundToInt(DimensionUtils.dp(42))).setTag("SelvirioViewHolder").bitmapConfig(Bitmap.Config.ARGB_8888).into(this.imageView).display();
        }
    }

    /**
     * Compares SelvirioData lists. b matches stickers on id and creator uid. a compares only the
     * selected flag. c returns just the new selected state.
     */
    private static final class SelvirioDiffCallback extends DiffUtil.Callback {

        private final List<SelvirioData> oldItems;

        private final List<SelvirioData> newItems;

        public SelvirioDiffCallback(List<SelvirioData> oldItems, List<SelvirioData> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        /**
         * Both id and creator uid must match: stickers with id 7 from two different creators count
         * as different items and are removed and inserted, not moved.
         */
        @Override
        public boolean areItemsTheSame(int i, int i2) {
            boolean z = false;
            SelvirioData oldItem = CollectionsKt.getOrNull(this.oldItems, i);
            if (oldItem == null) {
                return false;
            }
            SelvirioData newItem = CollectionsKt.getOrNull(this.newItems, i2);
            if (newItem == null) {
                return false;
            }
            if (oldItem.getSelvirio().getId() == newItem.getSelvirio().getId() && oldItem.getSelvirio().getCreatorUid() == newItem.getSelvirio().getCreatorUid()) {
                z = true;
            }
            return z;
        }

        /**
         * Only the flag is compared, so a change to other sticker fields under the same id and
         * creator uid produces no change notification.
         */
        @Override
        public boolean areContentsTheSame(int i, int i2) {
            boolean z = false;
            SelvirioData oldItem = CollectionsKt.getOrNull(this.oldItems, i);
            if (oldItem == null) {
                return false;
            }
            SelvirioData newItem = CollectionsKt.getOrNull(this.newItems, i2);
            if (newItem == null) {
                return false;
            }
            if (oldItem.isSelected() == newItem.isSelected()) {
                z = true;
            }
            return z;
        }

        /**
         * DiffUtil asks for this only for matched rows whose contents differ, that is when the
         * selected flag flipped; the payload carries the new flag.
         */
        @Override
        public Object getChangePayload(int i, int i2) {
            SelvirioData newItem = CollectionsKt.getOrNull(this.newItems, i2);
            if (newItem == null) {
                return null;
            }
            return new ChangePayload(newItem.isSelected());
        }
    }

    /**
     * An immutable sticker and selection pair for one row; equals and hashCode use both fields.
     */
    private static final class SelvirioData {

        private final SelviRioSticker selvirio;

        private final boolean isSelected;

        public SelvirioData(SelviRioSticker selviRioSticker, boolean z) {
            this.selvirio = selviRioSticker;
            this.isSelected = z;
        }

        public final SelviRioSticker getSelvirio() {
            return this.selvirio;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelvirioData)) {
                return false;
            }
            SelvirioData other = (SelvirioData) obj;
            if (!Intrinsics.areEqual(this.selvirio, other.selvirio)) {
                return false;
            }
            return this.isSelected == other.isSelected;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combine: a sticker hash of 5 gives 155 unselected and 156
            // selected.
            int hashCode = this.selvirio.hashCode() * 31;
            int i = this.isSelected ? 1 : 0;
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "SelvirioData(selvirio=" + this.selvirio + ", isSelected=" + this.isSelected + ")";
        }
    }

    /**
     * Partial-bind payload; onBindViewHolder with payloads applies only this flag and skips the
     * image reload.
     */
    private static final class ChangePayload {

        private final boolean newIsSelected;

        public ChangePayload(boolean z) {
            this.newIsSelected = z;
        }

        public final boolean getNewIsSelected() {
            return this.newIsSelected;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangePayload)) {
                return false;
            }
            ChangePayload other = (ChangePayload) obj;
            return this.newIsSelected == other.newIsSelected;
        }

        @Override
        public int hashCode() {
            return this.newIsSelected ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ChangePayload(newIsSelected=" + this.newIsSelected + ")";
        }
    }

    /**
     * With the flag enabled, getItemCount stays 0 until the first updateItems, whatever
     * selvirioList holds.
     */
    public SelvirioPanelAdapter(List<MessageReaction.SelviRioReaction> selectedAimojis, List<SelviRioSticker> selvirioList, ReactionSelectListener callback) {
        this.selectedAimojis = selectedAimojis;
        this.selvirioList = selvirioList;
        this.callback = callback;
        this.items = CollectionsKt.emptyList();
    }

    public final List<SelviRioSticker> getSelvirioList() {
        return this.selvirioList;
    }

    public final void setSelvirioList(List<SelviRioSticker> selvirioList) {
        this.selvirioList = selvirioList;
    }

    /**
     * viewType is ignored because the adapter has a single kind of row.
     */
    public RecyclerView.ViewHolder buildViewHolder(ViewGroup viewGroup, int i) {
        return createSelvirioViewHolder(viewGroup, i);
    }

    public SelvirioViewHolder createSelvirioViewHolder(ViewGroup viewGroup, int i) {
        SmartImageView smartImageView = new SmartImageView(viewGroup.getContext());
        // Fixed 60dp square tile in pixels, larger than the 42dp image so the selected background
        // shows around it.
        smartImageView.setLayoutParams(new ViewGroup.LayoutParams(DimensionUtils.toPixels(60.0f), DimensionUtils.toPixels(60.0f)));
        // The lambda reads this.callback at tap time rather than capturing the listener when the
        // holder is made.
        return new SelvirioViewHolder(smartImageView, selectedReaction -> this.callback.onSelected(selectedReaction));
    }

    @Override
    public int getItemCount() {
        // Must read the same source as onBindViewHolder, chosen by the same flag check.
        return LongPressPopupEnhancement.instance.isEnabled() ? this.items.size() : this.selvirioList.size();
    }

    @Override
    public void onBindViewHolder(SelvirioViewHolder selvirioViewHolder, int i) {
        if (LongPressPopupEnhancement.instance.isEnabled()) {
            // An out-of-range position binds nothing, leaving the holder as it was.
            SelvirioData selvirioData = CollectionsKt.getOrNull(this.items, i);
            if (selvirioData != null) {
                selvirioViewHolder.bind(selvirioData.getSelvirio());
                selvirioViewHolder.setSelectedState(selvirioData.isSelected());
                return;
            }
            return;
        }
        // Disabled mode scans selectedAimojis for every bind, so the cost grows with both list
        // sizes.
        SelviRioSticker selvirio = CollectionsKt.getOrNull(this.selvirioList, i);
        if (selvirio != null) {
            selvirioViewHolder.bind(selvirio);
            Iterable<MessageReaction.SelviRioReaction> iterable = this.selectedAimojis;
            boolean selected = false;
            // An empty collection skips the scan and leaves selected false.
            if (!(iterable instanceof Collection) || !((Collection<MessageReaction.SelviRioReaction>) iterable).isEmpty()) {
                Iterator<MessageReaction.SelviRioReaction> it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next().getEmojiId() == selvirio.getId()) {
                        selected = true;
                        break;
                    }
                }
            }
            selvirioViewHolder.setSelectedState(selected);
        }
    }

    @Override
    public void onBindViewHolder(SelvirioViewHolder selvirioViewHolder, int i, List<Object> list) {
        // An empty payload list means a full rebind, as RecyclerView sends for new or fully
        // changed rows.
        if (list.isEmpty()) {
            onBindViewHolder(selvirioViewHolder, i);
            return;
        }
        // Payloads of other types are ignored, and when several ChangePayloads are queued the last
        // one decides the background.
        for (Object obj : list) {
            if (obj instanceof ChangePayload) {
                selvirioViewHolder.setSelectedState(((ChangePayload) obj).getNewIsSelected());
            }
        }
    }

    /**
     * Rebuilds the snapshot from selvirioList and selectedAimojis, then dispatches the diff against
     * the previous snapshot.
     */
    public final void updateItems() {
        // Each sticker gets the same emojiId scan as the disabled-mode bind, so both modes agree
        // on selection.
        List<SelviRioSticker> list = this.selvirioList;
        // Sizes the list from selvirioList, or uses 10 when it is not a Collection.
        ArrayList<SelvirioData> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SelviRioSticker selvirio : list) {
            Iterable<MessageReaction.SelviRioReaction> iterable = this.selectedAimojis;
            boolean z = false;
            if (!(iterable instanceof Collection) || !((Collection<MessageReaction.SelviRioReaction>) iterable).isEmpty()) {
                Iterator<MessageReaction.SelviRioReaction> it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next().getEmojiId() == selvirio.getId()) {
                        z = true;
                        break;
                    }
                }
            }
            arrayList.add(new SelvirioData(selvirio, z));
        }
        // The diff runs against the old snapshot before it is replaced; items must hold the new
        // list before dispatch, because the notifications lead RecyclerView to call getItemCount
        // and bind, which read items.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SelvirioDiffCallback(this.items, arrayList));
        this.items = arrayList;
        diffResult.dispatchUpdatesTo(this);
    }

    // Tags the new item view with the parent's hash code.
    public static RecyclerView.ViewHolder createTaggedViewHolder(SelvirioPanelAdapter adapter, ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = adapter.buildViewHolder(viewGroup, i);
        // The view is tagged with the parent ViewGroup's hash code under the page-view key.
        holder.itemView.setTag(PageViewIds.pageViewId, Integer.valueOf(viewGroup.hashCode()));
        return holder;
    }

    // Adds the parent's exposure tag to the new item view.
    public static RecyclerView.ViewHolder createExposureTaggedViewHolder(SelvirioPanelAdapter adapter, ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = createTaggedViewHolder(adapter, viewGroup, i);
        // Defensive checks; the holder and its itemView come straight from buildViewHolder.
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                itemView.setTag(ExposureTagKeys.exposureTag, ExposureTagProvider.getTag(viewGroup));
            }
        }
        return holder;
    }

    @Override
    public SelvirioViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The cast holds because buildViewHolder always returns the result of
        // createSelvirioViewHolder.
        return (SelvirioViewHolder) createExposureTaggedViewHolder(this, viewGroup, i);
    }
}
