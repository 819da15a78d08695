// Stand-in for the Tux design kit's text button (an outside UI library): a Tux button drawn as text
// only (no background), with the kit's variant and size tokens.
package buttons;

import android.content.Context;

import com.bytedance.tux.button.TuxButton;

public class TextButton extends TuxButton {
    public TextButton(Context context) {
        super(context);
        setBackground(null);
    }
}
