/*
 * For a TextView, parses data as a float and sets the text size in dip units, so "14" means 14dp;
 * other views are ignored.
 */
package app.inspect;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public final class TextSizeOp extends BaseInspector {
    @Override
    public void apply(View view, String data) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(data));
        }
    }

    @Override
    public String getOpName() {
        return "TS";
    }
}
