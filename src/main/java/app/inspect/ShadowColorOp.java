/*
 * For a TextView, parses data as a decimal int color and reapplies the shadow with it, keeping the
 * current radius and offsets.
 */
package app.inspect;

import android.view.View;
import android.widget.TextView;

public final class ShadowColorOp extends BaseInspector {
    @Override
    public void apply(View view, String data) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setShadowLayer(textView.getShadowRadius(), textView.getShadowDx(), textView.getShadowDy(), Integer.parseInt(data));
        }
    }

    @Override
    public String getOpName() {
        return "SC";
    }
}
