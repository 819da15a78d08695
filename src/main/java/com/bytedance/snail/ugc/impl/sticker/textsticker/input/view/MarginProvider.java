/*
 * Computes a spacing of 12% of the screen width, cast down to an int (a width of 1080 px gives
 * 129), as the lazy value behind StyleShadeLayout's item margins.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input.view;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.util3.UiUtils;

final class MarginProvider extends Lambda<Integer> implements Function0<Integer> {

    final Context context;

    MarginProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Integer invoke() {
        return (int) (UiUtils.getScreenWidth(this.context) * 0.12);
    }
}
