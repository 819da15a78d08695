/*
 * Fills an intro's image view from the builder's first available source. It tries a ready drawable
 * first, then a drawable built for the view's context, then a loader callback that draws into the
 * view itself, and hides the view when none is set.
 */
package app.intro;

import android.content.Context;
import android.widget.ImageView;

import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

public final class IntroImageKt {
    public static final void bindImage(IntroBuilder introBuilder, ImageView imageView) {
        Intrinsics.checkNotNullParameter(introBuilder, "<this>");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (introBuilder.getIcon() != null) {
            imageView.setImageDrawable(introBuilder.getIcon());
        } else if (introBuilder.getDrawableProvider() != null) {
            BadgeBuilder drawableProvider = introBuilder.getDrawableProvider();
            TintedDrawable tintedDrawable = null;
            // The provider is checked again after being read into a local; a null here leaves
            // tintedDrawable null, which clears the image.
            if (drawableProvider != null) {
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
                tintedDrawable = drawableProvider.build(context);
            }
            imageView.setImageDrawable(tintedDrawable);
        } else if (introBuilder.getImageLoader() != null) {
            Function1<ImageView, Unit> imageLoader = introBuilder.getImageLoader();
            if (imageLoader != null) {
                imageLoader.invoke(imageView);
            }
        } else {
            // 8 is View.GONE; the other branches leave the view's visibility as it was.
            imageView.setVisibility(8);
        }
    }
}
