/*
 * Decodes a decimal integer of packed flags into the view's visibility, enabled and clickable
 * states.
 */
package app.inspect;

import android.annotation.SuppressLint;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VisibilityFlagsOp extends BaseInspector {
    public static final Companion companion = new Companion(null);

    @Override
    @SuppressLint("WrongConstant")
    public void apply(View view, String data) {
        int flags = Integer.parseInt(data);

        // The low four bits go straight to setVisibility; e.g. 48 (0x30) gives visibility 0 with
        // bit 0x20 enabling and bit 0x10 making it clickable.
        view.setVisibility(flags & 0x0000000F);
        view.setEnabled((0x00000020 & flags) != 0);
        view.setClickable((0x00000010 & flags) != 0);
    }

    @Override
    public String getOpName() {
        return "VF";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
