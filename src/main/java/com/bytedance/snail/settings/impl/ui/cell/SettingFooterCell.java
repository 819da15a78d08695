/*
 * Builds the footer row of a settings list. createView inflates the footer layout and keeps its
 * root only when it is a RelativeLayout. onViewCreated looks up the two text views inside that
 * root and wires their clicks, and onBind copies the item's colour, visibility and texts onto
 * them. Click handlers read the item's listeners at tap time, so binding a different item changes
 * which listener runs without rewiring.
 */
package com.bytedance.snail.settings.impl.ui.cell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.tux.input.TuxTextView;

import app.compat.CompatHelper;

import app.disclosure.SettingFooterItem;
import com.bytedance.ies.powerlist.PowerCell;

import settingsres.R;

public final class SettingFooterCell extends PowerCell<SettingFooterItem> {

    /**
     * Set by createView; when the root is not a RelativeLayout it stays null, neither text view is
     * found, and binding only reaches the base call.
     */
    private RelativeLayout rootLayout;

    private TuxTextView primaryTextView;

    private TuxTextView secondaryTextView;

    /**
     * Each field is reset to null before its lookup, so a missing root or id leaves it null rather
     * than stale.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        primaryTextView = null;
        if (rootLayout != null) {
            primaryTextView = (TuxTextView)(rootLayout.findViewById(R.id.footer_primary_text));
        }
        if (primaryTextView != null) {
            primaryTextView.setOnClickListener(view -> onPrimaryClick(this, view));
        }
        secondaryTextView = null;
        if (rootLayout != null) {
            secondaryTextView = (TuxTextView)(rootLayout.findViewById(R.id.footer_secondary_text));
        }
        if (secondaryTextView != null) {
            secondaryTextView.setOnClickListener(view -> onSecondaryClick(this, view));
        }
    }

    @Override
    public void onBind(SettingFooterItem t) {
        super.onBind(t);
        RelativeLayout layout = rootLayout;
        if (layout != null) {
            layout.setBackgroundColor(t.getBackgroundColor());
        }
        TuxTextView primary = primaryTextView;
        if (primary != null) {
            // Only the primary text takes the item's visibility; the secondary keeps its layout
            // visibility.
            primary.setVisibility(t.getVisibility());
        }
        TuxTextView primaryText = primaryTextView;
        if (primaryText != null) {
            primaryText.setText(t.getPrimaryText());
        }
        TuxTextView secondaryText = secondaryTextView;
        if (secondaryText != null) {
            secondaryText.setText(t.getSecondaryText());
        }
    }

    @Override
    public View createView(ViewGroup parent) {
        View view = CompatHelper.getSafeLayoutInflater(parent.getContext()).inflate(R.layout.settings_footer, parent, false);
        rootLayout = view instanceof RelativeLayout ? (RelativeLayout) view : null;
        return view;
    }

    /**
     * The listener receives the stored primary view, not the view passed in; nothing happens when
     * the item has no primary listener.
     */
    private static final void onPrimaryClick(SettingFooterCell cell, View view) {
        View.OnClickListener listener = cell.getItem().getPrimaryClickListener();
        if (listener != null) {
            listener.onClick(cell.primaryTextView);
        }
    }

    private static final void onSecondaryClick(SettingFooterCell cell, View view) {
        View.OnClickListener listener = cell.getItem().getSecondaryClickListener();
        if (listener != null) {
            listener.onClick(cell.secondaryTextView);
        }
    }
}
