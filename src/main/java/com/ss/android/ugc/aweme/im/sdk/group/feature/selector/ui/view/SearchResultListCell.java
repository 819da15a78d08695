/*
 * Renders a search user item as a full-width TextView. onBind builds a SpannableString of the
 * display name and bolds the first case-insensitive match of the item's keyword.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.ui.view;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ies.powerlist.PowerCell;

import kotlin.text.StringsKt;

import searchitem.SearchUserItem;

/**
 * A contact search result row: the user's name, with the part that matched the keyword in bold.
 */
public final class SearchResultListCell extends PowerCell<SearchUserItem> {
    @Override
    public View onCreateView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBind(SearchUserItem item) {
        String name = item.getUser().getDisplayName();
        if (name == null) {
            // A null name becomes empty, so no keyword can match and the row is blank.
            name = "";
        }
        SpannableString text = new SpannableString(name);
        String keyword = item.getKeyword();
        // The search ignores case and starts at index 0. For example, the name "Alice Bob" with
        // keyword "bob" gives start 6 and bolds characters 6 to 9. A null or empty keyword gives
        // -1, so nothing is bolded.
        int start = keyword == null || keyword.isEmpty() ? -1 : StringsKt.indexOf(name, keyword, 0, true);
        if (start >= 0) {
            // The span's end uses the keyword's length, and EXCLUSIVE_EXCLUSIVE keeps the bold
            // from spreading to text inserted at either edge.
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) itemView).setText(text);
    }
}
