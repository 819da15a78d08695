/*
 * SuggestedSetStickerViewHolder binds one set sticker of the suggested-sticker row. It picks the
 * animated or static URL by sticker category and loads its low-resolution image square at the
 * item's size, or hides the image when there is none. Taps and long presses go to the row's
 * callback with NORMAL or LONG_PRESS. The whole item view is registered with ViewExposureTracker,
 * which reports the sticker id to the DalveNoHolderListener.
 */
package stickers;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.albedor.PageStateStrategy;
import app.albedor.ViewExposureTracker;
import app.compat.CompatHelper;
import app.im.stickers.DalveNoItem;
import app.sticker.preshown.StickerCategory;

import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.StickerType;
import com.ss.android.ugc.aweme.im.common.model.StickerUrlStruct;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.RecommendedStickerBanner;

import exposure.ExposeOrientation;
import im.lighten.IMLightenExtKt;
import imageconfig.ImageLoaders;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import stickerlisteners.DalveNoHolderListener;

/**
 * Holder for one suggested set sticker in the suggested-sticker row: the sticker's image (animated
 * stickers their animated URL) at the item's size; a tap or long press goes to the row's callback
 * with its press mode, and the row item's exposure tracking reports the sticker id to the listener.
 */
public final class SuggestedSetStickerViewHolder extends RecyclerView.ViewHolder {
    private final SmartImageView stickerImage;
    private final DalveNoHolderListener listener;

    public SuggestedSetStickerViewHolder(View view, DalveNoHolderListener listener) {
        super(view);
        this.listener = listener;
        this.stickerImage = view.findViewById(R.id.suggested_sticker);
    }

    /**
     * Inflates without attaching to the parent, since the RecyclerView adds the item view itself.
     */
    public static SuggestedSetStickerViewHolder create(ViewGroup parent, DalveNoHolderListener listener) {
        View view = CompatHelper.getSafeLayoutInflater(parent.getContext())
                .inflate(R.layout.item_suggested_video_sticker, parent, false);
        return new SuggestedSetStickerViewHolder(view, listener);
    }

    public void bindSet(DalveNoItem.SetItem item,
                        Function3<? super SetSticker, ? super View, ? super RecommendedStickerBanner.PressMode, Unit> callback) {
        SetSticker sticker = item.getData();
        Integer type = sticker.getStickerType();
        // A null sticker type counts as static. Only the animated video-sticker category selects
        // the animated URL.
        boolean animated = type != null && type == StickerCategory.VIDEO_STICKER_ANIMATED.getValue();
        StickerUrlStruct url = animated ? sticker.getAnimateUrl() : sticker.getStaticUrl();
        UrlModel model = url != null ? url.getLowResolutionUrl() : null;
        // When there is no URL struct, or it has no low-resolution model, the image view is hidden
        // instead of loaded.
        if (model != null) {
            // Loads through the stable-sticker cache choice, resized to a square of the item's
            // size, with animations playing automatically.
            IMLightenExtKt.withCacheChoice(ImageLoaders.load(model), StickerType.STABLE_STICKER)
                    .resize(item.getSize(), item.getSize())
                    .autoPlayAnimations(true)
                    .into(stickerImage)
                    .display();
            stickerImage.setVisibility(View.VISIBLE);
        } else {
            stickerImage.setVisibility(View.GONE);
        }
        stickerImage.setOnClickListener(v -> callback.invoke(sticker, v, RecommendedStickerBanner.PressMode.NORMAL));
        // Returning true consumes the long press, so no normal click follows it.
        stickerImage.setOnLongClickListener(v -> {
            callback.invoke(sticker, v, RecommendedStickerBanner.PressMode.LONG_PRESS);
            return true;
        });
        // Registration is on itemView rather than the image, so exposure is tracked for the whole
        // row item.
        ViewExposureTracker.INSTANCE.observeView(itemView, exposure -> {
            // The tag is the sticker id as text; a null id yields an empty tag.
            exposure.setTagProvider(() -> sticker.getStickerId() != null ? sticker.getStickerId().toString() : "");
            // The tracker hands back the item id through this handler. It goes to the listener
            // only when one was given.
            exposure.setClickHandler((view, itemId) -> {
                if (listener != null) {
                    listener.onStickerShown(itemId);
                }
                return Unit.INSTANCE;
            });
            // Exposure is tracked in the horizontal orientation, and every page state is allowed
            // to report.
            exposure.configure("", true, false, 0.75f, 0, ExposeOrientation.HORIZONTAL, () -> PageStateStrategy.ALLOW_ALL, null);
            return Unit.INSTANCE;
        });
    }
}
