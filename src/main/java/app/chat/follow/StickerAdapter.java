/*
 * Shows a list of stickers as square, rounded images in a RecyclerView and reports taps on them.
 * onCreateViewHolder starts a chain: createHolderWithMetadata calls createTaggedHolder, which
 * calls createUntaggedHolder and then createStickerViewHolder. The two outer steps then tag the
 * row with a page view id and an exposure tag taken from the parent. A tap shows a popup and then
 * passes the tapped item to the click callback.
 */
package app.chat.follow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import exposure.ExposureTagKeys;
import exposure.ExposureTagProvider;
import app.albedor.PageViewIds;
import consumerresponse.ConsumerContentParam;
import app.sticker.size.StickerSizeSpec;

import com.bytedance.lighten.loader.SmartImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.DimensionUtils;
import im.util.PopupHelper;
import im.util.ViewRoundingHelper;

import java.util.List;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StickerAdapter extends RecyclerView.Adapter {

    public static final Companion Companion = new Companion(null);

    /**
     * Read by position on bind and on tap. The caller's list is stored as given, and its current
     * size is reported as the item count.
     */
    private final List<ConsumerContentParam> dataSet;

    /**
     * Called with the tapped item after the popup is shown.
     */
    private final Function1<ConsumerContentParam, Unit> onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStickerViewHolder((StickerViewHolder) holder, position);
    }

    public RecyclerView.ViewHolder createUntaggedHolder(ViewGroup parent, int viewType) {
        return createStickerViewHolder(parent, viewType);
    }

    public StickerAdapter(List<ConsumerContentParam> dataSet, Function1<? super ConsumerContentParam, Unit> onItemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(dataSet, "dataSet");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.dataSet = dataSet;
        // The unchecked cast lets a callback that accepts any supertype of ConsumerContentParam be
        // stored as the exact type.
        this.onItemClickListener = (Function1<ConsumerContentParam, Unit>) onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.dataSet.size();
    }

    public StickerViewHolder createStickerViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SmartImageView smartImageView = new SmartImageView(parent.getContext());
        StickerSizeSpec stickerSpec = StickerSizeSpec.INSTANCE;
        // Width and height both come from StickerSizeSpec, so every cell is square.
        smartImageView.setLayoutParams(new RecyclerView.LayoutParams(stickerSpec.getSize(), stickerSpec.getSize()));
        // Rounding is applied through ViewRoundingHelper with DimensionUtils.dp(8) as the given
        // size, and the other arguments are passed as fixed values.
        ViewRoundingHelper.applyRounding(smartImageView, DimensionUtils.dp(8), null, null, null, null, 30, null);
        return new StickerViewHolder(smartImageView);
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, which keeps the StickerViewHolder cast in onBindViewHolder
        // valid.
        return 0;
    }

    public void bindStickerViewHolder(StickerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position at or past the end of dataSet leaves the holder and its click listener as
        // they were.
        if (position < this.dataSet.size()) {
            holder.bind(this.dataSet.get(position));
            // The listener captures this bind's position, so a tap reads dataSet at that index
            // when the tap happens.
            holder.itemView.setOnClickListener(view -> onItemClick(holder, this, position, view));
        }
    }

    private static final void onItemClick(StickerViewHolder $holder, StickerAdapter this$0, int position, View it) {
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PopupHelper popupHelper = PopupHelper.INSTANCE;
        Context context = $holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        // On every tap, the popup is shown first and the callback runs after it.
        popupHelper.showPopupByType(context);
        this$0.onItemClickListener.invoke(this$0.dataSet.get(position));
    }

    public static RecyclerView.ViewHolder createTaggedHolder(StickerAdapter this$0, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder stickerViewHolder = this$0.createUntaggedHolder(parent, viewType);
        // The parent's hashCode is stored as the page view id tag, so all cells of one parent
        // share it.
        stickerViewHolder.itemView.setTag(PageViewIds.pageViewId, Integer.valueOf(parent.hashCode()));
        return stickerViewHolder;
    }

    public static RecyclerView.ViewHolder createHolderWithMetadata(StickerAdapter this$0, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createTaggedHolder(this$0, parent, viewType);
        if (!(holder == null)) {
            View itemView = holder.itemView;
            if (!(itemView == null)) {
                 // The exposure tag comes from the parent view.
                 itemView.setTag(ExposureTagKeys.exposureTag, ExposureTagProvider.getTag(parent));
            }
        }
        return holder;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        return createHolderWithMetadata(this,p0,p1);
    }
}
