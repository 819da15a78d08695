/*
 * Adapter for a grid of emoji text cells that reports a tapped reaction to a
 * ReactionSelectListener. The LongPressPopupEnhancement flag decides which data drives it. When
 * the flag is off, cells come from the lazily loaded emoji names and are highlighted if a selected
 * reaction has the same value. When it is on, cells and highlight states come from the emojiData
 * list, which starts empty. getItemCount and onBindViewHolder read the flag the same way, and
 * partial rebinds with a ChangePayload only toggle the highlight.
 */
package app.actionsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.tux.input.TuxTextView;

import app.albedor.PageViewIds;
import app.im.reaction3.MessageReaction;
import exposure.ExposureTagKeys;
import exposure.ExposureTagProvider;
import util.DimensionUtils;
import app.im.config2.LongPressPopupEnhancement;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EmojiPanelAdapter extends RecyclerView.Adapter {
    private ReactionSelectListener callback;
    private List<? extends MessageReaction.BaseReaction> selectedReactions;
    /**
     * Resolved once, on the first getEmojiNames call, from ReactionEmojis; later calls reuse the
     * same list.
     */
    private final Lazy emojiNames$delegate = LazyKt.lazy(EmojiNamesSupplier.INSTANCE);
    /**
     * Source of cells only while the enhancement flag is on; bind looks items up by adapter
     * position.
     */
    private List<EmojiData> emojiData = CollectionsKt.emptyList();

    private static final class EmojiData {
        private String emoji;
        private boolean isSelected;

        public final String getEmoji() {
            return this.emoji;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        @Override
        public String toString() {
            return "EmojiData(emoji=" + this.emoji + ", isSelected=" + this.isSelected + ')';
        }

        @Override
        public int hashCode() {
            // Combines the emoji hash with the selection flag: an emoji hashing to 10 that is
            // selected gives 10 * 31 + 1 = 311.
            return (this.emoji.hashCode() * 31) + (this.isSelected ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmojiData)) {
                return false;
            }
            EmojiData emojiData = (EmojiData) other;
            return Intrinsics.areEqual(this.emoji, emojiData.emoji) && this.isSelected == emojiData.isSelected;
        }
    }

    /**
     * Passed as a RecyclerView change payload so a cell can update its highlight without rebinding
     * its text.
     */
    private static final class ChangePayload {
        private boolean newIsSelected;

        public final boolean getNewIsSelected() {
            return this.newIsSelected;
        }

        @Override
        public String toString() {
            return "ChangePayload(newIsSelected=" + this.newIsSelected + ')';
        }

        @Override
        public int hashCode() {
            return this.newIsSelected ? 1 : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ChangePayload) && this.newIsSelected == ((ChangePayload) other).newIsSelected;
        }
    }

    /**
     * Keeps the caller's list reference for highlight checks; both arguments must be non-null.
     */
    public EmojiPanelAdapter(List<? extends MessageReaction.BaseReaction> selectedEmojis, ReactionSelectListener callback) {
        Intrinsics.checkNotNullParameter(selectedEmojis, "selectedEmojis");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.selectedReactions = selectedEmojis;
        this.callback = callback;
    }

    public final List<String> getEmojiNames() {
        return (List) this.emojiNames$delegate.getValue();
    }

    public EmojiViewHolder createHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        TuxTextView view = new TuxTextView(context, null, 0, 6, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(DimensionUtils.toPixels(44.0f), DimensionUtils.toPixels(44.0f)));
        TuxTextView textView = view;
        // Constants 4 and 17 are View.TEXT_ALIGNMENT_CENTER and Gravity.CENTER, which center the
        // emoji in the 44-unit square cell.
        textView.setTextAlignment(4);
        textView.setGravity(17);
        textView.setFontSize(28.0f);
        // The holder's tap callback forwards the chosen reaction straight to the adapter's
        // listener.
        return new EmojiViewHolder(textView, reaction -> onReactionSelected(EmojiPanelAdapter.this, reaction));
    }

    private static final void onReactionSelected(EmojiPanelAdapter this$0, MessageReaction selectedReaction) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(selectedReaction, "selectedReaction");
        this$0.callback.onSelected(selectedReaction);
    }

    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (!LongPressPopupEnhancement.instance.isEnabled()) {
            // With the flag off, position indexes the emoji names list directly, so the count from
            // getItemCount must come from the same list.
            String emoji = getEmojiNames().get(position);
            holder.bind(emoji);
            List reactions = this.selectedReactions;
            boolean z = false;
            // An empty selection skips the scan and leaves the cell unhighlighted; otherwise the
            // first reaction whose value equals the emoji, e.g. a selected "x" for cell "x", sets
            // the highlight and stops the loop.
            if (!(reactions instanceof Collection) || !((Collection) reactions).isEmpty()) {
                Iterator<?> it = reactions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        Object element = it.next();
                        if (Intrinsics.areEqual(((MessageReaction.BaseReaction) element).getValue(), emoji)) {
                            z = true;
                            break;
                        }
                    }
                }
            }
            holder.setHighlighted(z);
            return;
        }
        // getOrNull returns null for a position outside emojiData, and the holder is then left as
        // it was.
        EmojiData item = CollectionsKt.getOrNull(this.emojiData, position);
        if (item == null) {
            return;
        }
        holder.bind(item.getEmoji());
        holder.setHighlighted(item.isSelected());
    }

    /**
     * An empty payload list means a full rebind; otherwise only ChangePayload entries are applied,
     * each setting the highlight, and the emoji text is left untouched. With several entries, the
     * last one wins.
     */
    public void onBindViewHolder(EmojiViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof ChangePayload) {
                holder.setHighlighted(((ChangePayload) payload).getNewIsSelected());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Must mirror the branch taken in onBindViewHolder, or positions would index the wrong
        // list.
        return LongPressPopupEnhancement.instance.isEnabled() ? this.emojiData.size() : getEmojiNames().size();
    }

    /**
     * Raw-type overrides called by RecyclerView; the cast to EmojiViewHolder holds because
     * createHolder only makes that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        onBindViewHolder((EmojiViewHolder) viewHolder, i, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((EmojiViewHolder) viewHolder, i);
    }

    public RecyclerView.ViewHolder createHolderUntagged(ViewGroup group, int i) {
        return createHolder(group, i);
    }

    // Tags the created item view with the hash code of its parent.
    public static RecyclerView.ViewHolder createWithParentTag(EmojiPanelAdapter adapter, ViewGroup group, int i) {
        RecyclerView.ViewHolder holder = adapter.createHolderUntagged(group, i);
        // Keyed by PageViewIds.parentHashKey so the value can be read back from the item view.
        holder.itemView.setTag(PageViewIds.parentHashKey, Integer.valueOf(group.hashCode()));
        return holder;
    }

    // Additionally tags the item view with the exposure tag of its parent.
    public static RecyclerView.ViewHolder createWithPageTag(EmojiPanelAdapter adapter, ViewGroup group, int i) {
        // Runs the parent-hash tagging first, so the returned view carries both tags.
        RecyclerView.ViewHolder holder = createWithParentTag(adapter, group, i);
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                itemView.setTag(ExposureTagKeys.exposureTag, ExposureTagProvider.getTag(group));
            }
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        // Every holder passes through createWithPageTag, then createWithParentTag, then
        // createHolder, so each cell is tagged before RecyclerView uses it.
        return createWithPageTag(this, group, i);
    }
}
