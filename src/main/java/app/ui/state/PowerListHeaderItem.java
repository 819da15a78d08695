/*
 * Immutable list item for a header row: a required start and end text, plus an optional click
 * listener, font, color resource and paddings, each null when unset. Diffing treats items with the
 * same startText as the same row and compares only the two texts for content, while equals and
 * hashCode cover all seven fields. Missing arguments are filled through the mask constructor with
 * empty strings and nulls.
 */
package app.ui.state;

import android.view.View;

import diff.DiffItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PowerListHeaderItem implements DiffItem {
    private final String endText;
    private final View.OnClickListener onClickListener;
    private final Integer paddingBottom;
    private final Integer paddingTop;
    private final String startText;
    private final Integer startTextColorRes;
    private final Integer startTuxFont;

    public PowerListHeaderItem() {
        // Mask 127 sets all seven bits, giving two empty texts and five nulls.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public PowerListHeaderItem(String startText, String endText, View.OnClickListener onClickListener, Integer startTuxFont, Integer startTextColorRes, Integer paddingTop, Integer paddingBottom) {
        // Only the two texts are required; the other five fields may be null.
        Intrinsics.checkNotNullParameter(startText, "startText");
        Intrinsics.checkNotNullParameter(endText, "endText");
        this.startText = startText;
        this.endText = endText;
        this.onClickListener = onClickListener;
        this.startTuxFont = startTuxFont;
        this.startTextColorRes = startTextColorRes;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    // Bits of mask mark the arguments that take their default value
    public PowerListHeaderItem(String startText, String endText, View.OnClickListener onClickListener, Integer startTuxFont, Integer startTextColorRes, Integer paddingTop, Integer paddingBottom, int mask, DefaultConstructorMarker marker) {
        // Each bit from 1 to 64 stands for one argument in order. For example, mask 12 (4 and 8)
        // sets the listener and font to null and keeps the rest.
        this((mask & 1) != 0 ? "" : startText, (mask & 2) != 0 ? "" : endText, (mask & 4) != 0 ? null : onClickListener, (mask & 8) != 0 ? null : startTuxFont, (mask & 16) != 0 ? null : startTextColorRes, (mask & 32) != 0 ? null : paddingTop, (mask & 64) != 0 ? null : paddingBottom);
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        // Payloads come from the shared defaults, unlike the two comparisons below.
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    public final String getStartText() {
        return this.startText;
    }

    public final String getEndText() {
        return this.endText;
    }

    public final View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final Integer getStartTuxFont() {
        return this.startTuxFont;
    }

    public final Integer getStartTextColorRes() {
        return this.startTextColorRes;
    }

    public final Integer getPaddingTop() {
        return this.paddingTop;
    }

    public final Integer getPaddingBottom() {
        return this.paddingBottom;
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");
        // Rows are matched by startText alone, so two headers with the same start text are treated
        // as one row when diffing.
        return (diffItem instanceof PowerListHeaderItem) && Intrinsics.areEqual(this.startText, ((PowerListHeaderItem) diffItem).startText);
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");
        if (!(diffItem instanceof PowerListHeaderItem)) {
            return false;
        }
        // Only the texts count as content, so a change in listener, font, color or padding alone
        // does not mark the row as changed.
        return Intrinsics.areEqual(this.startText, ((PowerListHeaderItem) diffItem).startText) && Intrinsics.areEqual(this.endText, ((PowerListHeaderItem) diffItem).endText);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerListHeaderItem)) {
            return false;
        }
        PowerListHeaderItem powerListHeaderItem = (PowerListHeaderItem) obj;
        if (!Intrinsics.areEqual(this.startText, powerListHeaderItem.startText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endText, powerListHeaderItem.endText)) {
            return false;
        }
        // The listener is compared by its own equals, so a different listener object can make
        // otherwise equal items unequal.
        if (!Intrinsics.areEqual(this.onClickListener, powerListHeaderItem.onClickListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTuxFont, powerListHeaderItem.startTuxFont)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTextColorRes, powerListHeaderItem.startTextColorRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paddingTop, powerListHeaderItem.paddingTop)) {
            return false;
        }
        return Intrinsics.areEqual(this.paddingBottom, powerListHeaderItem.paddingBottom);
    }

    public int hashCode() {
        // Null fields add 0. With the no-argument defaults every step is 0, since an empty string
        // hashes to 0, so the result is 0.
        int textsHash = ((this.startText.hashCode() * 31) + this.endText.hashCode()) * 31;
        View.OnClickListener listener = this.onClickListener;
        int i = 0;
        int listenerHash = (textsHash + (listener == null ? 0 : listener.hashCode())) * 31;
        Integer font = this.startTuxFont;
        int fontHash = (listenerHash + (font == null ? 0 : font.hashCode())) * 31;
        Integer colorRes = this.startTextColorRes;
        int colorHash = (fontHash + (colorRes == null ? 0 : colorRes.hashCode())) * 31;
        Integer top = this.paddingTop;
        int topHash = (colorHash + (top == null ? 0 : top.hashCode())) * 31;
        Integer bottom = this.paddingBottom;
        // The last field is added without a final multiply by 31.
        if (bottom != null) {
            i = bottom.hashCode();
        }
        return topHash + i;
    }

    public String toString() {
        return "PowerListHeaderItem(startText=" + this.startText + ", endText=" + this.endText + ", onClickListener=" + this.onClickListener + ", startTuxFont=" + this.startTuxFont + ", startTextColorRes=" + this.startTextColorRes + ", paddingTop=" + this.paddingTop + ", paddingBottom=" + this.paddingBottom + ")";
    }
}
