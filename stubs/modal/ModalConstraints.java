// Stand-in for the Tux design kit's modal layout constraints (an outside UI library): the modal's
// container measures as a plain frame and centres its panel; the display size it is made for does
// not change that here.
package modal;

import android.view.View;

import com.bytedance.tux.adaptive.TuxAdaptiveContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ModalConstraints implements TuxAdaptiveContainer.Constraints {
    public ModalConstraints(Integer displaySize) {
    }

    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec, TuxAdaptiveContainer container,
            Function2<? super Integer, ? super Integer, Unit> superMeasure) {
        superMeasure.invoke(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void layout(boolean changed, int l, int t, int r, int b, TuxAdaptiveContainer container,
            Function5<? super Boolean, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> superLayout) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                TuxAdaptiveContainer.Constraints.CenterLayout.centerChild(this, child, 0, 0, r - l, b - t);
            }
        }
    }
}
