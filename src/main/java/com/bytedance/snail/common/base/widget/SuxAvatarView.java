package com.bytedance.snail.common.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import java.util.List;

import image.model.ImageUrlModel;
import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;
import loader.ImageListener;

/**
 * A round-capable avatar image: loads a user's avatar through the image loader (ImageLoaders) and
 * can draw a border around it. The *$default statics take the Kotlin default-argument form the
 * callers use: each set bit of mask leaves that argument at its default.
 */
public class SuxAvatarView extends SuxShapeableImageView {
    public SuxAvatarView(Context context) {
        this(context, null);
    }

    public SuxAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuxAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the avatar; placeholder and error drawables show while loading and on failure. */
    public void loadAvatar(ImageUrlModel model, Drawable placeholder, Drawable error, boolean animated, ImageListener listener) {
        submit(ImageLoaders.load(model), model, placeholder, error, animated, null, null, listener);
    }

    public static void loadAvatar$default(SuxAvatarView view, ImageUrlModel model, Drawable placeholder, Drawable error,
            boolean animated, ImageListener listener, int mask, Object marker) {
        view.loadAvatar(model, (mask & 2) != 0 ? null : placeholder, (mask & 4) != 0 ? null : error,
                (mask & 8) == 0 && animated, (mask & 16) != 0 ? null : listener);
    }

    /** Loads an image by its URL list into the view (the first URL that loads wins). */
    public static void loadImage(SuxAvatarView view, List<String> urls, Drawable placeholder, Drawable error, boolean animated,
            ImageListener listener, int mask, Object marker) {
        view.submit(ImageLoaders.load(urls), null, (mask & 2) != 0 ? null : placeholder, (mask & 4) != 0 ? null : error,
                (mask & 8) == 0 && animated, null, null, (mask & 16) != 0 ? null : listener);
    }

    /** Binds an image with a bitmap config and a caller id (for the loader's reports). */
    public void bindImage(ImageUrlModel model, Bitmap.Config config, String callerId, boolean animated, ImageListener listener) {
        submit(ImageLoaders.load(model), model, null, null, animated, config, callerId, listener);
    }

    public static void bindImage$default(SuxAvatarView view, ImageUrlModel model, Bitmap.Config config, String callerId,
            boolean animated, ImageListener listener, int mask, Object marker) {
        view.bindImage(model, (mask & 2) != 0 ? null : config, (mask & 4) != 0 ? null : callerId,
                (mask & 8) == 0 && animated, (mask & 16) != 0 ? null : listener);
    }

    /** Binds an image with just a caller id (no bitmap config, no animation). */
    public void bindImageSimple(ImageUrlModel model, String callerId, ImageListener listener) {
        bindImage(model, null, callerId, false, listener);
    }

    private void submit(ImageRequestBuilder request, ImageUrlModel model, Drawable placeholder, Drawable error, boolean animated,
            Bitmap.Config config, String callerId, ImageListener listener) {
        request.into(this).autoPlayAnimations(animated);
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        if (error != null) {
            request.error(error);
        }
        if (config != null) {
            request.bitmapConfig(config);
        }
        if (callerId != null) {
            request.callerId(callerId);
        }
        if (listener != null) {
            List<String> urls = model == null ? null : model.getUrls();
            listener.onSubmit(urls == null || urls.isEmpty() ? null : Uri.parse(urls.get(0)));
        }
        request.display();
    }

    /** Shows or hides a border of the given width (px) and colour. */
    public void setBorder(boolean show, float width, int color) {
        setStrokeWidth(show ? width : 0f);
        setStrokeColor(show ? ColorStateList.valueOf(color) : null);
    }

    public static void setBorder$default(SuxAvatarView view, boolean show, float width, int color, int mask, Object marker) {
        view.setBorder(show, (mask & 2) != 0 ? 0f : width, (mask & 4) != 0 ? 0 : color);
    }
}
