package social;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The title look of the friend-finding pages.
 */
public final class TitleTextHelper {
    private TitleTextHelper() {
    }

    public static void apply(TextView title) {
        title.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
