/*
 * Binds one sticker to a square SmartImageView and tracks its exposure. bind picks the image url
 * from the sticker set message or the Giphy message according to the sticker type, and loads it at
 * the StickerSizeSpec size. It then registers the item view with ViewExposureTracker, using the
 * sticker id as the exposure tag. ExposureClickHandler is passed as the click handler and records
 * that id with DalveNoAnalytics.
 */
package app.chat.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.albedor.ExposureConfig;
import app.albedor.PageStateStrategy;
import app.albedor.ViewExposureTracker;
import app.quavoria.QuavoRiaGiphyMessage;
import app.quavoria.QuavoRiaStickerSetMsg;
import app.albedor.PageTracker;
import consumerresponse.ConsumerContentParam;
import app.sticker.preshown.StickerCategory;
import app.sticker.size.StickerSizeSpec;

import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.StickerType;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.DalveNoAnalytics;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import exposure.ExposeOrientation;
import im.lighten.IMLightenExtKt;
import imageconfig.ImageLoaders;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerViewHolder extends RecyclerView.ViewHolder {

    /**
     * This is the holder's item view itself, kept under its image type for loading.
     */
    private final SmartImageView stickerImage;

    public StickerViewHolder(SmartImageView imageView) {
        super(imageView);
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        this.stickerImage = imageView;
    }

    public final void bind(ConsumerContentParam data) {
        Intrinsics.checkNotNullParameter(data, "data");

        UrlModel urlModel = resolveStickerUrl(data);
        StickerType stickerType = StickerType.STABLE_STICKER;
        SmartImageView imageView = this.stickerImage;
        StickerSizeSpec sizeSpec = StickerSizeSpec.INSTANCE;
        int width = sizeSpec.getSize();
        int height = sizeSpec.getSize();
        // The image loads with the stable sticker cache choice and is resized to the spec size in
        // both dimensions.
        IMLightenExtKt.withCacheChoice(ImageLoaders.load(urlModel), stickerType).resize(width, height).setTag("suggested_stickers_banner_sticker").into(imageView).display();

        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Each bind registers the item view again, with a fresh configuration built for this data.
        ViewExposureTracker.INSTANCE.observeView(itemView, new Function1<ExposureConfig, Unit>() {
            @Override
            public Unit invoke(ExposureConfig it) {
                Intrinsics.checkNotNullParameter(it, "$this$exposure");

                it.setTagProvider(new Function0<String>() {
                    @Override
                    public String invoke() {
                        // The sticker set id wins whenever it is present, whatever the sticker
                        // type. The Giphy id is the fallback, and null comes back when neither
                        // message supplies an id.
                        QuavoRiaStickerSetMsg stickerSetMsg = data.getStickerSetMsg();
                        String stickerId;
                        if (stickerSetMsg != null) {
                            stickerId = stickerSetMsg.getStickerId();
                            if (stickerId != null) {
                                return stickerId;
                            }
                        }
                        QuavoRiaGiphyMessage giphyMessage = data.getGiphyMessage();
                        if (giphyMessage != null) {
                            stickerId = giphyMessage.getStickerId();
                        } else {
                            stickerId = null;
                        }

                        return stickerId;
                    }
                });
			    // The shared handler receives the view and the id from the tag provider.
			    it.setClickHandler(ExposureClickHandler.INSTANCE);

                // The page state check always allows exposure, and the other settings are passed
                // as fixed values.
                it.configure("", true, false, 0.75F, 0, ExposeOrientation.VERTICAL, () -> PageStateStrategy.ALLOW_ALL, null);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Five categories take the url from the sticker set message: SELVIRIO_STICKER_STATIC,
     * VIDEO_STICKER_STATIC, VIDEO_STICKER_ANIMATED, STATIC and ANIMATED. GIPHY takes it from the
     * Giphy message. A null type, any other type, or a missing message leaves url null before it
     * goes to CollectionsKt.e.
     */
    private final UrlModel resolveStickerUrl(ConsumerContentParam data) {
        Integer type = data.getStickerType();
        int value = StickerCategory.SELVIRIO_STICKER_STATIC.getValue();
        // sticker-set types take their url from the sticker set message
        boolean isStickerSet;
        // For example, a type equal to STATIC fails the first three comparisons and matches the
        // fourth. isStickerSet is then true, and the static url of the sticker set message is
        // used.
        if (type == null || type != value) {
            value = StickerCategory.VIDEO_STICKER_STATIC.getValue();
            isStickerSet = type != null && type == value;
        } else {
            isStickerSet = true;
        }
        if (!isStickerSet) {
            value = StickerCategory.VIDEO_STICKER_ANIMATED.getValue();
            isStickerSet = type != null && type == value;
        }
        if (!isStickerSet) {
            value = StickerCategory.STATIC.getValue();
            isStickerSet = type != null && type == value;
        }
        if (!isStickerSet) {
            value = StickerCategory.ANIMATED.getValue();
            isStickerSet = type != null && type == value;
        }

        String url = null;
        if (isStickerSet) {
            QuavoRiaStickerSetMsg stickerSetMsg = data.getStickerSetMsg();
            if (stickerSetMsg != null) {
                // The animated categories also read getStaticUrl.
                url = stickerSetMsg.getStaticUrl();
            }
        } else {
            // Reached only for types outside the sticker set group, including null, which fails
            // this comparison too.
            value = StickerCategory.GIPHY.getValue();
            if (type != null && type == value) {
                QuavoRiaGiphyMessage giphyMessage = data.getGiphyMessage();
                if (giphyMessage != null) {
                    url = giphyMessage.getUrl();
                }
            }
        }

        UrlModel urlModel = new UrlModel();
        // listOf with a single element gives a one-entry url list, and that entry is null when no
        // url was resolved.
        urlModel.setUrlList(CollectionsKt.listOf(url));
        return urlModel;
    }

    public static final class ExposureClickHandler extends Lambda implements Function2 {

        /**
         * The handler holds no state, so one shared instance serves every bound holder.
         */
        public static final ExposureClickHandler INSTANCE = new ExposureClickHandler();

        ExposureClickHandler() {
            super(2);
        }

		@Override
        public Object invoke(Object o, Object o1) {
			 // The arguments arrive untyped: the first is cast to View and the second to String.
			 reportItemClick((View) o,(String) o1);
            return Unit.INSTANCE;
        }

		 public final void reportItemClick(View view, String itemID) {
			// itemID must not be null. A null id stops at this check with an exception before
			// anything is recorded.
			Intrinsics.checkNotNullParameter(itemID, "itemID");
			DalveNoAnalytics.instance.addStickerId(itemID);
		}
	}
}
