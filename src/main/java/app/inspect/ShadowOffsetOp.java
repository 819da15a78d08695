/*
 * For a TextView, parses data as "dx,dy" and reapplies the shadow with those float offsets,
 * keeping its radius and color.
 */
package app.inspect;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.text.StringsKt;

public final class ShadowOffsetOp extends BaseInspector {
    @Override
    public void apply(View view, String data) {
        List parts = StringsKt.split(data, new String[]{","}, false, 0);
        // Input without exactly two comma-separated parts, such as "3" or "1,2,3", is ignored
        // before the view is checked.
        if (parts.size() != 2) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setShadowLayer(textView.getShadowRadius(), Float.parseFloat((String) parts.get(0)), Float.parseFloat((String) parts.get(1)), textView.getShadowColor());
        }
    }

    @Override
    public String getOpName() {
        return "SA";
    }
}
