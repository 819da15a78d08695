/*
 * Binds one recommended video sticker into a RecyclerView row. It picks the animated or static
 * low-resolution URL, loads it into the row's image at a square size from StickerSizeSpec, and
 * hides the image when no URL exists. A click on the image calls the caller's callback with NORMAL
 * press mode. Each bind registers the row with ViewExposureTracker through an ExposureConfig,
 * whose click handler passes an item id to this holder's listener.
 */
package app.im.stickers;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.CompatHelper;
import app.im.config.ImageDiskCacheConfig;
import stickerlisteners.DalveNoHolderListener;
import app.albedor.ViewExposureTracker;
import app.sticker.size.StickerSizeSpec;
import com.bytedance.snail.R;
import app.sticker.preshown.StickerCategory;

import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.StickerUrlStruct;
import com.ss.android.ugc.aweme.im.common.model.VideoSticker;
import com.ss.android.ugc.aweme.im.common.model.StickerType;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.RecommendedStickerBanner;

import im.lighten.TagCachePolicy;
import im.lighten.IMLightenExtKt;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DalveNoViewHolder extends RecyclerView.ViewHolder {

  /**
   * Shared factory instance; rows should be built through its create method so the expected layout
   * is inflated.
   */
  public static final Factory Companion = new Factory(null);
  private final SmartImageView suggestedImage;
  private final DalveNoHolderListener listener;

  /**
   * Static accessor that lets StickerClickHandler read the private listener; it may return null.
   */
  public static final DalveNoHolderListener access$getListener$p(DalveNoViewHolder holder) {
    return holder.listener;
  }

  /**
   * The view must contain R.id.suggested_sticker as a SmartImageView, or the cast throws
   * ClassCastException. The listener may be null, and its users check for that.
   */
  public DalveNoViewHolder(@NotNull View view, @Nullable DalveNoHolderListener listener) {
    super(view);
    this.listener = listener;
    View findViewById = view.findViewById(R.id.suggested_sticker);
    this.suggestedImage = (SmartImageView) findViewById;
  }

  /**
   * May run again on a recycled holder, so visibility and the click listener are set anew on every
   * call instead of kept from an earlier sticker.
   */
  public final void bindSticker(@NotNull DalveNoItem.VideoItem sticker,
      @NotNull Function3<? super VideoSticker, ? super View, ? super RecommendedStickerBanner.PressMode, Unit> callback) {
    VideoSticker sticker1 = sticker.getData();
    UrlModel model;
    // The type is a nullable Integer. For example, a null type fails the equality test and falls
    // through to the static URL branch.
    Integer valueOf = sticker.getData().getStickerType();
    int value = StickerCategory.VIDEO_STICKER_ANIMATED.getValue();
    // Animated stickers load their animated URL, all others the static one.
    if (valueOf != null && valueOf == value) {
      StickerUrlStruct animateUrl = sticker.getData().getAnimateUrl();
      if (animateUrl != null) {
        model = animateUrl.getLowResolutionUrl();
      } else {
        model = null;
      }
    } else {
      StickerUrlStruct staticUrl = sticker.getData().getStaticUrl();
      if (staticUrl != null) {
        model = staticUrl.getLowResolutionUrl();
      } else {
        model = null;
      }
    }
    // A missing URL struct or missing low-resolution URL leaves model null, which hides the image
    // below.
    if (model != null) {
      // The cached path also autoplays animations, picks the cache via ANIMATED_STICKER whatever
      // the sticker's own type, and displays with a monitoring tag. The other path only resizes
      // and displays.
      if (ImageDiskCacheConfig.INSTANCE.isEnabled()) {
        ImageRequestBuilder imageRequestBuilder = ImageLoaders.load(model)
            .into(this.suggestedImage);
        StickerSizeSpec imageSizes = StickerSizeSpec.INSTANCE;
        ImageRequestBuilder build =
            imageRequestBuilder.resize(imageSizes.getSize(), imageSizes.getSize())
                .autoPlayAnimations(true);
        ImageRequestBuilder withCacheChoice =
            IMLightenExtKt.withCacheChoice(build, StickerType.ANIMATED_STICKER);
        IMLightenExtKt.displayAvatarWithMonitor(withCacheChoice,
            "suggested_stickers_banner_video_sticker", null, false, TagCachePolicy.Companion.defaultPolicy(), null);
      } else {
        SmartImageView smartImageView = this.suggestedImage;
        StickerSizeSpec imageSizes2 = StickerSizeSpec.INSTANCE;
        ImageLoaders.load(model).resize(imageSizes2.getSize(), imageSizes2.getSize()).into(smartImageView).display();
      }
      // 0 is View.VISIBLE and 8 is View.GONE, so a sticker without a URL takes no space in the
      // row.
      this.suggestedImage.setVisibility(0);
    } else {
      this.suggestedImage.setVisibility(8);
    }
    // Set even when the image is hidden. It passes the sticker data captured at the start of the
    // bind.
    this.suggestedImage.setOnClickListener(view1 -> onStickerClicked(callback, sticker1, view1));
    ViewExposureTracker tracker = ViewExposureTracker.INSTANCE;
    View view2 = this.itemView;
    // A new config is built per bind, holding this sticker and this holder.
    tracker.observeView(view2, new ExposureConfig(sticker, this));
  }

  private static final void onStickerClicked(Function3 callback, VideoSticker data, View view) {
    callback.invoke(data, view, RecommendedStickerBanner.PressMode.NORMAL);
  }

  public static final class Factory {

    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row view itself.
     */
    @NotNull
    public final DalveNoViewHolder create(@NotNull ViewGroup viewGroup,
        @Nullable DalveNoHolderListener listener) {
      View inflate = CompatHelper.getSafeLayoutInflater(viewGroup.getContext())
              .inflate(R.layout.item_suggested_video_sticker, viewGroup, false);
      return new DalveNoViewHolder(inflate, listener);
    }
  }
}
