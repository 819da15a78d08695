package filter;

import android.text.InputFilter;
import android.widget.EditText;

/** Caps the text of the chat input field at a number of characters; longer input is cut. */
public class MaxLengthFilter extends InputFilter.LengthFilter {
    private final EditText editText;

    public MaxLengthFilter(int maxLength, EditText editText) {
        super(maxLength);
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }
}
