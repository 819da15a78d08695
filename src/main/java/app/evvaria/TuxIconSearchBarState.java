/*
 * Holds display settings for a search bar with an icon view. The getters return the field values,
 * which start as PRIMARY style, zero size and margins, and a null click listener. In this class
 * only iconView and searchBar have setters, and neither has a getter.
 */
package app.evvaria;

import android.view.View;

import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.search.TuxSearchBar;

public final class TuxIconSearchBarState extends EvvaRiaConfig {
    private EvvaRiaConfig.ButtonStyle style = EvvaRiaConfig.ButtonStyle.PRIMARY;
    private int iconSize;
    private int leftMargin;
    private View.OnClickListener onClickListener;
    private TuxIconView iconView;
    private int maxLength;
    private TuxSearchBar searchBar;
    private int rightMargin;
    private int topMargin;

    public TuxIconSearchBarState() {
    }

    public final EvvaRiaConfig.ButtonStyle getStyle() {
        return this.style;
    }

    public final int getIconSize() {
        return this.iconSize;
    }

    public final int getLeftMargin() {
        return this.leftMargin;
    }

    public final int getRightMargin() {
        return this.rightMargin;
    }

    public final int getTopMargin() {
        return this.topMargin;
    }

    public final View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    /**
     * Stores the view reference only; the view itself is not modified here.
     */
    public final void setIconView(TuxIconView tuxIconView) {
        this.iconView = tuxIconView;
    }

    public final void setSearchBar(TuxSearchBar tuxSearchBar) {
        this.searchBar = tuxSearchBar;
    }
}
