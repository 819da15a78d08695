package res;

import com.bytedance.snail.R;

/** Drawables of quoted media: the placeholder while the cover loads, the overlay over masked media. */
public final class QuoteResources {
    public static final int placeholder = R.drawable.quote_placeholder;
    public static final int overlay = R.drawable.quote_overlay;

    private QuoteResources() {
    }
}
