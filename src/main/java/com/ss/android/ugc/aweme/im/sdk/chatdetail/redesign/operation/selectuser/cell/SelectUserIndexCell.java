/*
 * List cell for a SelectUserIndexItem: it inflates the select_user_index_cell layout and on each
 * bind writes the item's index into the text view found by Ids.index.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.cell;

import resources.Ids;
import resources.Layouts;

import kotlin.LazyKt;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.tux.input.TuxTextView;

import kotlin.Lazy;

import im.select.SelectUserIndexItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SelectUserIndexCell extends PowerCell<SelectUserIndexItem> {
    private final Lazy indexViewLazy;

    private final TuxTextView getIndexView() {
        Object value = this.indexViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-index>(...)");
        return (TuxTextView) value;
    }

    public SelectUserIndexCell() {
        final class IndexViewProvider extends Lambda<TuxTextView> implements Function0<TuxTextView> {
            @Override // kotlin.jvm.functions.Function0
            public final TuxTextView invoke() {
                return (TuxTextView) SelectUserIndexCell.this.itemView.findViewById(Ids.index);
            }

            IndexViewProvider() {
                super(0);
            }
        }
        // The view lookup runs once, on first bind, and the same text view is reused for later
        // items bound to this cell.
        this.indexViewLazy = LazyKt.lazy(new IndexViewProvider());
    }

    @Override // com.bytedance.ies.powerlist.PowerCell
    public int i1() {
        return Layouts.select_user_index_cell;
    }

    @Override // com.bytedance.ies.powerlist.PowerCell
    public void s1(SelectUserIndexItem selectUserIndexItem) {
        Intrinsics.checkNotNullParameter(selectUserIndexItem, "t");
        // The base bind runs first, then the label is replaced, so a recycled cell never shows the
        // previous item's index.
        super.s1(selectUserIndexItem);
        getIndexView().setText(selectUserIndexItem.getIndex());
    }
}
