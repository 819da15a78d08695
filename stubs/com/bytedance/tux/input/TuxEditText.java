// Stand-in for the Tux design kit's text field (an outside UI library): a plain AppCompatEditText;
// isUpdatingText tells whether the field is setting its own text (this stand-in never does).
package com.bytedance.tux.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TuxEditText extends AppCompatEditText {
    public TuxEditText(Context context) {
        super(context);
    }

    public TuxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TuxEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the field itself is changing its text (not the user); this stand-in never changes it itself. */
    public boolean isUpdatingText() {
        return false;
    }
}
