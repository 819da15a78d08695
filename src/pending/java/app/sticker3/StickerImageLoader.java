/*
 * Sizes and loads sticker images into SmartImageView instances. computeSize turns a sticker type
 * string into pixel dimensions, and both bind paths apply that size to the view's layout params
 * before loading. bindStickerImage looks up the message's sticker through the platform service and
 * hands display to the service's displayer. loadVideoSticker takes URLs from a popup provider,
 * picks the bitmap config and sticker type, schedules a delayed placeholder step and starts a
 * Fresco load whose results StickerCallback forwards. loadSticker only prefetches a URL, and the
 * configured max size is read lazily once and shared.
 */
package app.sticker3;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.util.Size;
import android.view.ViewGroup;

import app.component.IconComponent;
import app.component.ImageSize;
import app.image3.ImageInfo;
import app.quavoria.QuavoRiaCommonResource;
import app.quavoria.QuavoRiaStickerSetMsg;
import app.message.MessageHelper;
import app.popup.LongPressPopupProvider;
import app.sticker.preshown.StickerCategory;
import util.DimensionUtils;

import com.bytedance.im.core.model.Message2;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.StickerType;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import dm.config.LoadImagesNoCookiesConfig;
import dm.config.SkipPlaceholderDelayConfig;

import im.fresco.DisplayCallback;
import im.fresco.FrescoImageLoader;
import im.fresco.ImageDisplayListener;
import im.fresco.ImageLoadCallback;
import im.fresco.UrlModelHelper;
import im.lighten.IMLightenExtKt;
import im.lighten.ImCallerId;
import im.util.ThreadUtils;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 贴图加载与尺寸计算。
 */
public final class StickerImageLoader {

    public static final StickerImageLoader INSTANCE = new StickerImageLoader();

    private StickerImageLoader() {
    }

    /**
     * A zero-argument function (arity 0 passed to Lambda) that the lazy field calls on first
     * access to read the max size from the IMStickerApi config.
     */
    static final class MaxSizeInitializer extends Lambda<Integer> implements Function0<Integer> {
        public static final MaxSizeInitializer INSTANCE = new MaxSizeInitializer();

        MaxSizeInitializer() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            return IMStickerApi.Companion.get().getConfig().getMaxSize();
        }
    }

    /** 懒加载，值取自 IMStickerApi。 */
    private static final Lazy maxSize = LazyKt.lazy(MaxSizeInitializer.INSTANCE);

    /**
     * The first call runs MaxSizeInitializer. Later calls reuse the cached value, which is unboxed
     * through Number.
     */
    private final int getMaxSize() {
        return ((Number) maxSize.getValue()).intValue();
    }

    /**
     * 根据贴图类型计算显示尺寸。
     */
    public final Size computeSize(String type, Integer width, Integer height) {
        // Types are compared as decimal strings of each StickerCategory value. ANIMATED and STATIC
        // get a square of 112dp converted to pixels and rounded.
        if (Intrinsics.areEqual(type, String.valueOf(StickerCategory.ANIMATED.getValue()))
                || Intrinsics.areEqual(type, String.valueOf(StickerCategory.STATIC.getValue()))) {
            int size = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx((Integer) 112));
            return new Size(size, size);
        } else {
            // These three categories get a fixed 140dp width, with the height scaled from the
            // sticker's own aspect ratio.
            if (Intrinsics.areEqual(type, String.valueOf(StickerCategory.SELVIRIO_STICKER_STATIC.getValue()))
                    || Intrinsics.areEqual(type, String.valueOf(StickerCategory.VIDEO_STICKER_ANIMATED.getValue()))
                    || Intrinsics.areEqual(type, String.valueOf(StickerCategory.VIDEO_STICKER_STATIC.getValue()))) {
                int imageWidth = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx((Integer) 140));
                return new Size(imageWidth, computeHeight(width, height));
            } else {
                // Any other type, including null (areEqual is false for null against each category
                // string), falls back to a 1dp square.
                int size = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(1));
                return new Size(size, size);
            }
        }
    }

    /**
     * 按贴图类型设置 imageView 尺寸并交给 service 展示；无法展示时返回 false。
     */
    public final boolean bindStickerImage(Message2 msg, IQuavoRiaPlatformService quavoRiaApi, SmartImageView imageView, Map<String, ? extends DisplayCallback> imageLoadCallbackMap) {
        Intrinsics.checkNotNullParameter(quavoRiaApi, "quavoRiaApi");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(imageLoadCallbackMap, "imageLoadCallbackMap");
        // A null message, sticker id, sticker info or type returns false before the view is
        // touched.
        if (msg == null) {
            return false;
        }
        String sticker = quavoRiaApi.getStickerId(msg);
        if (sticker == null) {
            return false;
        }
        QuavoRiaStickerSetMsg stickerInfo = findStickerInfo(sticker, quavoRiaApi);
        if (stickerInfo == null) {
            return false;
        }
        Integer typeValue = stickerInfo.getType();
        if (typeValue == null) {
            return false;
        }
        String type = String.valueOf(typeValue.intValue());
        if (type == null) {
            return false;
        }
        // Visibility 0 is View.VISIBLE. It is set only after all lookups succeed.
        imageView.setVisibility(0);
        Size computeSize = computeSize(type, stickerInfo.getWidth(), stickerInfo.getHeight());
        // The callback is looked up by type string and may be null when the map has no entry for
        // that type.
        DisplayCallback callback = imageLoadCallbackMap.get(type);
        // Existing layout params are mutated in place and new ones are created only when absent.
        // setLayoutParams runs in both cases so the view is laid out again with the computed size.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = computeSize.getWidth();
            layoutParams.height = computeSize.getHeight();
        } else {
            layoutParams = new ViewGroup.LayoutParams(computeSize.getWidth(), computeSize.getHeight());
        }
        imageView.setLayoutParams(layoutParams);
        if (Intrinsics.areEqual(type, String.valueOf(StickerCategory.STATIC.getValue()))
                || Intrinsics.areEqual(type, String.valueOf(StickerCategory.VIDEO_STICKER_STATIC.getValue()))) {
            // The first displayer argument is true when the message was not sent by the current
            // user.
            return quavoRiaApi.getStickerDisplayer().display(!MessageHelper.isSelfMessage(msg), msg, computeSize, imageView, callback);
        } else if (Intrinsics.areEqual(type, String.valueOf(StickerCategory.ANIMATED.getValue()))
                || Intrinsics.areEqual(type, String.valueOf(StickerCategory.SELVIRIO_STICKER_STATIC.getValue()))
                || Intrinsics.areEqual(type, String.valueOf(StickerCategory.VIDEO_STICKER_ANIMATED.getValue()))) {
            return quavoRiaApi.getStickerDisplayer().display(!MessageHelper.isSelfMessage(msg), msg, computeSize, imageView, callback);
        } else {
            // Unrecognised types return false even though the view has already been made visible
            // and resized.
            return false;
        }
    }

    /** 按 provider 给出的 URL 列表加载贴图；没有可用 URL 时返回 false。 */
    public final boolean loadVideoSticker(LongPressPopupProvider provider, String type, SmartImageView imageView, ImageDisplayListener displayListener, Message2 msg) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(displayListener, "displayListener");
        // The view is made visible before URLs are checked, so it stays visible when this method
        // returns false.
        imageView.setVisibility(0);
        IconComponent iconComponent;
        List<String> urls;
        ImageSize imageSize;
        UrlModel toUrlModel;
        // Each step of the provider, icon component and URL list chain may be null. Any null
        // leaves toUrlModel null, which leads to the false return below.
        if (provider != null && (iconComponent = provider.getIconComponent()) != null && (urls = iconComponent.getUrls()) != null) {
            toUrlModel = UrlModelHelper.toUrlModel(urls);
        } else {
            toUrlModel = null;
        }
        Collection<?> urlList = (Collection<?>) (toUrlModel != null ? toUrlModel.getUrlList() : null);

        if (urlList == null || urlList.isEmpty()) {
            return false;
        }
        // Width and height come from the provider's icon size. A missing size passes nulls, which
        // computeHeight treats as 1 when the type uses the aspect-ratio branch.
        Size computeSize = computeSize(type, (provider == null || (iconComponent = provider.getIconComponent()) == null || (imageSize = iconComponent.getSize()) == null) ? null : imageSize.getWidth(), (provider == null || (iconComponent = provider.getIconComponent()) == null || (imageSize = iconComponent.getSize()) == null) ? null : imageSize.getHeight());
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = computeSize.getWidth();
            layoutParams.height = computeSize.getHeight();
        } else {
            layoutParams = new ViewGroup.LayoutParams(computeSize.getWidth(), computeSize.getHeight());
        }
        imageView.setLayoutParams(layoutParams);
        // SELVIRIO_STICKER_STATIC and VIDEO_STICKER_STATIC load as static stickers.
        boolean isAnimated = Intrinsics.areEqual(type, String.valueOf(StickerCategory.VIDEO_STICKER_ANIMATED.getValue()))
                || Intrinsics.areEqual(type, String.valueOf(StickerCategory.ANIMATED.getValue()));
        // STATIC, ANIMATED and SELVIRIO_STICKER_STATIC decode as ARGB_8888. Every other type, e.g.
        // VIDEO_STICKER_ANIMATED or VIDEO_STICKER_STATIC, uses RGB_565.
        Bitmap.Config config = (Intrinsics.areEqual(type, String.valueOf(StickerCategory.STATIC.getValue()))
                || Intrinsics.areEqual(type, String.valueOf(StickerCategory.ANIMATED.getValue()))
                || Intrinsics.areEqual(type, String.valueOf(StickerCategory.SELVIRIO_STICKER_STATIC.getValue()))) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // Runs before the delayed task is scheduled, so the setPlaceholder call always happens
        // after this one.
        imageView.getHierarchy().D(null);
        // 延迟执行 setPlaceholder
        ThreadUtils.runDelayed(
                () -> setPlaceholder(imageView),
                SkipPlaceholderDelayConfig.getSkipPlaceholderDelay());

        // Only VIDEO_STICKER_ANIMATED and ANIMATED count as animated. The chosen type's string
        // value is passed to the loader.
        StickerType stickerType = isAnimated ? StickerType.ANIMATED_STICKER : StickerType.STATIC_STICKER;
        FrescoImageLoader frescoImageLoader = FrescoImageLoader.INSTANCE;
        // These dimensions are the ones just applied from computeSize, so the decode size matches
        // the view size.
        int width = layoutParams.width;
        int height = layoutParams.height;
        String callerId = ImCallerId.STICKER_MSG_UGC.getCallerId();
        StickerCallback callback = new StickerCallback(displayListener, imageView);
        String value = stickerType.getValue();
        // The placeholder key combines a fixed prefix with the type. The method returns true as
        // soon as the load is started, and success or failure arrives later through
        // StickerCallback.
        FrescoImageLoader.loadImage$default(imageView, toUrlModel, "sticker_video_holder_new_" + type, callerId, width, height, 0, false, 0, callback, false, config, value, true, true, msg, null, null, 198080, null);
        return true;
    }

    /**
     * 把 getMaxSize() 的值设到 imageView 的 hierarchy 上。
     */
    private static final void setPlaceholder(final SmartImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        // setPlaceholder is static, so it reads the lazy max size through INSTANCE.
        imageView.getHierarchy().B(INSTANCE.getMaxSize());
    }

    /**
     * Kotlin default-argument bridge: mask bit 2 replaces width and bit 4 replaces height with
     * 112dp rounded to pixels. For example, mask 6 defaults both. obj is ignored.
     */
    public static /* synthetic */ void loadSticker$default(StickerImageLoader imageLoader, String type, int width, int height, int mask, Object obj) {
        Integer widthInput = 112;
        if ((mask & 2) != 0) {
            width = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(widthInput));
        }
        if ((mask & 4) != 0) {
            height = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(widthInput));
        }
        imageLoader.loadSticker(type, width, height);
    }

    /**
     * Only warms the image cache for the URL: cookies are skipped when the config enables that,
     * the cache choice for animated stickers is used, and the image is resized to width by height.
     * No view is bound.
     */
    public final void loadSticker(String url, int width, int height) {
        Intrinsics.checkNotNullParameter(url, "url");
        ImageRequestBuilder builder = ImageLoaders.load(url)
                .skipCookies(LoadImagesNoCookiesConfig.isEnabled())
                .callerId(ImCallerId.STICKER_MSG_UGC.getCallerId());
        // The string is only the label used if the builder expression were null.
        Intrinsics.checkNotNullExpressionValue(builder, "load(url)\n            .s…STICKER_MSG_UGC.callerId)");
        IMLightenExtKt.withCacheChoice(builder, StickerType.ANIMATED_STICKER)
                .resize(width, height)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .autoPlay(true)
                .prefetch();
    }

    /** 按 140dp 宽度和宽高比算高度，宽或高为空或 0 时按 1 处理。 */
    public final int computeHeight(Integer width, Integer height) {
        int widthValue;
        if (width != null) {
            widthValue = width;
        } else {
            widthValue = 1;
        }
        int heightValue;
        if (height != null) {
            heightValue = height;
        } else {
            heightValue = 1;
        }
        // Replaces zero with 1 so the division below never divides by zero and a zero height does
        // not collapse the image.
        int safeWidth = widthValue == 0 ? 1 : widthValue;
        int safeHeight = heightValue != 0 ? heightValue : 1;
        // If 140dp is 420px, a 200x300 sticker gives 420*300/200 = 630. Integer division
        // truncates, so 3x2 gives 420*2/3 = 280.
        return (kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx((Integer) 140)) * safeHeight) / safeWidth;
    }

    /**
     * 从 service 取 sticker 对应的 StickerSetMsg，取不到返回 null。
     */
    private final QuavoRiaStickerSetMsg findStickerInfo(String type, IQuavoRiaPlatformService service) {
        // The type argument carries the sticker id passed in from bindStickerImage.
        if (type == null) {
            return null;
        }
        // Returns null when the service has no resource for this id or the resource has no sticker
        // set.
        QuavoRiaCommonResource resource = service.getResource(type);
        if (resource != null) {
            return resource.getStickerSetMsg();
        }
        return null;
    }

    /**
     * Adapts Fresco load events to ImageDisplayListener, always passing the captured view and
     * dropping the id and image info (null is passed in their place).
     */
    public static final class StickerCallback implements ImageLoadCallback {

        final ImageDisplayListener displayListener;

        final SmartImageView imageView;

        StickerCallback(ImageDisplayListener displayListener, SmartImageView imageView) {
            this.displayListener = displayListener;
            this.imageView = imageView;
        }

        @Override
        public boolean isDebug() {
            // Fixed to false, so the loader never treats this callback as a debug one.
            return false;
        }

        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            displayListener.onImageSet(null, imageView, null, animatable);
        }

        @Override
        public void onFailure(String id, Throwable error) {
            displayListener.onFailure(null, imageView, error);
        }

        @Override
        public void onSubmit(String id) {
        }
    }
}
