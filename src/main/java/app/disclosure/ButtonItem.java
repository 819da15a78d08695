/*
 * Holds fifteen final values for a cell item that carries a button: the button text, a button
 * variant number, the cell values it shares with CellItem, and four flags kept only here. The full
 * constructor forwards the shared values to the superclass and also stores its own copy of each,
 * and the overriding getters return those copies. The mask-taking constructor fills skipped
 * arguments with fixed defaults, while copyWithDefaults fills them from an existing item; both end
 * in the full constructor. equals, hashCode and toString cover the same fifteen values.
 */
package app.disclosure;

import android.view.View;

import app.compat.CompatHelper;
import app.drawable.BadgeBuilder;
import app.textcell.accessory.ActionStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonItem extends CellItem {
    private final String text;
    private final int buttonVariant;
    private final String title2;
    private final ActionStyle cellVariant;
    /**
     * Holds the visibility argument. isEnabled reads it, not isEnable.
     */
    private final boolean visible2;
    private final View.OnClickListener onClickListener2;
    private final BadgeBuilder icon2;
    private final boolean divider2;
    private final String subTitle2;
    /**
     * Separate from visible2; isEnable returns this value.
     */
    private final boolean enable;
    private final boolean loading2;
    /**
     * blockBegin2, blockEnd2, fullLineClickable and buttonEnable are never passed to the
     * superclass and exist only in this class.
     */
    private final boolean blockBegin2;
    private final boolean blockEnd2;
    private final boolean fullLineClickable;
    private final boolean buttonEnable;

    /**
     * Each set bit in mask replaces one argument with a fixed default before the full constructor
     * runs. Bits 0x1 and 0x4 (text, title) have no default, so those two are always taken as
     * passed. Example: mask 0x210 forces visibility and enable to true and leaves every other
     * argument unchanged.
     */
    public ButtonItem(String text, int buttonStyle, String title, ActionStyle cellVariant, boolean visibility, View.OnClickListener onClickListener, BadgeBuilder icon, boolean divider, String subTitle, boolean enable, boolean loading, boolean blockBegin, boolean blockEnd, boolean fullLineClickable, boolean buttonEnable, int mask, DefaultConstructorMarker marker) {
        this(text, (mask & 2) != 0 ? 0 : buttonStyle, title, (mask & 8) != 0 ? ActionStyle.NORMAL : cellVariant, (mask & 0x10) != 0 ? true : visibility, (mask & 0x20) != 0 ? null : onClickListener, (mask & 0x40) != 0 ? null : icon, (mask & 0x80) != 0 ? false : divider, (mask & 0x100) != 0 ? null : subTitle, (mask & 0x200) != 0 ? true : enable, (mask & 0x400) != 0 ? false : loading, (mask & 0x800) != 0 ? false : blockBegin, (mask & 0x1000) != 0 ? false : blockEnd, (mask & 0x2000) != 0 ? false : fullLineClickable, (mask & 0x4000) != 0 ? true : buttonEnable);
    }

    public ButtonItem(String text, int buttonStyle, String title, ActionStyle cellVariant, boolean visibility, View.OnClickListener onClickListener, BadgeBuilder icon, boolean divider, String subTitle, boolean enable, boolean loading, boolean blockBegin, boolean blockEnd, boolean fullLineClickable, boolean buttonEnable) {
        // Only the shared cell values reach the superclass, followed by fixed trailing values and
        // the mask 32256, which is 0x7E00, the six bits 0x200 through 0x4000.
        super(title, cellVariant, icon, visibility, divider, subTitle, enable, loading, onClickListener, null, null, false, false, null, null, 32256, null);
        // Java runs the superclass constructor first, so these checks come after title and
        // cellVariant have already been handed to it. text, title and cellVariant must be
        // non-null; the other object arguments may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cellVariant, "cellVariant");
        this.text = text;
        this.buttonVariant = buttonStyle;
        // These copies duplicate values also given to the superclass; the overriding getters below
        // read these fields, not the superclass's.
        this.title2 = title;
        this.cellVariant = cellVariant;
        this.visible2 = visibility;
        this.onClickListener2 = onClickListener;
        this.icon2 = icon;
        this.divider2 = divider;
        this.subTitle2 = subTitle;
        this.enable = enable;
        this.loading2 = loading;
        this.blockBegin2 = blockBegin;
        this.blockEnd2 = blockEnd;
        this.fullLineClickable = fullLineClickable;
        this.buttonEnable = buttonEnable;
    }

    public final String getText() {
        return this.text;
    }

    public final int getButtonVariant() {
        return this.buttonVariant;
    }

    @Override
    public String getTitle() {
        return this.title2;
    }

    @Override
    public ActionStyle getCellVariant() {
        return this.cellVariant;
    }

    /**
     * Returns the visibility flag, not the enable argument. isEnable returns enable, and
     * toString prints this value as "visibility".
     */
    @Override
    public boolean isEnabled() {
        return this.visible2;
    }

    public View.OnClickListener getOnClickListener() {
        return this.onClickListener2;
    }

    @Override
    public BadgeBuilder getIcon() {
        return this.icon2;
    }

    @Override
    public boolean isDivider() {
        return this.divider2;
    }

    @Override
    public String getSubTitle() {
        return this.subTitle2;
    }

    @Override
    public boolean isEnable() {
        return this.enable;
    }

    @Override
    public boolean isLoading() {
        return this.loading2;
    }

    @Override
    public boolean isBlockBegin() {
        return this.blockBegin2;
    }

    @Override
    public boolean isBlockEnd() {
        return this.blockEnd2;
    }

    /**
     * Stored only here, so no superclass getter exposes it.
     */
    public final boolean isFullLineClickable() {
        return this.fullLineClickable;
    }

    public final boolean isButtonEnable() {
        return this.buttonEnable;
    }
    /**
     * Equality compares every field declared in this class, the same fields hashCode uses.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonItem)) {
            return false;
        }
        ButtonItem o = (ButtonItem) other;
        // Compares through the getters, and Intrinsics.areEqual treats two nulls as equal, which
        // matters for the nullable listener, icon and subTitle.
        return Intrinsics.areEqual(text, o.text) && buttonVariant == o.buttonVariant
                && Intrinsics.areEqual(getTitle(), o.getTitle()) && Intrinsics.areEqual(getCellVariant(), o.getCellVariant())
                && isEnabled() == o.isEnabled() && Intrinsics.areEqual(getOnClickListener(), o.getOnClickListener())
                && Intrinsics.areEqual(getIcon(), o.getIcon()) && isDivider() == o.isDivider()
                && Intrinsics.areEqual(getSubTitle(), o.getSubTitle()) && isEnable() == o.isEnable()
                && isLoading() == o.isLoading() && isBlockBegin() == o.isBlockBegin() && isBlockEnd() == o.isBlockEnd()
                && fullLineClickable == o.fullLineClickable && buttonEnable == o.buttonEnable;
    }

    /**
     * Fills each argument whose mask bit is set with the matching value from item, then builds a
     * new instance through copy. Bits follow parameter order, from 1 (text) to 16384
     * (isButtonEnable). Example: mask 17 (1 + 16) keeps item's text and visibility and takes the
     * other thirteen values from the arguments.
     */
    public static  ButtonItem copyWithDefaults(ButtonItem item, String text, int buttonVariant, String title, ActionStyle cellVariant, boolean visible, View.OnClickListener onClickListener, BadgeBuilder icon, boolean isDivider, String subTitle, boolean enabled, boolean isLoading, boolean isBlockBegin, boolean isBlockEnd, boolean isFullLineClickable, boolean isButtonEnable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            text = item.text;
        }
        if ((mask & 2) != 0) {
            buttonVariant = item.buttonVariant;
        }
        if ((mask & 4) != 0) {
            title = item.getTitle();
        }
        if ((mask & 8) != 0) {
            cellVariant = item.getCellVariant();
        }
        if ((mask & 16) != 0) {
            // isEnabled returns the visibility flag, so this copies visibility, not enable.
            visible = item.isEnabled();
        }
        if ((mask & 32) != 0) {
            onClickListener = item.getOnClickListener();
        }
        if ((mask & 64) != 0) {
            icon = item.getIcon();
        }
        if ((mask & 128) != 0) {
            isDivider = item.isDivider();
        }
        if ((mask & 256) != 0) {
            subTitle = item.getSubTitle();
        }
        if ((mask & 512) != 0) {
            enabled = item.isEnable();
        }
        if ((mask & 1024) != 0) {
            isLoading = item.isLoading();
        }
        if ((mask & 2048) != 0) {
            isBlockBegin = item.isBlockBegin();
        }
        if ((mask & 4096) != 0) {
            isBlockEnd = item.isBlockEnd();
        }
        if ((mask & 8192) != 0) {
            isFullLineClickable = item.fullLineClickable;
        }
        if ((mask & 16384) != 0) {
            isButtonEnable = item.buttonEnable;
        }
        // copy checks text, title and cellVariant for null again, so a caller that clears bit 1, 4
        // or 8 must pass non-null values.
        return item.copy(text, buttonVariant, title, cellVariant, visible, onClickListener, icon, isDivider, subTitle, enabled, isLoading, isBlockBegin, isBlockEnd, isFullLineClickable, isButtonEnable);
    }

    @Override
    public int hashCode() {
        // text, title and cellVariant are hashed without null checks because the full constructor
        // rejects null for them. Nullable values add 0 when null and booleans add 1 or 0. Each
        // step multiplies the running total by 31, which can overflow and wrap.
        int a = text.hashCode() ;
        a = (a*31) + CompatHelper.identityInt(buttonVariant);
        a = (a*31) + getTitle().hashCode();
        a = (a*31) + getCellVariant().hashCode();
        a = (a*31) + (isEnabled() ? 1 : 0);
        a = (a*31) + ((getOnClickListener() == null) ? 0 : getOnClickListener().hashCode());
        a = (a*31) + ((getIcon() == null) ? 0: getIcon().hashCode());
        a = (a*31) + (isDivider() ? 1 : 0);
        a = (a*31) + ((getSubTitle() == null) ? 0 : getSubTitle().hashCode());
        a = (a*31) + (isEnable() ? 1 : 0);
        a = (a*31) + (isLoading() ? 1: 0);
        a = (a*31) + (isBlockBegin() ? 1 : 0);
        a = (a*31) + (isBlockEnd() ? 1 : 0);
        a = (a*31) + (fullLineClickable ? 1 : 0);
        a = (a*31) + (buttonEnable ? 1 : 0);
        return a;
    }

    @Override
    public String toString() {
        return "ButtonItem(text=" + text + ", buttonVariant=" + buttonVariant + ", title=" + getTitle() + ", cellVariant=" + getCellVariant() + ", visibility=" + isEnabled() + ", onClickListener=" + getOnClickListener() + ", icon=" + getIcon() + ", divider=" + isDivider() + ", subTitle=" + getSubTitle() + ", enable=" + isEnable() + ", loading=" + isLoading() + ", blockBegin=" + isBlockBegin() + ", blockEnd=" + isBlockEnd() + ", fullLineClickable=" + fullLineClickable + ", buttonEnable=" + buttonEnable + ")";
    }

    /**
     * Builds a new instance from all fifteen values. copyWithDefaults calls it after filling in
     * the skipped arguments.
     */
    public final ButtonItem copy(String text, int buttonVariant, String title,  ActionStyle cellVariant, boolean visibility, View.OnClickListener onClickListener, BadgeBuilder icon, boolean isDivider, String subTitle, boolean enabled, boolean isLoading, boolean isBlockBegin, boolean isBlockEnd, boolean isFullLineClickable, boolean isButtonEnable) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cellVariant, "cellVariant");
        return new ButtonItem(text, buttonVariant, title, cellVariant, visibility, onClickListener, icon, isDivider, subTitle, enabled, isLoading, isBlockBegin, isBlockEnd, isFullLineClickable, isButtonEnable);
    }
}
