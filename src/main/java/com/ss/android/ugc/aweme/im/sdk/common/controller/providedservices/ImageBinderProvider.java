/*
 * Zero-argument function that builds the ImageLoaderImpl held by the imageBinder lazy field.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.ImageLoaderImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.imageBinder, read by getImageBinder; super(0) sets arity zero.
 */
final class ImageBinderProvider extends Lambda<ImageLoaderImpl> implements Function0<ImageLoaderImpl> {
    public static final ImageBinderProvider INSTANCE = new ImageBinderProvider();

    ImageBinderProvider() {
        super(0);
    }

    @Override
    public final ImageLoaderImpl invoke() {
        // Makes a fresh object on each call; sharing comes only from the lazy field keeping its
        // first successful result, so calling invoke directly would create a separate loader.
        return new ImageLoaderImpl();
    }
}
