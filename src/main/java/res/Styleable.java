package res;

import com.bytedance.snail.R;

/** Styleable attribute arrays and their indexes, by the names the views give them. */
public final class Styleable {
    private Styleable() {
    }

    /** The alert badge (SuxAlertBadge): count, colours and dot size. */
    public static final int AlertBadge_value = R.styleable.AlertBadge_value;
    public static final int AlertBadge_primaryColor = R.styleable.AlertBadge_primaryColor;
    public static final int AlertBadge_secondaryColor = R.styleable.AlertBadge_secondaryColor;
    public static final int AlertBadge_size = R.styleable.AlertBadge_size;

    /** SuxShapeableImageView: stroke and content padding. */
    public static final int[] SuxShapeableImage = R.styleable.SuxShapeableImageView;
    public static final int strokeColor = R.styleable.SuxShapeableImageView_strokeColor;
    public static final int strokeWidth = R.styleable.SuxShapeableImageView_strokeWidth;
    public static final int padding = R.styleable.SuxShapeableImageView_contentPadding;
    public static final int paddingLeft = R.styleable.SuxShapeableImageView_contentPaddingLeft;
    public static final int paddingTop = R.styleable.SuxShapeableImageView_contentPaddingTop;
    public static final int paddingRight = R.styleable.SuxShapeableImageView_contentPaddingRight;
    public static final int paddingBottom = R.styleable.SuxShapeableImageView_contentPaddingBottom;
    public static final int paddingStart = R.styleable.SuxShapeableImageView_contentPaddingStart;
    public static final int paddingEnd = R.styleable.SuxShapeableImageView_contentPaddingEnd;

    /** ScalableMaskImageView: the ids of its image view and of the container it zooms in. */
    public static final int[] ScalableMaskImageView = R.styleable.ScalableMaskImageView;
    public static final int ScalableMaskImageView_imageViewId = R.styleable.ScalableMaskImageView_imageViewId;
    public static final int ScalableMaskImageView_containerViewId = R.styleable.ScalableMaskImageView_containerViewId;
}
