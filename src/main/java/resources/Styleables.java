package resources;

import com.bytedance.snail.R;

/** Styleable attribute sets the views read, with the index of each attribute. */
public final class Styleables {
    public static final int[] TuxModal = R.styleable.TuxModal;
    public static final int TuxModal_backgroundColor = R.styleable.TuxModal_backgroundColor;
    public static final int TuxModal_cornerRadius = R.styleable.TuxModal_cornerRadius;

    private Styleables() {
    }
}
