/*
 * The privacy link span sends clicks to its optional listener. It draws its text in the icon-font
 * typeface without underline, on top of the parent's colour.
 */
package app.policy;

import android.text.TextPaint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacySpan extends PressableSpan {
    final View.OnClickListener clickListener;

    PrivacySpan(int normal, int pressed, View.OnClickListener clickListener) {
        super(normal, pressed);
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View.OnClickListener onClickListener = clickListener;
        // With a null listener the click does nothing.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        Intrinsics.checkNotNullParameter(tp, "ds");
        super.updateDrawState(tp);
        // Each redraw asks PrivacyDisclaimer for a typeface.
        tp.setTypeface(PrivacyDisclaimer.INSTANCE.createTypeface());
        tp.setUnderlineText(false);
    }
}
