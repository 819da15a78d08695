/*
 * Lazily builds the filled background for the card's bundled icon: a fill-color shape with a 24dp
 * corner radius rounded to whole pixels and no stroke. bindIcon uses it when the scene has no
 * mapped icon resource.
 */
package imagecard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import util.DimensionUtils;

import app.drawable.BackgroundBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import app.resources.ColorAttrs;

final class IconTintDrawableProvider extends Lambda<Drawable> implements Function0<Drawable> {

	private final View view;

	@Override
	public final Drawable invoke() {
        BackgroundBuilder builder = new BackgroundBuilder();
        builder.setFillColorRes(ColorAttrs.fillColor);
        builder.setCornerRadius((float) MathKt.roundToInt(DimensionUtils.dpToPx((Number) Integer.valueOf(24))));
        Context context = view.getContext();
        return builder.build(context);
	}

	IconTintDrawableProvider(View view){
		super(0);
		
		this.view = view;
	}
}
