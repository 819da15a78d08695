/*
 * Parses data as "x,y" and sets the view's translationX and translationY; it works on any view
 * type.
 */
package app.inspect;

import android.view.View;

import java.util.List;

import kotlin.text.StringsKt;

public final class TranslationOp extends BaseInspector {

    @Override
    public void apply(View view, String data) {
        List<String> parts = StringsKt.split(data, new String[]{","}, false, 0);
        // Anything other than exactly two comma-separated parts leaves the view unchanged.
        if (parts.size() != 2) {
            return;
        }
        view.setTranslationX(Float.parseFloat(parts.get(0)));
        view.setTranslationY(Float.parseFloat(parts.get(1)));
    }

    @Override
    public String getOpName() {
        return "TXY";
    }
}
