/*
 * For a TextView, parses data as a float and sets it as the extra line spacing, keeping the
 * current multiplier; other views stay unchanged.
 */
package app.inspect;

import android.view.View;
import android.widget.TextView;

public final class LineSpacingOp extends BaseInspector {
    @Override
    public void apply(View view, String data) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setLineSpacing(Float.parseFloat(data), textView.getLineSpacingMultiplier());
        }
    }

    @Override
    public String getOpName() {
        return "LS";
    }
}
