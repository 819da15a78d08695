// Stand-in for the Tux design kit's text field (an outside UI library): a plain AppCompatEditText.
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
}
