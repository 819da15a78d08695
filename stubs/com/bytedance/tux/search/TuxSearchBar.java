// Stand-in for the Tux design kit's search bar (an outside UI library): a FrameLayout holding the
// bar's text field (getEditTextView), a single-line search field.
package com.bytedance.tux.search;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.bytedance.tux.input.TuxEditText;

public class TuxSearchBar extends FrameLayout {
    private final TuxEditText editTextView;

    public TuxSearchBar(Context context) {
        this(context, null);
    }

    public TuxSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TuxSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editTextView = new TuxEditText(context);
        editTextView.setSingleLine(true);
        editTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        editTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The bar's text field. */
    public TuxEditText getEditTextView() {
        return editTextView;
    }
}
