// Stand-in for the Tux design kit's text view with a compound icon (an outside UI library): a plain TuxTextView.
package com.bytedance.tux.input;

import android.content.Context;
import android.util.AttributeSet;

public class TuxCompoundIconTextView extends TuxTextView {
    public TuxCompoundIconTextView(Context context) {
        super(context);
    }

    public TuxCompoundIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
