/*
 * Draws one font entry as a title TextView inside a frame, styled from a layout config or, without
 * one, from a corner radius alone. bindFontData sets the title and opacity, and setBackground
 * styles the entry as selected or normal. prepareFont drives the font's download state, and
 * updateState turns that state into opacity. The font's downloadStatus is shared with the download
 * listener, which sets it and then posts back to the view to refresh and pass the result on to the
 * registered callback.
 */
package com.ss.android.ugc.aweme.editSticker.text.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.font.FontStyleData;
import app.font.FontStyleListener;
import app.font.FontStyleManager;

/**
 * One font of the text editor's font list: the font's title on a rounded background, normal (0) or selected (1). A font
 * that is not downloaded yet is shown faded; prepareFont starts its download and the callback hears when it is ready.
 */
public class FontItemView extends FrameLayout {
    private final TextView titleView;
    private final int radius;
    private final TextFontTypeLayoutConfig config;
    private FontStyleData fontData;
    private FontStyleListener downloadCallback;
    private int backgroundState = -1;

    public FontItemView(Context context, AttributeSet attrs, TextFontTypeLayoutConfig config) {
        super(context, attrs);
        this.config = config;
        // Without a config the radius is 0 and the title wraps its content.
        this.radius = config != null ? config.getNormalDrawableConfig().getBgRadius() : 0;
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(config != null ? config.getItemWidth() : LayoutParams.WRAP_CONTENT,
                config != null ? config.getItemHeight() : LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        titleView.setGravity(Gravity.CENTER);
    }

    public FontItemView(Context context, int radius) {
        super(context);
        this.config = null;
        this.radius = radius;
        titleView = new TextView(context);
        // Horizontal padding is twice the radius: radius 8 gives 16 left and right and 8 top and
        // bottom.
        int padding = radius * 2;
        titleView.setPadding(padding, radius, padding, radius);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void bindFontData(FontStyleData fontData) {
        this.fontData = fontData;
        titleView.setText(fontData != null ? fontData.title : null);
        updateState();
    }

    public FontStyleData getFontData() {
        return fontData;
    }

    public boolean isDownloaded() {
        // Status 1 is what the download listener sets on success, so only that counts as ready,
        // and a missing font is never ready.
        return fontData != null && fontData.downloadStatus == 1;
    }

    public void setDownloadCallback(FontStyleListener callback) {
        this.downloadCallback = callback;
    }

    /** The background of a state: 1 selected, any other normal. */
    public void setBackground(int state) {
        backgroundState = state;
        GradientDrawable drawable = new GradientDrawable();
        boolean selected = state == 1;
        if (config != null) {
            TextFontDrawableConfig drawableConfig = selected ? config.getSelectedDrawableConfig() : config.getNormalDrawableConfig();
            drawable.setCornerRadius(drawableConfig.getBgRadius());
            // A resource id of 0 in the config falls back to the given colour, so an unset fill or
            // stroke is transparent.
            drawable.setColor(color(drawableConfig.getFillResColor(), Color.TRANSPARENT));
            drawable.setStroke(drawableConfig.getStrokeWidth(), color(drawableConfig.getStrokeResColor(), Color.TRANSPARENT));
            titleView.setTextColor(color(drawableConfig.getTextColor(), selected ? Color.BLACK : Color.WHITE));
        } else {
            drawable.setCornerRadius(radius);
            // Without a config, a selected item gets a white fill and black text, and a normal one
            // a translucent white fill and white text.
            drawable.setColor(selected ? Color.WHITE : 0x33FFFFFF);
            titleView.setTextColor(selected ? Color.BLACK : Color.WHITE);
        }
        titleView.setBackground(drawable);
    }

    /**
     * True when the font can be applied now. Otherwise its download starts (the font shows as downloading) and the
     * download callback hears the result.
     */
    public boolean prepareFont() {
        if (fontData == null) return false;
        if (isDownloaded()) return true;
        // A download already running is not started again; the call just refreshes opacity and
        // reports not ready.
        if (!fontData.isDownloading()) {
            fontData.downloadStatus = 3;
            // The font is captured so the listener updates the font it downloaded, even if the
            // view is bound to another font meanwhile.
            final FontStyleData font = fontData;
            FontStyleManager.getInstance().startDownload(getContext(), font, new FontStyleListener() {
                @Override
                public void onFontReady(FontStyleData data, boolean downloaded, boolean ready) {
                    // The status is set on the listener's thread, then the refresh and forwarding
                    // are posted to the view's thread. The callback is read when the post runs, so
                    // one set later still hears the result.
                    font.downloadStatus = 1;
                    post(() -> {
                        updateState();
                        if (downloadCallback != null) downloadCallback.onFontReady(data, downloaded, ready);
                    });
                }

                @Override
                public void onFontFailed(boolean isDownloadFailed) {
                    // Status 2 marks the failure, followed by the same posted refresh and
                    // forwarding.
                    font.downloadStatus = 2;
                    post(() -> {
                        updateState();
                        if (downloadCallback != null) downloadCallback.onFontFailed(isDownloadFailed);
                    });
                }
            });
        }
        updateState();
        return false;
    }

    /** Shows whether the font is ready: a font not downloaded is faded, one downloading half faded. */
    public void updateState() {
        // Without a font the item is not faded. Otherwise it shows at 0.5 while downloading and at
        // 0.34 for a font not yet fetched.
        if (fontData == null || fontData.downloadStatus == 1) {
            titleView.setAlpha(1f);
        } else {
            titleView.setAlpha(fontData.isDownloading() ? 0.5f : 0.34f);
        }
    }

    private int color(int resId, int fallback) {
        return resId != 0 ? ContextCompat.getColor(getContext(), resId) : fallback;
    }
}
