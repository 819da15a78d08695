/*
 * Data holder for one list cell, built as a CellItem subclass. It carries a title, icon, click
 * handlers, tag, visibility and enable flags, an optional custom view, a label, arrow and
 * alert-badge flags, event data, a background, a cell style, block markers and an icon URL. Each
 * value is passed once to CellItem's constructor and also kept in a final field here, and the
 * overriding getters read these local fields. The mask constructor and copy$default let callers
 * leave arguments out, filling them from defaults or from an existing item. equals, hashCode and
 * toString each cover all 23 values in constructor order.
 */
package app.disclosure;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Map;

import app.drawable.BadgeBuilder;
import app.textcell.accessory.ActionStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set once in the constructor, so a changed value needs a new object from
 * copy or copy$default. The Map, View and Drawable references are stored as given, not duplicated.
 */
public final class ExposeItem extends CellItem {
    private final Object tag;
    private final String title;
    private final BadgeBuilder icon;
    private final ActionStyle cellVariant;
    private final boolean divider;
    /**
     * Read back through isEnabled, and printed by toString under the name visibility. It is
     * separate from enable, which isEnable returns.
     */
    private final boolean visibility;
    private final String subTitle;
    private final boolean enable;
    private final boolean loading;
    private final View.OnClickListener onClickListener;
    private final View.OnClickListener disableClickListener;
    private final boolean blockBegin;
    private final boolean blockEnd;
    private final View customView;
    /**
     * 文字标签
     */
    private final String label;
    /**
     * 是否显示箭头
     */
    private final boolean showArrow;
    /**
     * 小红点标识
     */
    private final boolean showAlertBadge;
    private final String eventName;
    /**
     * Compared and hashed through Map.equals and Map.hashCode, so two items whose maps hold equal
     * entries match even when the map objects differ.
     */
    private final Map<String, String> eventMap;
    private final String enterFrom;
    private final String actionType;
    /**
     * 背景
     */
    private final Drawable background;
    private final String iconUrl;

    public ExposeItem(String title, BadgeBuilder icon, View.OnClickListener onClickListener, Object tag, boolean visibility, View customView, String label, boolean showArrow, boolean showAlertBadge, String eventName, Map<String, String> eventMap, String enterFrom, String actionType, Drawable background, ActionStyle cellVariant, boolean divider, String subTitle, boolean enable, boolean loading, View.OnClickListener disableClickListener, boolean blockBegin, boolean blockEnd, String iconUrl) {
        // The same arguments go to CellItem's constructor, followed by nulls and a constant for
        // its trailing parameters. This constructor makes no null checks of its own; copy is where
        // a null title or cellVariant is rejected.
        super(title, cellVariant, icon, visibility, divider, subTitle, enable, loading, onClickListener, disableClickListener, tag, blockBegin, blockEnd, null, null, 24576, null);
        // Each value is kept here as well, because the overriding getters below read these fields.
        this.title = title;
        this.icon = icon;
        this.onClickListener = onClickListener;
        this.tag = tag;
        this.visibility = visibility;
        this.customView = customView;
        this.label = label;
        this.showArrow = showArrow;
        this.showAlertBadge = showAlertBadge;
        this.eventName = eventName;
        this.eventMap = eventMap;
        this.enterFrom = enterFrom;
        this.actionType = actionType;
        this.background = background;
        this.cellVariant = cellVariant;
        this.divider = divider;
        this.subTitle = subTitle;
        this.enable = enable;
        this.loading = loading;
        this.disableClickListener = disableClickListener;
        this.blockBegin = blockBegin;
        this.blockEnd = blockEnd;
        this.iconUrl = iconUrl;
    }

    /**
     * Fills defaults by bit. When a bit of i is set, the matching argument is ignored and
     * replaced: null for references, ActionStyle.NORMAL for cellVariant, true for visibility,
     * showArrow and enable, and false for the other booleans. Bit 1 is never tested, so title is
     * always taken as passed. For example, i = 144 (16 + 128) forces visibility and showArrow to
     * true and keeps every other argument.
     */
    public /* synthetic */ ExposeItem(String title, BadgeBuilder icon, View.OnClickListener onClickListener, Object tag, boolean visibility, View customView, String label, boolean showArrow, boolean showAlertBadge, String eventName, Map eventMap, String enterFrom, String actionType, Drawable background, ActionStyle cellVariant, boolean divider, String subTitle, boolean enable, boolean loading, View.OnClickListener disableClickListener, boolean blockBegin, boolean blockEnd, String iconUrl, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order: 2 for icon, 4 for onClickListener, 8 for tag, and so on,
        // doubling up to 4194304 for iconUrl, the 23rd parameter.
        this(title, (i & 2) != 0 ? null : icon, (i & 4) != 0 ? null : onClickListener, (i & 8) != 0 ? null : tag, (i & 16) != 0 ? true : visibility, (i & 32) != 0 ? null : customView, (i & 64) != 0 ? null : label, (i & 128) != 0 ? true : showArrow, (i & 256) != 0 ? false : showAlertBadge, (i & 512) != 0 ? null : eventName, (i & 1024) != 0 ? null : eventMap, (i & 2048) != 0 ? null : enterFrom, (i & 4096) != 0 ? null : actionType, (i & 8192) != 0 ? null : background, (i & 16384) != 0 ? ActionStyle.NORMAL : cellVariant, (i & 32768) != 0 ? false : divider, (i & 65536) != 0 ? null : subTitle, (i & 131072) != 0 ? true : enable, (i & 262144) != 0 ? false : loading, (i & 524288) != 0 ? null : disableClickListener, (i & 1048576) != 0 ? false : blockBegin, (i & 2097152) != 0 ? false : blockEnd, (i & 4194304) != 0 ? null : iconUrl);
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
     * Returns the visibility flag, not enable; use isEnable for the enable flag.
     */
    @Override
    public boolean isEnabled() {
        return this.visibility;
    }

    public final View getCustomView() {
        return this.customView;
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

    public final Drawable getBackground() {
        return this.background;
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

    
    @Override
    public boolean isBlockBegin() {
        return this.blockBegin;
    }

    
    @Override
    public boolean isBlockEnd() {
        return this.blockEnd;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Uses the same bit positions as the mask constructor, but a set bit takes the value from
     * exposeItem instead of a default, and bit 1 does cover title. Values with overriding getters
     * are read through them, and the rest come straight from the fields. For example, i = 65537 (1
     * + 65536) keeps the old title and subTitle and takes every other value from the arguments.
     */
    public static /* synthetic */ ExposeItem copy$default(ExposeItem exposeItem, String title, BadgeBuilder icon, View.OnClickListener onClickListener, Object tag, boolean visibility, View customView, String label, boolean showArrow, boolean showAlertBadge, String eventName, Map eventMap, String enterFrom, String actionType, Drawable background, ActionStyle cellVariant, boolean divider, String subTitle, boolean enable, boolean loading, View.OnClickListener disableClickListener, boolean blockBegin, boolean blockEnd, String iconUrl, int i, Object obj) {
        return exposeItem.copy((i & 1) != 0 ? exposeItem.getTitle() : title, (i & 2) != 0 ? exposeItem.getIcon() : icon, (i & 4) != 0 ? exposeItem.getOnClickListener() : onClickListener, (i & 8) != 0 ? exposeItem.getTag() : tag, (i & 16) != 0 ? exposeItem.isEnabled() : visibility, (i & 32) != 0 ? exposeItem.customView : customView, (i & 64) != 0 ? exposeItem.label : label, (i & 128) != 0 ? exposeItem.showArrow : showArrow, (i & 256) != 0 ? exposeItem.showAlertBadge : showAlertBadge, (i & 512) != 0 ? exposeItem.eventName : eventName, (i & 1024) != 0 ? exposeItem.eventMap : eventMap, (i & 2048) != 0 ? exposeItem.enterFrom : enterFrom, (i & 4096) != 0 ? exposeItem.actionType : actionType, (i & 8192) != 0 ? exposeItem.background : background, (i & 16384) != 0 ? exposeItem.getCellVariant() : cellVariant, (i & 32768) != 0 ? exposeItem.isDivider() : divider, (i & 65536) != 0 ? exposeItem.getSubTitle() : subTitle, (i & 131072) != 0 ? exposeItem.isEnable() : enable, (i & 262144) != 0 ? exposeItem.isLoading() : loading, (i & 524288) != 0 ? exposeItem.getDisableClickListener() : disableClickListener, (i & 1048576) != 0 ? exposeItem.isBlockBegin() : blockBegin, (i & 2097152) != 0 ? exposeItem.isBlockEnd() : blockEnd, (i & 4194304) != 0 ? exposeItem.iconUrl : iconUrl);
    }

    /**
     * A null title or cellVariant makes the Kotlin parameter check throw before any object is
     * built; every other argument may be null.
     */
    public final ExposeItem copy(String title, BadgeBuilder icon, View.OnClickListener onClickListener, Object tag, boolean visibility, View customView, String label, boolean showArrow, boolean showAlertBadge, String eventName, Map<String, String> eventMap, String enterFrom, String actionType, Drawable background, ActionStyle cellVariant, boolean divider, String subTitle, boolean enable, boolean loading, View.OnClickListener disableClickListener, boolean blockBegin, boolean blockEnd, String iconUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cellVariant, "cellVariant");
        return new ExposeItem(title, icon, onClickListener, tag, visibility, customView, label, showArrow, showAlertBadge, eventName, eventMap, enterFrom, actionType, background, cellVariant, divider, subTitle, enable, loading, disableClickListener, blockBegin, blockEnd, iconUrl);
    }

    @Override
    public String toString() {
        // Values are read into locals first, then joined in constructor order, with isEnabled's
        // result printed as visibility. Listeners, views and drawables appear through their own
        // toString.
        String title = getTitle();
        BadgeBuilder icon = getIcon();
        View.OnClickListener onClickListener = getOnClickListener();
        Object tag = getTag();
        boolean isEnabled = isEnabled();
        View customView = this.customView;
        String label = this.label;
        boolean showArrow = this.showArrow;
        boolean showAlertBadge = this.showAlertBadge;
        String eventName = this.eventName;
        Map<String, String> eventMap = this.eventMap;
        String enterFrom = this.enterFrom;
        String actionType = this.actionType;
        Drawable background = this.background;
        ActionStyle cellVariant = getCellVariant();
        boolean isDivider = isDivider();
        String subTitle = getSubTitle();
        boolean isEnable = isEnable();
        boolean isLoading = isLoading();
        View.OnClickListener disableClickListener = getDisableClickListener();
        boolean isBlockBegin = isBlockBegin();
        boolean isBlockEnd = isBlockEnd();
        String iconUrl = this.iconUrl;
        return "ExposeItem(title=" + title + ", icon=" + icon + ", onClickListener=" + onClickListener + ", tag=" + tag + ", visibility=" + isEnabled + ", customView=" + customView + ", label=" + label + ", showArrow=" + showArrow + ", showAlertBadge=" + showAlertBadge + ", eventName=" + eventName + ", eventMap=" + eventMap + ", enterFrom=" + enterFrom + ", actionType=" + actionType + ", background=" + background + ", cellVariant=" + cellVariant + ", divider=" + isDivider + ", subTitle=" + subTitle + ", enable=" + isEnable + ", loading=" + isLoading + ", disableClickListener=" + disableClickListener + ", blockBegin=" + isBlockBegin + ", blockEnd=" + isBlockEnd + ", iconUrl=" + iconUrl + ")";
    }

    @Override
    public boolean equals(Object obj) {
        // Checks identity first, then type, then each value in constructor order, returning false
        // at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExposeItem)) {
            return false;
        }
        ExposeItem exposeItem = (ExposeItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(getTitle(), exposeItem.getTitle())) {
            return false;
        }
        if (!Intrinsics.areEqual(getIcon(), exposeItem.getIcon())) {
            return false;
        }
        if (!Intrinsics.areEqual(getOnClickListener(), exposeItem.getOnClickListener())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTag(), exposeItem.getTag())) {
            return false;
        }
        if (isEnabled() != exposeItem.isEnabled()) {
            return false;
        }
        // Values without overriding getters, from customView to background, are read straight from
        // the other item's private fields, which works because both objects are ExposeItem.
        if (!Intrinsics.areEqual(this.customView, exposeItem.customView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, exposeItem.label)) {
            return false;
        }
        if (this.showArrow != exposeItem.showArrow) {
            return false;
        }
        if (this.showAlertBadge != exposeItem.showAlertBadge) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventName, exposeItem.eventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventMap, exposeItem.eventMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enterFrom, exposeItem.enterFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionType, exposeItem.actionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, exposeItem.background)) {
            return false;
        }
        // cellVariant is compared by reference with !=, not with equals.
        if (getCellVariant() != exposeItem.getCellVariant()) {
            return false;
        }
        if (isDivider() != exposeItem.isDivider()) {
            return false;
        }
        if (!Intrinsics.areEqual(getSubTitle(), exposeItem.getSubTitle())) {
            return false;
        }
        if (isEnable() != exposeItem.isEnable()) {
            return false;
        }
        if (isLoading() != exposeItem.isLoading()) {
            return false;
        }
        if (!Intrinsics.areEqual(getDisableClickListener(), exposeItem.getDisableClickListener())) {
            return false;
        }
        if (isBlockBegin() != exposeItem.isBlockBegin()) {
            return false;
        }
        if (isBlockEnd() != exposeItem.isBlockEnd()) {
            return false;
        }
        return Intrinsics.areEqual(this.iconUrl, exposeItem.iconUrl);
    }

    @Override
    public int hashCode() {
        // Starts from the title's hash with no null check, so a null title makes this throw. copy
        // rejects null titles before construction.
        int result = getTitle().hashCode();
        // Each further value multiplies the running result by 31 and adds its own hash: 0 for
        // null, and 1 or 0 for booleans. int overflow simply wraps. For example, title "a" (hash
        // 97) with a null icon gives 31 * 97 + 0 = 3007 at this step.
        result = 31 * result + (getIcon() == null ? 0 : getIcon().hashCode());
        result = 31 * result + (getOnClickListener() == null ? 0 : getOnClickListener().hashCode());
        result = 31 * result + (getTag() == null ? 0 : getTag().hashCode());
        result = 31 * result + (isEnabled() ? 1 : 0);
        result = 31 * result + (this.customView == null ? 0 : this.customView.hashCode());
        result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
        result = 31 * result + (this.showArrow ? 1 : 0);
        result = 31 * result + (this.showAlertBadge ? 1 : 0);
        result = 31 * result + (this.eventName == null ? 0 : this.eventName.hashCode());
        result = 31 * result + (this.eventMap == null ? 0 : this.eventMap.hashCode());
        result = 31 * result + (this.enterFrom == null ? 0 : this.enterFrom.hashCode());
        result = 31 * result + (this.actionType == null ? 0 : this.actionType.hashCode());
        result = 31 * result + (this.background == null ? 0 : this.background.hashCode());
        // Hashed without a null check, in line with copy's check on cellVariant.
        result = 31 * result + getCellVariant().hashCode();
        result = 31 * result + (isDivider() ? 1 : 0);
        result = 31 * result + (getSubTitle() == null ? 0 : getSubTitle().hashCode());
        result = 31 * result + (isEnable() ? 1 : 0);
        result = 31 * result + (isLoading() ? 1 : 0);
        result = 31 * result + (getDisableClickListener() == null ? 0 : getDisableClickListener().hashCode());
        result = 31 * result + (isBlockBegin() ? 1 : 0);
        result = 31 * result + (isBlockEnd() ? 1 : 0);
        result = 31 * result + (this.iconUrl == null ? 0 : this.iconUrl.hashCode());
        return result;
    }
}
