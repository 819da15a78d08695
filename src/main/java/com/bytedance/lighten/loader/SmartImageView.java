package com.bytedance.lighten.loader;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.GenericDraweeView;

import imageconfig.FetchStatus;

/**
 * The image view that the image loader (imageconfig.ImageLoaders ... into(view)) draws into: a
 * Fresco drawee view whose hierarchy holds the placeholder, scale type and rounding.
 */
public class SmartImageView extends GenericDraweeView {
    public SmartImageView(Context context) {
        super(context);
        init();
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SmartImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    /** Sets up the hierarchy once the view exists; subclasses add their own setup. */
    protected void init() {
    }

    /** The request this view shows now (the loader draws it; see imageconfig.ImageRequestBuilder). */
    private FetchStatus request;

    /** Shows a request in this view: it becomes the view's current request. */
    public void display(FetchStatus request) {
        this.request = request;
    }

    public void setPlaceholderImage(int resId) {
        getHierarchy().setPlaceholderImage(resId);
    }
}
