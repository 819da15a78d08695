/*
 * List cell shown when a user search finds nothing. It inflates the select_user_empty_result_cell
 * layout and, on each bind, puts a fixed localized message into its result text view, reading
 * nothing from the item beyond the null check.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.cell;

import resources.Ids;
import resources.Layouts;
import resources.Strings;

import kotlin.LazyKt;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.tux.input.TuxTextView;

import kotlin.Lazy;

import im.select.SelectUserEmptyItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SelectUserEmptyResultCell extends PowerCell<SelectUserEmptyItem> {
    private final Lazy resultViewLazy;

    private final TuxTextView getResultView() {
        Object value = this.resultViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-result>(...)");
        return (TuxTextView) value;
    }

    public SelectUserEmptyResultCell() {
        final class ResultViewProvider extends Lambda<TuxTextView> implements Function0<TuxTextView> {
            @Override // kotlin.jvm.functions.Function0
            public final TuxTextView invoke() {
                return (TuxTextView) SelectUserEmptyResultCell.this.itemView.findViewById(Ids.result);
            }

            ResultViewProvider() {
                super(0);
            }
        }
        // The text view is found in itemView on first use and kept for later binds of this cell.
        this.resultViewLazy = LazyKt.lazy(new ResultViewProvider());
    }

    @Override // com.bytedance.ies.powerlist.PowerCell
    public int i1() {
        return Layouts.select_user_empty_result_cell;
    }

    @Override // com.bytedance.ies.powerlist.PowerCell
    public void s1(SelectUserEmptyItem selectUserEmptyItem) {
        Intrinsics.checkNotNullParameter(selectUserEmptyItem, "t");
        super.s1(selectUserEmptyItem);
        // The text comes from string resources through the item view's context, so it follows the
        // device language.
        getResultView().setText(this.itemView.getContext().getString(Strings.select_user_empty_result));
    }
}
