package ui.dialogbuilder;

/**
 * The look of a design-kit dialog's action items: divider colour, button size and variant, text
 * colours of plain, emphasis and accent items, and their font tokens.
 */
public final class ActionItemStyle {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final ActionItemStyle defaultConfig = new ActionItemStyle();

        private Companion() {
        }

        public ActionItemStyle getDefault() {
            return defaultConfig;
        }
    }

    public int getDividerColor() {
        return 0x1F161823;
    }

    public int getButtonSize() {
        return 1;
    }

    public int getButtonVariant() {
        return 0;
    }

    public int getPlainTextColor() {
        return 0xFF161823;
    }

    public int getEmphasisTextColor() {
        return 0xFF161823;
    }

    public int getAccentTextColor() {
        return 0xFFE8173D;
    }

    public int getPlainButtonTextColor() {
        return 0xFF161823;
    }

    public int getAccentButtonTextColor() {
        return 0xFFFFFFFF;
    }

    /** Font tokens (TuxButton.setTuxFont): regular and accent (bold). */
    public int getRegularFont() {
        return 41;
    }

    public int getAccentFont() {
        return 42;
    }
}
