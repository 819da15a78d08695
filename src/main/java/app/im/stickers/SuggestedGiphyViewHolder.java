/*
 * RecyclerView holder that shows one suggested giphy sticker, loads its image, routes taps and
 * long presses to a caller callback, and registers the cell for exposure tracking. Factory.create
 * picks one of two layouts depending on whether AI stickers are enabled. bind chooses the image
 * URL by the GiphyRecommendationV2 flag, hides the badge and starts the load; under V2 a
 * GiphyLoadListener later reports the result and may show the badge again. The static accessors
 * let GiphyLoadListener and ItemClickAdapter reach the badge view and the sticker listener.
 */
package app.im.stickers;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;
import com.ss.android.ugc.aweme.im.common.model.RecommendationImageInfo;
import com.ss.android.ugc.aweme.im.common.model.RecommendationStickerInfo;
import com.ss.android.ugc.aweme.im.common.model.StickerType;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.RecommendedStickerBanner;

import app.compat.CompatHelper;

import exposure.ExposeOrientation;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

import app.im.config.GiphyRecommendationV2Config;

import im.util.IMLog;

import com.bytedance.snail.R;
import imres.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import im.lighten.TagCachePolicy;
import im.lighten.IMLightenExtKt;

import stickerlisteners.DalveNoHolderListener;
import app.sticker.size.StickerSizeSpec;

import app.albedor.PageStateStrategy;
import app.albedor.ViewExposureTracker;

import typing.config.TypingRecommendationConfig;

public final class SuggestedGiphyViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory(null);
    /**
     * Not null-checked at lookup, so it is null when the inflated layout has no sticker_badge
     * view; every use tests for null.
     */
    private final View badgeView;
    private final DalveNoHolderListener stickerListener;
    private final SmartImageView stickerImageView;

    public static final View getBadgeView(SuggestedGiphyViewHolder holder) {
        return holder.badgeView;
    }

    public static final DalveNoHolderListener getStickerListener(SuggestedGiphyViewHolder holder) {
        return holder.stickerListener;
    }

    public SuggestedGiphyViewHolder(View view, DalveNoHolderListener stickerClickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.stickerListener = stickerClickListener;
        View findViewById = view.findViewById(ViewIds.suggested_sticker);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.suggested_sticker)");
        this.stickerImageView = (SmartImageView) findViewById;
        this.badgeView = view.findViewById(ViewIds.sticker_badge);
    }

    /**
     * The first callback is optional and receives position, sticker and a loaded flag when the
     * image load ends, but only under V2. The second is required, gets the sticker, the view and
     * the press mode, and its Boolean result serves as the long-click consumed flag.
     */
    public final void bind(DalveNoItem.GiphyItem giphyItem, final int i, final Function3<? super Integer, ? super IMGiphyInfo, ? super Boolean, Unit> threeArgFunction, Function3<? super IMGiphyInfo, ? super View, ? super RecommendedStickerBanner.PressMode, Boolean> threeArgFunction2) {
        Intrinsics.checkNotNullParameter(giphyItem, "sticker");
        Intrinsics.checkNotNullParameter(threeArgFunction2, "callback");
        final IMGiphyInfo data = giphyItem.getData();
        String str = null;
        // With neither a plain URL nor recommendation info there is nothing to load: the image is
        // hidden (GONE) and the method returns before any listener or exposure tracking is set.
        if (data.getUrl() == null && data.getTypingRecommendationStickerInfo() == null) {
            this.stickerImageView.setVisibility(8);
            IMLog.error("SuggestedGiphyViewHolder", "giphy with id " + data.getId() + " has null url");
            return;
        }
        // Under V2 only the recommendation's small-image URL is used, even if a plain URL exists.
        // If that info or its small image is missing, str stays null and no load starts; for
        // example, data with a url but no recommendation info gets no image under V2.
        if (GiphyRecommendationV2Config.INSTANCE.isEnabled()) {
            RecommendationStickerInfo typingRecommendationStickerInfo = data.getTypingRecommendationStickerInfo();
            if (typingRecommendationStickerInfo != null) {
                RecommendationImageInfo smallImage = typingRecommendationStickerInfo.getSmallImage();
                if (smallImage != null) {
                    str = smallImage.getUrl();
                }
            }
        } else {
            str = data.getUrl();
        }
        View view = this.badgeView;
        if (view != null) {
            // Hidden on every bind so a badge from a previously bound sticker does not carry over
            // to a reused holder; GiphyLoadListener may show it again after loading.
            view.setVisibility(8);
        }
        if (str != null) {
            ImageRequestBuilder request = ImageLoaders.load(Uri.parse(str)).into(this.stickerImageView);
            final StickerSizeSpec stickerImageSize = StickerSizeSpec.INSTANCE;
            // Requests a square decode at StickerSizeSpec's size, plays the animation
            // automatically and decodes to ARGB_8888.
            ImageRequestBuilder format = request.resize(stickerImageSize.getSize(), stickerImageSize.getSize()).setAutoPlay(true).setBitmapConfig(Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(format, "load(Uri.parse(it))\n    \u2026(Bitmap.Config.ARGB_8888)");
            ImageRequestBuilder cachedRequest = IMLightenExtKt.withCacheChoice(format, StickerType.ANIMATED_STICKER);
            // Without V2 no listener is attached, so the load callback never fires and the badge
            // stays hidden.
            if (!GiphyRecommendationV2Config.INSTANCE.isEnabled()) {
                IMLightenExtKt.displayAvatarWithMonitor(cachedRequest, "suggested_stickers_banner_video_sticker", null, false, TagCachePolicy.Companion.defaultPolicy(), null);
            } else {
                IMLightenExtKt.displayAvatarWithMonitor(cachedRequest, "suggested_stickers_banner_video_sticker", new GiphyLoadListener(threeArgFunction, i, data, this), false, TagCachePolicy.Companion.defaultPolicy(), null);
            }
            // Made VISIBLE (0) after the request is issued, which undoes a GONE that an earlier
            // bind may have set.
            this.stickerImageView.setVisibility(0);
        }
        // Listeners are attached even when str is null, so a sticker without a loadable image can
        // still be tapped.
        this.stickerImageView.setOnClickListener(view2 -> onStickerClick(threeArgFunction2, data, view2));
        this.stickerImageView.setOnLongClickListener(view2 -> onStickerLongClick(threeArgFunction2, data, view2));
        ViewExposureTracker now = ViewExposureTracker.INSTANCE;
        View view2 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        final class ExposureConfigurator extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                configureExposure((app.albedor.ExposureConfig) obj);
                return Unit.INSTANCE;
            }

            public final void configureExposure(app.albedor.ExposureConfig $this$exposure) {
                Intrinsics.checkNotNullParameter($this$exposure, "$this$exposure");
                $this$exposure.setTagProvider(EmptyStringProvider.INSTANCE);
                $this$exposure.setClickHandler(new ItemClickAdapter(SuggestedGiphyViewHolder.this));
                // Registers exposure with fixed arguments, including 0.75f and vertical
                // orientation, and a page-state strategy that always returns ALLOW_ALL.
                $this$exposure.configure("", true, false, 0.75f, 0, ExposeOrientation.VERTICAL, () -> PageStateStrategy.ALLOW_ALL, null);
            }

            ExposureConfigurator() {
                super(1);
            }
        }
        now.observeView(view2, new ExposureConfigurator());
    }

    private static final void onStickerClick(Function3 callback, IMGiphyInfo data, View view) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        callback.invoke(data, view, RecommendedStickerBanner.PressMode.NORMAL);
    }

    private static final boolean onStickerLongClick(Function3 callback, IMGiphyInfo data, View view) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // Casts the callback result to Boolean and unboxes it, so a null result throws a
        // NullPointerException.
        return (Boolean) callback.invoke(data, view, RecommendedStickerBanner.PressMode.LONG_PRESS);
    }

    public static final class Factory {
        public final SuggestedGiphyViewHolder create(ViewGroup parent, DalveNoHolderListener stickerListener) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Object obj = SuggestedGiphyViewHolder.Companion;
            // The layout depends on the AI-sticker flag at creation time; a later change of the
            // flag does not alter holders already created.
            View r0 = CompatHelper.getSafeLayoutInflater(parent.getContext()).inflate(TypingRecommendationConfig.INSTANCE.isAiStickerEnabled() ? R.layout.suggested_giphy_ai : R.layout.suggested_giphy, parent, false);
            Intrinsics.checkNotNullExpressionValue(r0, "from(parent.context).inf\u2026     false,\n            )");
            return new SuggestedGiphyViewHolder(r0, stickerListener);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
