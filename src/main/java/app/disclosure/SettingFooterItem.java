/*
 * Immutable model of the footer row, with data-class-style helpers. The mask constructor fills
 * defaults for arguments whose bit is set. copy$default builds a new item, taking masked arguments
 * from an existing one. equals and hashCode compare all ten fields.
 */
package app.disclosure;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The settings list's footer row (SettingFooterCell): a secondary text (the version) that is always
 * shown, and a primary text (the user info) shown as visibility says, each with its click listener,
 * on the given background colour. The id is the row's identity in the list.
 */
public final class SettingFooterItem extends IdentifiedItem {
    private final String id;
    private final int backgroundColor;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final String secondaryText;
    /**
     * A View visibility constant for the primary text only.
     */
    private final int visibility;
    private final String primaryText;
    /**
     * Kept only for equality, hashing and copying; no getter reads it.
     */
    private final boolean divider;
    private final boolean visible;
    private final Object tag;

    public SettingFooterItem(String id, int backgroundColor, View.OnClickListener primaryClickListener,
                             View.OnClickListener secondaryClickListener, String secondaryText, int visibility,
                             String primaryText, boolean divider, boolean visible, Object tag) {
        // The base class receives a fixed false plus the same visible, tag and id kept here.
        super(false, visible, tag, id);
        this.id = id;
        this.backgroundColor = backgroundColor;
        this.primaryClickListener = primaryClickListener;
        this.secondaryClickListener = secondaryClickListener;
        this.secondaryText = secondaryText;
        this.visibility = visibility;
        this.primaryText = primaryText;
        this.divider = divider;
        this.visible = visible;
        this.tag = tag;
    }

    /**
     * Each mask bit takes that argument's default: no id (a fresh one), no colour, no listeners,
     * no texts, the primary text gone, no divider, visible, no tag.
     */
    public SettingFooterItem(String id, int backgroundColor, View.OnClickListener primaryClickListener,
                             View.OnClickListener secondaryClickListener, String secondaryText, int visibility,
                             String primaryText, boolean divider, boolean visible, Object tag, int mask,
                             DefaultConstructorMarker marker) {
        // Bit n (1, 2, 4, …, 512) covers the n-th argument in order. For example, mask 33 (1 | 32)
        // gives a random UUID id and View.GONE visibility, while the other eight arguments are
        // used as passed.
        this((mask & 1) != 0 ? java.util.UUID.randomUUID().toString() : id,
                (mask & 2) != 0 ? 0 : backgroundColor,
                (mask & 4) != 0 ? null : primaryClickListener,
                (mask & 8) != 0 ? null : secondaryClickListener,
                (mask & 16) != 0 ? "" : secondaryText,
                (mask & 32) != 0 ? View.GONE : visibility,
                (mask & 64) != 0 ? "" : primaryText,
                (mask & 128) != 0 ? false : divider,
                (mask & 256) != 0 ? true : visible,
                (mask & 512) != 0 ? null : tag);
    }

    /** A copy with the arguments whose mask bit is set taken from item. */
    public static SettingFooterItem copy$default(SettingFooterItem item, String id, int backgroundColor,
                                                 View.OnClickListener primaryClickListener,
                                                 View.OnClickListener secondaryClickListener, String secondaryText,
                                                 int visibility, String primaryText, boolean divider, boolean visible,
                                                 Object tag, int mask, Object marker) {
        // Here a set bit keeps the item's value and a clear bit takes the passed one. For example,
        // mask 959 (1023 minus 64) copies everything but primaryText; the marker is ignored.
        return new SettingFooterItem((mask & 1) != 0 ? item.id : id,
                (mask & 2) != 0 ? item.backgroundColor : backgroundColor,
                (mask & 4) != 0 ? item.primaryClickListener : primaryClickListener,
                (mask & 8) != 0 ? item.secondaryClickListener : secondaryClickListener,
                (mask & 16) != 0 ? item.secondaryText : secondaryText,
                (mask & 32) != 0 ? item.visibility : visibility,
                (mask & 64) != 0 ? item.primaryText : primaryText,
                (mask & 128) != 0 ? item.divider : divider,
                (mask & 256) != 0 ? item.visible : visible,
                (mask & 512) != 0 ? item.tag : tag);
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final View.OnClickListener getPrimaryClickListener() {
        return this.primaryClickListener;
    }

    public final View.OnClickListener getSecondaryClickListener() {
        return this.secondaryClickListener;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    /** The primary text's View visibility. */
    public final int getVisibility() {
        return this.visibility;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    /** The text the footer copies: the primary text. */
    public final String getFooterText() {
        // Returns the same value as getPrimaryText.
        return this.primaryText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingFooterItem)) {
            return false;
        }
        SettingFooterItem o = (SettingFooterItem) other;
        // Listeners are compared with equals, so items holding different listener instances are
        // unequal unless those listeners define equality.
        return java.util.Objects.equals(id, o.id) && backgroundColor == o.backgroundColor
                && java.util.Objects.equals(primaryClickListener, o.primaryClickListener)
                && java.util.Objects.equals(secondaryClickListener, o.secondaryClickListener)
                && java.util.Objects.equals(secondaryText, o.secondaryText) && visibility == o.visibility
                && java.util.Objects.equals(primaryText, o.primaryText) && divider == o.divider
                && visible == o.visible && java.util.Objects.equals(tag, o.tag);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the ten fields equals compares, keeping the two consistent.
        return java.util.Objects.hash(id, backgroundColor, primaryClickListener, secondaryClickListener,
                secondaryText, visibility, primaryText, divider, visible, tag);
    }
}
