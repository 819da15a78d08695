/*
 * Scale gesture listener for the text sticker material: it takes the scale factor as a Number,
 * converts it to float and writes it to the debug log.
 */
package app.ugc.editcover;

import android.util.Log;

final class ScaleLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ScaleLogger INSTANCE = new ScaleLogger();

    ScaleLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        log(((Number) o).floatValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void log(float scaleFactor) {
        Log.d("dev_test", "scale = " + scaleFactor);
    }
}
