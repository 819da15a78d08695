package popuptext;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.bytedance.tux.input.TuxTextView;

/** The universal popup's body as a view: its text, with the link spans in it tappable. */
public final class PopupText {
    private PopupText() {
    }

    public static View format(Context context, SpannableStringBuilder body) {
        TuxTextView text = new TuxTextView(context);
        text.setText(body);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        return text;
    }
}
