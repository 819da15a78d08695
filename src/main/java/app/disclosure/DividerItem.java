/*
 * Holds a list row built around a required text, with optional title, sub-text, font and padding
 * overrides, a background colour, an info-circle click listener, and flags for block edges,
 * text-container visibility and first position. The constructor checks text, passes divider,
 * visibility and tag to the IdentifiedItem base, and keeps its own copy of all 15 values. Every
 * field is final, so the mask constructor, copy$default and copy each build a new instance instead
 * of changing one. equals and hashCode cover exactly the same 15 fields, so equal items always
 * produce equal hashes.
 */
package app.disclosure;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DividerItem extends IdentifiedItem {
    private final CharSequence text;
    private final boolean divider;
    /**
     * This flag is exposed through isEnabled, not through a getter of its own name, and toString
     * prints it as visibility.
     */
    private final boolean visibility;
    private final Object tag;
    private final boolean blockEnd;
    private final boolean blockBegin;
    private final CharSequence title;
    private final CharSequence subText;
    private final Integer textFont;
    private final Integer subTextFont;
    private final Integer paddingBottom;
    private final Integer backgroundColor;
    private final View.OnClickListener infoCircleIconClickListener;
    private final boolean textContainerVisibility;
    private final boolean isFirst;

    /**
     * text must be non-null, or checkNotNullParameter throws. The base constructor gets divider,
     * visibility and tag plus fixed trailing arguments, and it runs before that check. blockEnd
     * comes before blockBegin in the parameter list, and both are plain booleans, so a swapped
     * pair still compiles.
     */
    public DividerItem(CharSequence text, boolean divider, boolean visibility, Object tag, boolean blockEnd, boolean blockBegin, CharSequence title, CharSequence subText, Integer textFont, Integer subTextFont, Integer paddingBottom, Integer backgroundColor, View.OnClickListener infoCircleIconClickListener, boolean textContainerVisibility, boolean isFirst) {
        super(divider, visibility, tag, null, 8, null);
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.divider = divider;
        this.visibility = visibility;
        this.tag = tag;
        this.blockEnd = blockEnd;
        this.blockBegin = blockBegin;
        this.title = title;
        this.subText = subText;
        this.textFont = textFont;
        this.subTextFont = subTextFont;
        this.paddingBottom = paddingBottom;
        this.backgroundColor = backgroundColor;
        this.infoCircleIconClickListener = infoCircleIconClickListener;
        this.textContainerVisibility = textContainerVisibility;
        this.isFirst = isFirst;
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter
    public DividerItem(CharSequence text, boolean divider, boolean visibility, Object tag, boolean blockEnd, boolean blockBegin, CharSequence title, CharSequence subText, Integer textFont, Integer subTextFont, Integer paddingBottom, Integer backgroundColor, View.OnClickListener infoCircleIconClickListener, boolean textContainerVisibility, boolean isFirst, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (text) is never tested, so text is always required. The defaults are false for
        // divider, blockEnd, blockBegin and isFirst, true for visibility and
        // textContainerVisibility, and null for every other value. For example, mask 8196 (4 +
        // 8192) forces visibility and textContainerVisibility to true and leaves the rest as
        // passed.
        this(text, (mask & 2) != 0 ? false : divider, (mask & 4) != 0 ? true : visibility, (mask & 8) != 0 ? null : tag, (mask & 16) != 0 ? false : blockEnd, (mask & 32) != 0 ? false : blockBegin, (mask & 64) != 0 ? null : title, (mask & 128) != 0 ? null : subText, (mask & 256) != 0 ? null : textFont, (mask & 512) != 0 ? null : subTextFont, (mask & 1024) != 0 ? null : paddingBottom, (mask & 2048) != 0 ? null : backgroundColor, (mask & 4096) != 0 ? null : infoCircleIconClickListener, (mask & 8192) != 0 ? true : textContainerVisibility, (mask & 16384) != 0 ? false : isFirst);
    }

    public final CharSequence getText() {
        return this.text;
    }

    public boolean getDivider() {
        return this.divider;
    }

    /**
     * Returns the stored visibility flag; this class has no separate enabled state.
     */
    @Override
    public boolean isEnabled() {
        return this.visibility;
    }

    public Object getTag() {
        return this.tag;
    }

    public final boolean getBlockEnd() {
        return this.blockEnd;
    }

    public final boolean getBlockBegin() {
        return this.blockBegin;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final CharSequence getSubText() {
        return this.subText;
    }

    public final Integer getTextFont() {
        return this.textFont;
    }

    public final Integer getSubTextFont() {
        return this.subTextFont;
    }

    public final Integer getPaddingBottom() {
        return this.paddingBottom;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final View.OnClickListener getInfoCircleIconClickListener() {
        return this.infoCircleIconClickListener;
    }

    public final boolean getTextContainerVisibility() {
        return this.textContainerVisibility;
    }

    public final boolean isFirst() {
        return this.isFirst;
    }

    // Copy with defaults: each set bit in mask keeps the current value of that property
    public static DividerItem copy$default(DividerItem dividerItem, CharSequence text, boolean divider, boolean visibility, Object tag, boolean blockEnd, boolean blockBegin, CharSequence title, CharSequence subText, Integer textFont, Integer subTextFont, Integer paddingBottom, Integer backgroundColor, View.OnClickListener infoCircleIconClickListener, boolean textContainerVisibility, boolean isFirst, int mask, Object ignored) {
        // Each set bit keeps the current value, and each clear bit takes the argument. For
        // example, mask 32767 (all 15 bits) returns a copy equal to the original. Mask 28671 (bit
        // 4096 cleared) swaps in only the new infoCircleIconClickListener. The ignored parameter
        // is never read.
        return dividerItem.copy((mask & 1) != 0 ? dividerItem.text : text, (mask & 2) != 0 ? dividerItem.getDivider() : divider, (mask & 4) != 0 ? dividerItem.isEnabled() : visibility, (mask & 8) != 0 ? dividerItem.getTag() : tag, (mask & 16) != 0 ? dividerItem.blockEnd : blockEnd, (mask & 32) != 0 ? dividerItem.blockBegin : blockBegin, (mask & 64) != 0 ? dividerItem.title : title, (mask & 128) != 0 ? dividerItem.subText : subText, (mask & 256) != 0 ? dividerItem.textFont : textFont, (mask & 512) != 0 ? dividerItem.subTextFont : subTextFont, (mask & 1024) != 0 ? dividerItem.paddingBottom : paddingBottom, (mask & 2048) != 0 ? dividerItem.backgroundColor : backgroundColor, (mask & 4096) != 0 ? dividerItem.infoCircleIconClickListener : infoCircleIconClickListener, (mask & 8192) != 0 ? dividerItem.textContainerVisibility : textContainerVisibility, (mask & 16384) != 0 ? dividerItem.isFirst : isFirst);
    }

    public final DividerItem copy(CharSequence text2, boolean divider2, boolean visibility2, Object tag2, boolean blockEnd2, boolean blockBegin2, CharSequence title2, CharSequence subText2, Integer textFont2, Integer subTextFont2, Integer paddingBottom2, Integer backgroundColor2, View.OnClickListener infoCircleIconClickListener2, boolean textContainerVisibility2, boolean isFirst2) {
        Intrinsics.checkNotNullParameter(text2, "text");
        // The text check runs here first, then again in the constructor. Arguments are passed in
        // constructor order, with blockEnd ahead of blockBegin.
        return new DividerItem(text2, divider2, visibility2, tag2, blockEnd2, blockBegin2, title2, subText2, textFont2, subTextFont2, paddingBottom2, backgroundColor2, infoCircleIconClickListener2, textContainerVisibility2, isFirst2);
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object is equal without comparing any fields.
        if (this == obj) {
            return true;
        }
        // A null reference, or any object that is not a DividerItem, returns false, including
        // other IdentifiedItem types.
        if (!(obj instanceof DividerItem)) {
            return false;
        }
        DividerItem dividerItem = (DividerItem) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so every
        // nullable field is compared safely. The CharSequence fields use their own equals, so a
        // String and a different CharSequence type holding the same characters count as unequal.
        // Booleans are compared directly, and the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.text, dividerItem.text) || getDivider() != dividerItem.getDivider() || isEnabled() != dividerItem.isEnabled() || !Intrinsics.areEqual(getTag(), dividerItem.getTag()) || this.blockEnd != dividerItem.blockEnd || this.blockBegin != dividerItem.blockBegin || !Intrinsics.areEqual(this.title, dividerItem.title) || !Intrinsics.areEqual(this.subText, dividerItem.subText) || !Intrinsics.areEqual(this.textFont, dividerItem.textFont) || !Intrinsics.areEqual(this.subTextFont, dividerItem.subTextFont) || !Intrinsics.areEqual(this.paddingBottom, dividerItem.paddingBottom) || !Intrinsics.areEqual(this.backgroundColor, dividerItem.backgroundColor) || !Intrinsics.areEqual(this.infoCircleIconClickListener, dividerItem.infoCircleIconClickListener) || this.textContainerVisibility != dividerItem.textContainerVisibility || this.isFirst != dividerItem.isFirst) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This uses the same multiply-by-31 fold as equals, over the same fields in declaration
        // order: null adds 0, and booleans add 1 or 0. text needs no null guard because the
        // constructor rejects null. For example, text "a" (hash 97) starts result at 3007.
        int result = this.text.hashCode() * 31;
        result = (result + (getDivider() ? 1 : 0)) * 31;
        result = (result + (isEnabled() ? 1 : 0)) * 31;
        Object tag2 = getTag();
        result = (result + (tag2 == null ? 0 : getTag().hashCode())) * 31;
        result = (result + (this.blockEnd ? 1 : 0)) * 31;
        result = (result + (this.blockBegin ? 1 : 0)) * 31;
        CharSequence charSequence = this.title;
        result = (result + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
        result = (result + (this.subText == null ? 0 : this.subText.hashCode())) * 31;
        Integer num = this.textFont;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.subTextFont;
        result = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.paddingBottom;
        result = (result + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.backgroundColor;
        result = (result + (num4 == null ? 0 : num4.hashCode())) * 31;
        View.OnClickListener onClickListener = this.infoCircleIconClickListener;
        result = (result + (onClickListener == null ? 0 : onClickListener.hashCode())) * 31;
        result = (result + (this.textContainerVisibility ? 1 : 0)) * 31;
        // The final isFirst term is added without a trailing multiply by 31.
        return result + (this.isFirst ? 1 : 0);
    }

    @Override
    public String toString() {
        // The keys sub_text, text_font and sub_text_font do not match the field names, and
        // "visibility" prints isEnabled(). Any code that reads these strings must use these exact
        // keys.
        return "DividerItem(text=" + ((Object) this.text) + ", divider=" + getDivider() + ", visibility=" + isEnabled() + ", tag=" + getTag() + ", blockEnd=" + this.blockEnd + ", blockBegin=" + this.blockBegin + ", title=" + ((Object) this.title) + ", sub_text=" + ((Object) this.subText) + ", text_font=" + this.textFont + ", sub_text_font=" + this.subTextFont + ", paddingBottom=" + this.paddingBottom + ", backgroundColor=" + this.backgroundColor + ", infoCircleIconClickListener=" + this.infoCircleIconClickListener + ", textContainerVisibility=" + this.textContainerVisibility + ", isFirst=" + this.isFirst + ')';
    }
}
