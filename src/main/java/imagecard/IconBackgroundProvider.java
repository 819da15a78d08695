/*
 * Lazily builds the outlined background for the card's bundled icon. It is a rounded shape with a
 * stroke-color border, a 24dp corner radius and a 1dp stroke, each rounded to whole pixels and
 * built with the view's context.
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

final class IconBackgroundProvider extends Lambda<Drawable> implements Function0<Drawable> {

	private final View view;

	@Override
	public final Drawable invoke() {
        BackgroundBuilder builder = new BackgroundBuilder();
        builder.setStrokeColorRes(ColorAttrs.strokeColor);
        builder.setCornerRadius((float) MathKt.roundToInt(DimensionUtils.dpToPx((Number) Integer.valueOf(24))));
        builder.setStrokeWidth(MathKt.roundToInt(DimensionUtils.dpToPx((Number) Integer.valueOf(1))));
        // The context is read when invoke runs, not when the provider is created.
        Context context = view.getContext();
        return builder.build(context);
	}

	IconBackgroundProvider(View view){
		super(0);
		
		this.view = view;
	}
}
