/*
 * Holds display settings for a search bar paired with a text view, like TuxIconSearchBarState but
 * with a hint instead of a maximum length. Style starts as PRIMARY, sizes and margins at zero, and
 * the click listener and hint at null. Only textView and searchBar have setters, and neither has a
 * getter.
 */
package app.evvaria;

import android.view.View;

import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.search.TuxSearchBar;

public final class TuxTextSearchBarState extends EvvaRiaConfig {
    private EvvaRiaConfig.ButtonStyle style = EvvaRiaConfig.ButtonStyle.PRIMARY;
    private int iconSize;
    private int leftMargin;
    private View.OnClickListener onClickListener;
    private int rightMargin;
    private TuxSearchBar searchBar;
    private TuxTextView textView;
    private int topMargin;

    public TuxTextSearchBarState() {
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

    public final String getHint() {
        return this.hint;
    }

    /**
     * Declared after getHint, which Java allows because field order does not matter. The value
     * stays null until assigned.
     */
    private String hint;

    public final void setTextView(TuxTextView tuxTextView) {
        this.textView = tuxTextView;
    }

    public final void setSearchBar(TuxSearchBar tuxSearchBar) {
        this.searchBar = tuxSearchBar;
    }
}
