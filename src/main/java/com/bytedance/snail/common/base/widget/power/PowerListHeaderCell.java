/*
 * Renders a list header row with start text, optional end text and an optional click handler.
 * onCreateView inflates the header layout, and the three child views are fetched lazily through
 * mafService and cached. onBind applies each optional setting only when the item supplies a
 * non-null value, so an omitted font, color, padding or listener leaves whatever the view already
 * had from an earlier bind.
 */
package com.bytedance.snail.common.base.widget.power;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.state.PowerListHeaderItem;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.utils.StringUtils;

import app.compat.CompatHelper;
import baseres.ResIds;
import app.res.ids.ResIdsD;
import app.storage3.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PowerListHeaderCell extends PowerCell<PowerListHeaderItem> {

    private final Lazy startTextTv;
    private final Lazy endTextTv;
    private final Lazy headerContainer;

    public PowerListHeaderCell() {
        // Each Lazy runs its lookup on first access and returns the cached view after that.
        this.startTextTv = LazyKt.lazy(new Function0<TuxTextView>() {
            @Override
            public final TuxTextView invoke() {
                return (TuxTextView) mafService.findViewById(ResIds.startTextId);
            }
        });
        this.endTextTv = LazyKt.lazy(new Function0<TuxTextView>() {
            @Override
            public final TuxTextView invoke() {
                return (TuxTextView) mafService.findViewById(ResIds.endTextId);
            }
        });
        this.headerContainer = LazyKt.lazy(new Function0<View>() {
            @Override
            public final View invoke() {
                return mafService.findViewById(ResIds.headerContainerId);
            }
        });
    }

    private TuxTextView getStartTextTv() {
        return (TuxTextView) startTextTv.getValue();
    }

    private TuxTextView getEndTextTv() {
        return (TuxTextView) endTextTv.getValue();
    }

    private View getHeaderContainer() {
        return (View) headerContainer.getValue();
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = CompatHelper.getSafeLayoutInflater(parent.getContext());
        View inflated = inflater.inflate(ResIdsD.listHeaderLayout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "from(parent.context).inf…st_header, parent, false)");
        return inflated;
    }

    @Override
    public void onBind(PowerListHeaderItem t) {
        Intrinsics.checkNotNullParameter(t, "t");
        super.onBind(t);
        Number number = t.getStartTuxFont();
        if (number != null) {
            // The nullable Number carries an optional font value; intValue unwraps it for
            // setTuxFont.
            int font = number.intValue();
            getStartTextTv().setTuxFont(font);
        }
        Number number2 = t.getStartTextColorRes();
        if (number2 != null) {
            int color = number2.intValue();
            getStartTextTv().setTextColorRes(color);
        }
        // Both texts are set on every bind, so each bind replaces the text left by the previous
        // item.
        getStartTextTv().setText(t.getStartText());
        getEndTextTv().setText(t.getEndText());
        // Empty end text uses GONE, so the view takes no space in the layout; any other text shows
        // it.
        getEndTextTv().setVisibility(StringUtils.isNotEmpty(t.getEndText()) ? View.VISIBLE : View.GONE);
        // The listener is read from getItem() rather than from the t parameter; when it is null
        // the container keeps any listener set earlier.
        View.OnClickListener onClickListener = getItem().getOnClickListener();
        if (onClickListener != null) {
            getHeaderContainer().setOnClickListener(onClickListener);
        }
        Number number3 = t.getPaddingTop();
        if (number3 != null) {
            int padding = number3.intValue();
            // Padding goes on mafService itself rather than on the header container, and only the
            // top slot is given.
            ViewExtensionsKt.setRelativePadding(this.mafService, null, padding, null, null);
        }
        Number number4 = t.getPaddingBottom();
        if (number4 != null) {
            int padding = number4.intValue();
            // Bottom padding goes in the fourth slot; each side is set in its own call, so a null
            // top does not block a bottom value.
            ViewExtensionsKt.setRelativePadding(this.mafService, null, null, null, padding);
        }
    }
}
