/*
 * Holds every setting of one disclosure-style list cell as an immutable value; all fields are
 * final, so a changed cell means building a new instance. The primary constructor checks title and
 * cellVariant, forwards part of the values to the CellItem base constructor, and also keeps its
 * own copy of all 24 values. When callers omit arguments, the mask constructor fills in defaults
 * and then delegates to the primary one. copy$default fills omitted arguments from an existing
 * item and hands them to copy, which builds the new object. hashCode and toString read all 24
 * values, but equals leaves the decision to the base class.
 */
package app.disclosure;

import android.view.View;

import app.drawable.BadgeBuilder;
import app.textcell.accessory.ActionStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DisclosureItem extends CellItem {
    private final String title;
    private final BadgeBuilder icon;
    private final View.OnClickListener onClickListener;
    private final Object tag;
    /**
     * Nothing else reads this flag, and it has no getter named after it: it is returned by
     * isEnabled, and toString prints it under the visibility key.
     */
    private final boolean visibility;
    private final View customView;
    private final View loadingView;
    private final String label;
    private final boolean showArrow;
    private final boolean showAlertBadge;
    private final ActionStyle cellVariant;
    private final boolean divider;
    private final String subTitle;
    private final boolean enable;
    private final boolean loading;
    private final View.OnClickListener disableClickListener;
    private final Integer backgroundColor;
    private final Integer marginStart;
    private final Integer marginEnd;
    private final boolean blockBegin;
    private final boolean blockEnd;
    private final BadgeBuilder colorIcon;
    private final String iconUrl;
    /**
     * This value is read back only through getBadgeCount. hashCode, toString and copy$default all
     * use that getter for it.
     */
    private final Integer subTitleMaxLines;

    /**
     * title and cellVariant must be non-null, or the checkNotNullParameter calls below throw. The
     * constructor takes blockEnd after blockBegin, the reverse of the DividerItem constructor, so
     * check the order when moving calls between the two.
     */
    public DisclosureItem(String title, BadgeBuilder icon, View.OnClickListener onClickListener, Object tag, boolean visibility, View customView, View loadingView, String label, boolean showArrow, boolean showAlertBadge, ActionStyle cellVariant, boolean divider, String subTitle, boolean enable, boolean loading, View.OnClickListener disableClickListener, Integer backgroundColor, Integer marginStart, Integer marginEnd, boolean blockBegin, boolean blockEnd, BadgeBuilder colorIcon, String iconUrl, Integer subTitleMaxLines) {
        // The base constructor runs before the two null checks below. It receives title, style,
        // icon, the visibility, divider, enable and loading flags, subtitle, both listeners and
        // subTitleMaxLines, followed by fixed constants. blockBegin, blockEnd and the other values
        // are kept only in this class.
        super(title, cellVariant, icon, visibility, divider, subTitle, enable, loading, onClickListener, disableClickListener, subTitleMaxLines, false, false, null, null, 30720, null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cellVariant, "cellVariant");
        this.title = title;
        this.icon = icon;
        this.onClickListener = onClickListener;
        this.tag = tag;
        this.visibility = visibility;
        this.customView = customView;
        this.loadingView = loadingView;
        this.label = label;
        this.showArrow = showArrow;
        this.showAlertBadge = showAlertBadge;
        this.cellVariant = cellVariant;
        this.divider = divider;
        this.subTitle = subTitle;
        this.enable = enable;
        this.loading = loading;
        this.disableClickListener = disableClickListener;
        this.backgroundColor = backgroundColor;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.blockBegin = blockBegin;
        this.blockEnd = blockEnd;
        this.colorIcon = colorIcon;
        this.iconUrl = iconUrl;
        this.subTitleMaxLines = subTitleMaxLines;
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter
    public DisclosureItem(String title, BadgeBuilder icon, View.OnClickListener onClickListener, Object tag, boolean visibility, View customView, View loadingView, String label, boolean showArrow, boolean showAlertBadge, ActionStyle cellVariant, boolean divider, String subTitle, boolean enable, boolean loading, View.OnClickListener disableClickListener, Integer backgroundColor, Integer marginStart, Integer marginEnd, boolean blockBegin, boolean blockEnd, BadgeBuilder colorIcon, String iconUrl, Integer subTitleMaxLines, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (title) is never tested, so title always comes through as passed. Default values
        // are null for references, true for visibility, showArrow and enable, and false for the
        // other booleans. For example, mask 18 (2 + 16) gives a null icon and visibility true, and
        // every other argument passes unchanged. Mask 1024 replaces cellVariant with
        // ActionStyle.NORMAL.
        this(title, (mask & 2) != 0 ? null : icon, (mask & 4) != 0 ? null : onClickListener, (mask & 8) != 0 ? null : tag, (mask & 16) != 0 ? true : visibility, (mask & 32) != 0 ? null : customView, (mask & 64) != 0 ? null : loadingView, (mask & 128) != 0 ? null : label, (mask & 256) != 0 ? true : showArrow, (mask & 512) != 0 ? false : showAlertBadge, (mask & 1024) != 0 ? ActionStyle.NORMAL : cellVariant, (mask & 2048) != 0 ? false : divider, (mask & 4096) != 0 ? null : subTitle, (mask & 8192) != 0 ? true : enable, (mask & 16384) != 0 ? false : loading, (32768 & mask) != 0 ? null : disableClickListener, (65536 & mask) != 0 ? null : backgroundColor, (mask & 131072) != 0 ? null : marginStart, (mask & 262144) != 0 ? null : marginEnd, (mask & 524288) != 0 ? false : blockBegin, (1048576 & mask) != 0 ? false : blockEnd, (mask & 2097152) != 0 ? null : colorIcon, (mask & 4194304) != 0 ? null : iconUrl, (mask & 8388608) != 0 ? null : subTitleMaxLines);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public BadgeBuilder getIcon() {
        return this.icon;
    }

    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public Object getTag() {
        return this.tag;
    }

    /**
     * Returns the stored visibility flag, not the enable flag; callers that need enable must use
     * isEnable.
     */
    @Override
    public boolean isEnabled() {
        return this.visibility;
    }

    public final View getCustomView() {
        return this.customView;
    }

    public final View getLoadingView() {
        return this.loadingView;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getShowArrow() {
        return this.showArrow;
    }

    public final boolean getShowAlertBadge() {
        return this.showAlertBadge;
    }

    @Override
    public ActionStyle getCellVariant() {
        return this.cellVariant;
    }

    @Override
    public boolean isDivider() {
        return this.divider;
    }

    @Override
    public String getSubTitle() {
        return this.subTitle;
    }

    /**
     * This is separate from isEnabled and returns the enable argument. The mask constructor sets
     * it to true when bit 8192 is set.
     */
    @Override
    public boolean isEnable() {
        return this.enable;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public View.OnClickListener getDisableClickListener() {
        return this.disableClickListener;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final Integer getMarginStart() {
        return this.marginStart;
    }

    public final Integer getMarginEnd() {
        return this.marginEnd;
    }

    @Override
    public boolean isBlockBegin() {
        return this.blockBegin;
    }

    @Override
    public boolean isBlockEnd() {
        return this.blockEnd;
    }

    public final BadgeBuilder getColorIcon() {
        return this.colorIcon;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Returns subTitleMaxLines. toString and copy$default also read that value through this
     * getter.
     */
    @Override
    public Integer getBadgeCount() {
        return this.subTitleMaxLines;
    }

    /**
     * Equality is decided entirely by the base class. No comparison of the fields held only here
     * is added, although hashCode below mixes in all 24 values.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    // Copy with defaults: each set bit in mask keeps the current value of that property
    public static DisclosureItem copy$default(DisclosureItem disclosureItem, String title, BadgeBuilder icon, View.OnClickListener onClickListener, Object tag, boolean visibility, View customView, View loadingView, String label, boolean showArrow, boolean showAlertBadge, ActionStyle cellVariant, boolean divider, String subTitle, boolean enable, boolean loading, View.OnClickListener disableClickListener, Integer backgroundColor, Integer marginStart, Integer marginEnd, boolean blockBegin, boolean blockEnd, BadgeBuilder colorIcon, String iconUrl, Integer subTitleMaxLines, int mask, Object ignored) {
        // Unlike the mask constructor, bit 1 here does cover title. For example, mask 16773119
        // (all 24 bits set except 4096) keeps every current property except subTitle, which takes
        // the passed argument. The ignored parameter is never read. The result comes from copy, so
        // the title and cellVariant null checks still run.
        return disclosureItem.copy((mask & 1) != 0 ? disclosureItem.getTitle() : title, (mask & 2) != 0 ? disclosureItem.getIcon() : icon, (mask & 4) != 0 ? disclosureItem.getOnClickListener() : onClickListener, (mask & 8) != 0 ? disclosureItem.getTag() : tag, (mask & 16) != 0 ? disclosureItem.isEnabled() : visibility, (mask & 32) != 0 ? disclosureItem.customView : customView, (mask & 64) != 0 ? disclosureItem.loadingView : loadingView, (mask & 128) != 0 ? disclosureItem.label : label, (mask & 256) != 0 ? disclosureItem.showArrow : showArrow, (mask & 512) != 0 ? disclosureItem.showAlertBadge : showAlertBadge, (mask & 1024) != 0 ? disclosureItem.getCellVariant() : cellVariant, (mask & 2048) != 0 ? disclosureItem.isDivider() : divider, (mask & 4096) != 0 ? disclosureItem.getSubTitle() : subTitle, (mask & 8192) != 0 ? disclosureItem.isEnable() : enable, (mask & 16384) != 0 ? disclosureItem.isLoading() : loading, (mask & 32768) != 0 ? disclosureItem.getDisableClickListener() : disableClickListener, (mask & 65536) != 0 ? disclosureItem.backgroundColor : backgroundColor, (mask & 131072) != 0 ? disclosureItem.marginStart : marginStart, (mask & 262144) != 0 ? disclosureItem.marginEnd : marginEnd, (mask & 524288) != 0 ? disclosureItem.isBlockBegin() : blockBegin, (mask & 1048576) != 0 ? disclosureItem.isBlockEnd() : blockEnd, (mask & 2097152) != 0 ? disclosureItem.colorIcon : colorIcon, (mask & 4194304) != 0 ? disclosureItem.iconUrl : iconUrl, (mask & 8388608) != 0 ? disclosureItem.getBadgeCount() : subTitleMaxLines);
    }

    @Override
    public int hashCode() {
        // Values are folded with multiply-by-31 in declaration order: a null reference adds 0, a
        // boolean adds 1 or 0, and the last term is added without a further multiply. The title
        // needs no null guard because the constructor rejects null. For example, a title of "a"
        // (hash 97) starts result at 3007.
        int result = getTitle().hashCode() * 31;
        result = (result + (getIcon() == null ? 0 : getIcon().hashCode())) * 31;
        result = (result + (getOnClickListener() == null ? 0 : getOnClickListener().hashCode())) * 31;
        result = (result + (getTag() == null ? 0 : getTag().hashCode())) * 31;
        result = (result + (isEnabled() ? 1 : 0)) * 31;
        View view = this.customView;
        result = (result + (view == null ? 0 : view.hashCode())) * 31;
        View view2 = this.loadingView;
        result = (result + (view2 == null ? 0 : view2.hashCode())) * 31;
        result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
        result = (result + (this.showArrow ? 1 : 0)) * 31;
        result = (result + (this.showAlertBadge ? 1 : 0)) * 31;
        // cellVariant is hashed without a null guard, which relies on the constructor check.
        result = (result + getCellVariant().hashCode()) * 31;
        result = (result + (isDivider() ? 1 : 0)) * 31;
        result = (result + (getSubTitle() == null ? 0 : getSubTitle().hashCode())) * 31;
        result = (result + (isEnable() ? 1 : 0)) * 31;
        result = (result + (isLoading() ? 1 : 0)) * 31;
        result = (result + (getDisableClickListener() == null ? 0 : getDisableClickListener().hashCode())) * 31;
        result = (result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode())) * 31;
        Integer num = this.marginStart;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        result = (result + (this.marginEnd == null ? 0 : this.marginEnd.hashCode())) * 31;
        result = (result + (isBlockBegin() ? 1 : 0)) * 31;
        result = (result + (isBlockEnd() ? 1 : 0)) * 31;
        result = (result + (this.colorIcon == null ? 0 : this.colorIcon.hashCode())) * 31;
        String str = this.iconUrl;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        // The final term, subTitleMaxLines read through getBadgeCount, is added without the
        // trailing multiply by 31.
        return result + (getBadgeCount() == null ? 0 : getBadgeCount().hashCode());
    }

    @Override
    public String toString() {
        // The labels follow the constructor parameter names. So "visibility" prints isEnabled()
        // and "subTitleMaxLines" prints getBadgeCount(), even though the getters are named
        // differently.
        return "DisclosureItem(title=" + getTitle() + ", icon=" + getIcon() + ", onClickListener=" + getOnClickListener() + ", tag=" + getTag() + ", visibility=" + isEnabled() + ", customView=" + this.customView + ", loadingView=" + this.loadingView + ", label=" + this.label + ", showArrow=" + this.showArrow + ", showAlertBadge=" + this.showAlertBadge + ", cellVariant=" + getCellVariant() + ", divider=" + isDivider() + ", subTitle=" + getSubTitle() + ", enable=" + isEnable() + ", loading=" + isLoading() + ", disableClickListener=" + getDisableClickListener() + ", backgroundColor=" + this.backgroundColor + ", marginStart=" + this.marginStart + ", marginEnd=" + this.marginEnd + ", blockBegin=" + isBlockBegin() + ", blockEnd=" + isBlockEnd() + ", colorIcon=" + this.colorIcon + ", iconUrl=" + this.iconUrl + ", subTitleMaxLines=" + getBadgeCount() + ')';
    }

    /**
     * The two null checks run here before any object exists, then run again inside the primary
     * constructor. All arguments go to the constructor in the same order, including blockBegin
     * before blockEnd.
     */
    public final DisclosureItem copy(String title2, BadgeBuilder icon2, View.OnClickListener onClickListener2, Object tag2, boolean visibility2, View customView2, View loadingView2, String label2, boolean showArrow2, boolean showAlertBadge2, ActionStyle cellVariant2, boolean divider2, String subTitle2, boolean enable2, boolean isLoading, View.OnClickListener disableClickListener2, Integer backgroundColor2, Integer marginStart2, Integer marginEnd2, boolean blockBegin2, boolean blockEnd2, BadgeBuilder colorIcon2, String iconUrl2, Integer subTitleMaxLines2) {
        Intrinsics.checkNotNullParameter(title2, "title");
        Intrinsics.checkNotNullParameter(cellVariant2, "cellVariant");
        return new DisclosureItem(title2, icon2, onClickListener2, tag2, visibility2, customView2, loadingView2, label2, showArrow2, showAlertBadge2, cellVariant2, divider2, subTitle2, enable2, isLoading, disableClickListener2, backgroundColor2, marginStart2, marginEnd2, blockBegin2, blockEnd2, colorIcon2, iconUrl2, subTitleMaxLines2);
    }
}
