/*
 * Cell item that adds a text, a yellow-dot flag, an image URL and a color icon to the usual cell
 * properties. It keeps its own private copy of every cell property and overrides CellItem's
 * getters to return those copies. Its one constructor is protected and takes no arguments, passing
 * null or false for each CellItem argument. equals is left to CellItem, while hashCode and
 * toString combine the fields declared here.
 */
package app.disclosure;

import android.view.View;

import app.drawable.BadgeBuilder;
import app.textcell.accessory.ActionStyle;

public final class LabelItem extends CellItem {
    private String text;
    private boolean yellowDot;
    private String imageUrl;
    private BadgeBuilder colorIcon;

    public final String getText() {
        return text;
    }

    public final boolean getYellowDot() {
        return yellowDot;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final BadgeBuilder getColorIcon() {
        return colorIcon;
    }

    
    /**
     * Cell properties held by this class; the overriding getters below return these fields.
     */
    private String title;
    private ActionStyle cellVariant;
    private BadgeBuilder icon;
    private boolean divider;
    private boolean visibility;
    private String subTitle;
    private boolean enable;
    private boolean loading;
    private View.OnClickListener onClickListener;
    private View.OnClickListener disableClickListener;
    private Object tag;
    private boolean blockBegin;
    private boolean blockEnd;
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ActionStyle getCellVariant() {
        return cellVariant;
    }

    @Override
    public BadgeBuilder getIcon() {
        return icon;
    }

    @Override
    public boolean isDivider() {
        return divider;
    }

    
    /**
     * Returns the visibility field, which toString prints as visibility; the enable field comes
     * from isEnable instead.
     */
    @Override
    public boolean isEnabled() {
        return visibility;
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public boolean isEnable() {
        return enable;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public View.OnClickListener getDisableClickListener() {
        return disableClickListener;
    }

    
    public Object getTag() {
        return tag;
    }

    @Override
    public boolean isBlockBegin() {
        return blockBegin;
    }

    @Override
    public boolean isBlockEnd() {
        return blockEnd;
    }

    /**
     * Delegates wholly to CellItem.equals, so the rule for which values count toward equality
     * lives there.
     */
    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Every reference adds 0 when null, and each boolean adds 1
        // or 0.
        int result = text == null ? 0 : text.hashCode();
        // For example, text "a" (hash 97) with yellowDot true gives 31 * 97 + 1 = 3008 at this
        // step.
        result = 31 * result + (yellowDot ? 1 : 0);
        result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = 31 * result + (colorIcon == null ? 0 : colorIcon.hashCode());
        result = 31 * result + (getTitle() == null ? 0 : getTitle().hashCode());
        // title and cellVariant get null checks here, since this class's constructor passes null
        // for both.
        result = 31 * result + (getCellVariant() == null ? 0 : getCellVariant().hashCode());
        result = 31 * result + (getIcon() == null ? 0 : getIcon().hashCode());
        result = 31 * result + (isDivider() ? 1 : 0);
        result = 31 * result + (isEnabled() ? 1 : 0);
        result = 31 * result + (getSubTitle() == null ? 0 : getSubTitle().hashCode());
        result = 31 * result + (isEnable() ? 1 : 0);
        result = 31 * result + (isLoading() ? 1 : 0);
        result = 31 * result + (getOnClickListener() == null ? 0 : getOnClickListener().hashCode());
        result = 31 * result + (getDisableClickListener() == null ? 0 : getDisableClickListener().hashCode());
        result = 31 * result + (getTag() == null ? 0 : getTag().hashCode());
        result = 31 * result + (isBlockBegin() ? 1 : 0);
        result = 31 * result + (isBlockEnd() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the four values declared here first, then the cell properties, with isEnabled's
        // result labeled visibility.
        return "LabelItem(text=" + text + ", yellowDot=" + yellowDot + ", imageUrl=" + imageUrl + ", colorIcon=" + colorIcon + ", title=" + getTitle() + ", cellVariant=" + getCellVariant() + ", icon=" + getIcon() + ", divider=" + isDivider() + ", visibility=" + isEnabled() + ", subTitle=" + getSubTitle() + ", enable=" + isEnable() + ", loading=" + isLoading() + ", onClickListener=" + getOnClickListener() + ", disableClickListener=" + getDisableClickListener() + ", tag=" + getTag() + ", blockBegin=" + isBlockBegin() + ", blockEnd=" + isBlockEnd() + ")";
    }

    
    /**
     * Assigns none of this class's fields, so each keeps its Java default of null or false.
     */
    protected LabelItem() {
        super(null, null, null, false, false, null, false, false, null, null, null, false, false, null, null);
    }
}
