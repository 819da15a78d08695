package res;

import com.bytedance.snail.R;

/** Default styles of the app's views. */
public final class Styles {
    private Styles() {
    }

    /** SuxShapeableImageView's default style: Material's shapeable image view. */
    public static final int defStyleRes = R.style.Widget_MaterialComponents_ShapeableImageView;
}
