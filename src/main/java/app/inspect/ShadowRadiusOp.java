/*
 * For a TextView, parses data as a float radius and reapplies the shadow with it, keeping the
 * current offsets and color; other views are untouched.
 */
package app.inspect;

import android.view.View;
import android.widget.TextView;

public final class ShadowRadiusOp extends BaseInspector {
    @Override
    public void apply(View view, String data) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setShadowLayer(Float.parseFloat(data), textView.getShadowDx(), textView.getShadowDy(), textView.getShadowColor());
        }
    }

    @Override
    public String getOpName() {
        return "SR";
    }
}
