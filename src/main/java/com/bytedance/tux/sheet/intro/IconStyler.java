/*
 * Kotlin one-argument function that styles a TuxIconView: invoke hands the view to styleIcon,
 * which sets CENTER_INSIDE scaling and an image that ActivityUtils.buildIconDrawable builds from
 * the held tinted icon and background drawable.
 */
package com.bytedance.tux.sheet.intro;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bytedance.tux.icon.TuxIconView;

import app.drawable.TintedDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.ActivityUtils;

final class IconStyler extends Lambda<Unit> implements Function1<TuxIconView, Unit> {

    final TintedDrawable iconDrawable;
    final Drawable backgroundDrawable;

    public final void styleIcon(TuxIconView it) {
        it.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        it.setImageDrawable(ActivityUtils.buildIconDrawable(iconDrawable, backgroundDrawable));
    }

    IconStyler(TintedDrawable tinted, Drawable drawable) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        iconDrawable = tinted;
        backgroundDrawable = drawable;
    }

    @Override
    public Unit invoke(TuxIconView tuxIconView) {
        styleIcon(tuxIconView);
        return Unit.INSTANCE;
    }
}
