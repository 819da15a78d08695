/*
 * Pairs each custom view's attribute array with the indexes of the attributes in it, under the
 * names the views use. A view hands an array to obtainStyledAttributes and reads each value from
 * the returned TypedArray at an index from the same group. An index only has meaning against its
 * own array. The alert badge group lists indexes alone, with no array constant here.
 */
package res;

import com.bytedance.snail.R;

/** Styleable attribute arrays and their indexes, by the names the views give them. */
public final class Styleable {
    /**
     * Holds only constants, so the private constructor keeps it from being created.
     */
    private Styleable() {
    }

    /** The count badge drawable (ui.badge.BadgeFactory): text size, colours and size. */
    public static final int[] BADGE = R.styleable.SnailTextBadge;
    /**
     * Index of the text size within BADGE. Like the three after it, it is valid only on a
     * TypedArray obtained with BADGE.
     */
    public static final int BADGE_TEXT_SIZE = R.styleable.SnailTextBadge_textBadgeTextSize;
    public static final int BADGE_TEXT_COLOR = R.styleable.SnailTextBadge_textBadgeTextColor;
    public static final int BADGE_BACKGROUND_COLOR = R.styleable.SnailTextBadge_textBadgeBackgroundColor;
    public static final int BADGE_SIZE = R.styleable.SnailTextBadge_textBadgeSize;

    /** The alert badge (SuxAlertBadge): count, colours and dot size. */
    public static final int AlertBadge_value = R.styleable.AlertBadge_value;
    /**
     * These indexes belong to the alert badge's own attribute array, not to BADGE, even though
     * both describe badge colours and size.
     */
    public static final int AlertBadge_primaryColor = R.styleable.AlertBadge_primaryColor;
    public static final int AlertBadge_secondaryColor = R.styleable.AlertBadge_secondaryColor;
    public static final int AlertBadge_size = R.styleable.AlertBadge_size;

    /** SuxShapeableImageView: stroke and content padding. */
    public static final int[] SuxShapeableImage = R.styleable.SuxShapeableImageView;
    public static final int strokeColor = R.styleable.SuxShapeableImageView_strokeColor;
    public static final int strokeWidth = R.styleable.SuxShapeableImageView_strokeWidth;
    /**
     * The plain padding names map to the view's contentPadding attributes, not to the standard
     * padding attributes, so setting android padding in a layout does not feed these indexes.
     */
    public static final int padding = R.styleable.SuxShapeableImageView_contentPadding;
    public static final int paddingLeft = R.styleable.SuxShapeableImageView_contentPaddingLeft;
    public static final int paddingTop = R.styleable.SuxShapeableImageView_contentPaddingTop;
    public static final int paddingRight = R.styleable.SuxShapeableImageView_contentPaddingRight;
    public static final int paddingBottom = R.styleable.SuxShapeableImageView_contentPaddingBottom;
    /**
     * Start and end are indexes separate from left and right, each its own attribute in the array.
     */
    public static final int paddingStart = R.styleable.SuxShapeableImageView_contentPaddingStart;
    public static final int paddingEnd = R.styleable.SuxShapeableImageView_contentPaddingEnd;

    /** ScalableMaskImageView: the ids of its image view and of the container it zooms in. */
    public static final int[] ScalableMaskImageView = R.styleable.ScalableMaskImageView;
    /**
     * Both attributes hold view ids rather than dimensions or colours, naming other views by id.
     */
    public static final int ScalableMaskImageView_imageViewId = R.styleable.ScalableMaskImageView_imageViewId;
    public static final int ScalableMaskImageView_containerViewId = R.styleable.ScalableMaskImageView_containerViewId;

    /** RoundedLinearLayout: the corner radius its children are clipped to. */
    public static final int[] RoundedLinearLayout = R.styleable.RoundedLinearLayout;
    public static final int RoundedLinearLayout_radius = R.styleable.RoundedLinearLayout_radius;

    /** RoundShadowLayout: corner radii (all, or each corner) and its shadow. */
    public static final int[] RoundShadowLayout = R.styleable.RoundShadowLayout;
    /**
     * The single cornerRadius index sits beside four per-corner indexes in the same array, and
     * each is a distinct attribute a layout may set on its own.
     */
    public static final int RoundShadowLayout_cornerRadius = R.styleable.RoundShadowLayout_cornerRadius;
    public static final int RoundShadowLayout_topLeftRadius = R.styleable.RoundShadowLayout_topLeftRadius;
    public static final int RoundShadowLayout_topRightRadius = R.styleable.RoundShadowLayout_topRightRadius;
    public static final int RoundShadowLayout_bottomRightRadius = R.styleable.RoundShadowLayout_bottomRightRadius;
    public static final int RoundShadowLayout_bottomLeftRadius = R.styleable.RoundShadowLayout_bottomLeftRadius;
    /**
     * Radius, colour and x and y offsets of the shadow, all in the RoundShadowLayout array.
     */
    public static final int RoundShadowLayout_shadowRadius = R.styleable.RoundShadowLayout_shadowRadius;
    public static final int RoundShadowLayout_shadowColor = R.styleable.RoundShadowLayout_shadowColor;
    public static final int RoundShadowLayout_shadowDx = R.styleable.RoundShadowLayout_shadowDx;
    public static final int RoundShadowLayout_shadowDy = R.styleable.RoundShadowLayout_shadowDy;
}
