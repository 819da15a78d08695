/*
 * Renders the settings page title: the inflated header layout is expected to be a single
 * TuxTextView, and onBind fills it with the item's title at size 28 and marks it as an
 * accessibility heading.
 */
package com.bytedance.snail.settings.impl.ui.cell;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.bytedance.tux.input.TuxTextView;

import app.compat.CompatHelper;

import app.disclosure.SettingHeaderItem;
import com.bytedance.ies.powerlist.PowerCell;

import settingsres.R;

public final class SettingHeaderCell extends PowerCell<SettingHeaderItem> {

    /**
     * Flags the host's node as a heading so accessibility services treat the title view as one.
     */
    public static final class HeaderAccessibilityDelegate extends AccessibilityDelegateCompat {
        HeaderAccessibilityDelegate() {
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setHeading(true);
        }
    }

    @Override
    public void onBind(SettingHeaderItem t) {
        super.onBind(t);
        View itemView = this.itemView;
        TuxTextView textView = null;
        // When the bound view is not a TuxTextView, the bind does nothing beyond the base call.
        if (itemView instanceof TuxTextView) {
            textView = (TuxTextView) itemView;
        }
        if (textView != null)  {
            String title = t.getTitle();
            // Fallback for an item with a null title.
            String text = "Settings";
            if (title != null) {
                text = title;
            }
            textView.setText(text);
            textView.setFontSize(28.0f);
            // A new delegate is set on every bind, replacing the one from the previous bind.
            ViewCompat.setAccessibilityDelegate(textView, new HeaderAccessibilityDelegate());
        }
    }

    @Override
    public View createView(ViewGroup parent) {
        View view = CompatHelper.getSafeLayoutInflater(parent.getContext()).inflate(R.layout.settings_header, parent, false);
        return view;
    }
}
