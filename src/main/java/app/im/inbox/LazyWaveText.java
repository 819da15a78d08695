/*
 * Creates, on first request, a 42dp text view with a circular background in the shared background
 * color. It shows a fixed text, centered, in a set font style.
 */
package app.im.inbox;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.tux.input.TuxTextView;

import app.drawable.BackgroundBuilder;
import app.im.style.ImColors;
import util.DimensionUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

final class LazyWaveText extends Lambda<TuxTextView> implements Function0<TuxTextView> {
    final View itemView;

    LazyWaveText(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final TuxTextView invoke() {
        TuxTextView tuxTextView = new TuxTextView(itemView.getContext());
        ViewGroup.MarginLayoutParams layoutParams =
                new ViewGroup.MarginLayoutParams(MathKt.roundToInt(DimensionUtils.dp(42)),
                        MathKt.roundToInt(DimensionUtils.dp(42)));
        tuxTextView.setLayoutParams(layoutParams);
        BackgroundBuilder builder = new BackgroundBuilder();
        builder.setColor(ImColors.BACKGROUND);
        // A 21dp radius on a 42dp view makes the background a circle, the same shape as the avatar
        // image views built for this row.
        builder.setRadius(DimensionUtils.dp(21));
        // The background is built with the item view's context at creation time, so the text view
        // carries its own drawable instead of sharing one.
        tuxTextView.setBackground(builder.build(itemView.getContext()));
        tuxTextView.setGravity(Gravity.CENTER);
        tuxTextView.setTuxFont(22);
        tuxTextView.setText("\uD83D\uDC4B");
        return tuxTextView;
    }
}
