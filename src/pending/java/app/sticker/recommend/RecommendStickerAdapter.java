/*
 * Shows sticker thumbnails from a list that callers fill through getItems, and passes a tapped
 * item to the click function given at construction. Each holder wraps a new RemoteImageView whose
 * item view is tagged with the parent's hash and exposure data. Binding loads either a local emoji
 * file or a remote sticker image. When a holder's view detaches from the window, the bound
 * sticker's id is recorded for emoji analytics.
 */
package app.sticker.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.StickerType;
import com.ss.android.ugc.aweme.im.common.model.StickerUrlStruct;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics.IMEmojiAnalytics;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import app.im.sayhi.ImageLoaderImpl;

import app.albedor.PageViewIds;

import app.sticker.preshown.StickerCategory;

import emojilist.EmojiListItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import util.DimensionUtils;


import im.chat.ui.ImageBinder;

import im.lighten.StickerScene;

import java.util.ArrayList;
import java.util.List;

import exposure.ExposureTagKeys;

import exposuretag.ExposureTagProvider;

import emojimodel.EmojiModel;


import kotlin.jvm.internal.Intrinsics;

import sticker.util.StickerUrlBuilder;

public final class RecommendStickerAdapter extends RecyclerView.Adapter {

	private final Function1<EmojiListItem, Unit> onItemClick;
	private final ImageLoaderImpl imLightenService;
	/**
	 * Owned by the adapter and changed by callers through getItems; the adapter itself issues no
	 * change notifications.
	 */
	private final List<EmojiListItem> items;

	public final List<EmojiListItem> getItems() {
		return items;
	}

	public RecommendStickerAdapter(Function1<? super EmojiListItem, Unit> onItemClickListener) {
		Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
		onItemClick = (Function1<EmojiListItem, Unit>) onItemClickListener;
		imLightenService = new ImageLoaderImpl();
		items = new ArrayList<>();
	}

	/**
	 * viewType is not used, so every position gets the same kind of holder.
	 */
	public RecommendStickerViewHolder createStickerHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		return new RecommendStickerViewHolder(new RemoteImageView(parent.getContext()));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public void bindHolder(RecommendStickerViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.bind(items.get(position), imLightenService);
		RecommendStickerAdapter adapter = this;
		// The listener captures the position given to this bind call, so a click passes
		// items.get(position) for that index, looked up at click time.
		holder.getImageView().setOnClickListener(view -> dispatchItemClick(adapter, position, view));
	}

	private static final void dispatchItemClick(RecommendStickerAdapter adapter, int position, View view) {
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		adapter.onItemClick.f(adapter.items.get(position));
	}

	public void recycleHolder(RecommendStickerViewHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.trackRecycle();
	}

	// Tags the created item view with the hash of its parent group.
	public static RecyclerView.ViewHolder createHolderWithGroupTag(RecommendStickerAdapter recommendStickerAdapter, ViewGroup viewGroup, int viewType) {
		// createHolder leads to createStickerHolder, so every holder here is a
		// RecommendStickerViewHolder.
		RecyclerView.ViewHolder viewHolder = recommendStickerAdapter.createHolder(viewGroup, viewType);
		viewHolder.itemView.setTag(PageViewIds.pageViewId, Integer.valueOf(viewGroup.hashCode()));
		return viewHolder;
	}

	// Additionally tags the item view with exposure data taken from the parent group.
	public static RecyclerView.ViewHolder createHolderWithTags(RecommendStickerAdapter recommendStickerAdapter, ViewGroup viewGroup, int viewType) {
		RecyclerView.ViewHolder viewHolder = createHolderWithGroupTag(recommendStickerAdapter, viewGroup, viewType);
		if (viewHolder != null) {
			View view = viewHolder.itemView;
			if (view != null) {
				view.setTag(ExposureTagKeys.exposureTagKey, ExposureTagProvider.provide(viewGroup));
			}
		}
		return viewHolder;
	}


	/**
	 * Creation runs createHolderWithTags, then createHolderWithGroupTag, then createHolder and
	 * createStickerHolder; both tags are set after the view exists.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
		return createHolderWithTags(this, group, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		bindHolder((RecommendStickerViewHolder) viewHolder, i);
	}

	/**
	 * Analytics are recorded when the view leaves the window, not when the holder is recycled.
	 */
	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		recycleHolder((RecommendStickerViewHolder) holder);
	}

	public RecyclerView.ViewHolder createHolder(ViewGroup group, int i) {
		return createStickerHolder(group, i);
	}

	public final class RecommendStickerViewHolder extends RecyclerView.ViewHolder {

		private final RemoteImageView imageView;

		private final int imageSize;

		private final int imageMargin;

		private SetSticker boundSticker;

		public RecommendStickerViewHolder(RemoteImageView imageView) {
			super(imageView);
			Intrinsics.checkNotNullParameter(imageView, "imageView");
			this.imageView = imageView;
			// Sizes are converted from 80dp and 5dp to pixels once per holder and rounded to whole
			// pixels.
			this.imageSize = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(80));
			this.imageMargin = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(5));
		}

		public final RemoteImageView getImageView() {
			return imageView;
		}

		/**
		 * Each bind first sets a square imageSize layout with a right margin, then binds the emoji
		 * file if one is present and the sticker if one is present. When an item has both, the
		 * sticker binding runs second.
		 */
		public final void bind(EmojiListItem baseEmoji, ImageLoaderImpl imLightenService) {
			Intrinsics.checkNotNullParameter(baseEmoji, "baseEmoji");
			Intrinsics.checkNotNullParameter(imLightenService, "imLightenService");
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(imageSize, imageSize);
			layoutParams.rightMargin = imageMargin;
			imageView.setLayoutParams(layoutParams);
			EmojiModel emojiModel = baseEmoji.getEmojiModel();
			if (emojiModel != null) {
				// Clearing boundSticker here keeps trackRecycle from reporting a sticker left over
				// from an earlier bind of this holder.
				boundSticker = null;
				// The emoji's animate path is loaded as a local file, and the same URI serves as
				// the model's only list entry and as its uri.
				String imUri = "file://" + StickerUrlBuilder.buildAnimateUrl(emojiModel);
				UrlModel uriOfCoverImg = new UrlModel();
				uriOfCoverImg.setUrlList(CollectionsKt.listOf(imUri));
				uriOfCoverImg.setUri(imUri);
				ImageBinder.ImageBinderDefaults.bindImage(imLightenService, imageView, uriOfCoverImg, 
				"sticker_search_view_sticker", StickerScene.STICKER_RECOMMENDATION.getValue(),
						imageSize, imageSize, null, null, null, 448, null);
			}
			SetSticker sticker = baseEmoji.getSticker();
			if (sticker != null) {
				boundSticker = sticker;
				// The decode size from the sticker API is passed as both target width and height.
				int targetSize = IMStickerApi.Companion.get().getQuadeMex().getDecodeSize();
				StickerType stickerKind = StickerType.STABLE_STICKER;
				Integer stickerType = sticker.getStickerType();
				boolean isTypeAnimated = stickerType != null && stickerType.intValue() == StickerCategory.ANIMATED.getValue();
				boolean isTypeStatic = stickerType != null && stickerType.intValue() == StickerCategory.STATIC.getValue();
				boolean isTypeSelvirioStatic = stickerType != null && stickerType.intValue() == StickerCategory.SELVIRIO_STICKER_STATIC.getValue();
				UrlModel targetModel = null;
				if (isTypeAnimated) {
					// Animated stickers fall back to the static image when no animated URL exists.
					StickerUrlStruct animateUrl = sticker.getAnimateUrl();
					targetModel = animateUrl != null ? animateUrl.getMidResolutionUrl() : null;
					if (targetModel == null) {
						StickerUrlStruct staticUrlStruct = sticker.getStaticUrl();
						targetModel = staticUrlStruct != null ? staticUrlStruct.getMidResolutionUrl() : null;
					}
				} else if (isTypeStatic || isTypeSelvirioStatic) {
					StickerUrlStruct staticUrlStruct = sticker.getStaticUrl();
					targetModel = staticUrlStruct != null ? staticUrlStruct.getMidResolutionUrl() : null;
				}
				// Types other than animated, static and selvirio static leave targetModel null, so
				// nothing is bound for them.
				if (targetModel != null) {
					RemoteImageView remoteImageView = imageView;
					String scene = StickerScene.STICKER_RECOMMENDATION.getValue();
					int size = imageSize;
					imLightenService.bindImage(remoteImageView, targetModel, "sticker_search_view_sticker", scene, size, size, stickerKind, targetSize, targetSize);
				}
			}
		}

		/**
		 * Records the id only when a sticker is bound and has a non-null id; items bound through
		 * the emoji branch without a sticker report nothing.
		 */
		public final void trackRecycle() {
			SetSticker sticker = boundSticker;
			if (sticker != null) {
				Long stickerId = sticker.getStickerId();
				if (stickerId != null) {
					String stickerIdString = stickerId.toString();
					if (stickerIdString != null) {
						IMEmojiAnalytics.INSTANCE.addStickerId(stickerIdString);
					}
				}
			}
		}

	}

}
