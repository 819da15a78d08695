/*
 * Renders an empty-list row: onCreateView inflates the layout, and onBind pushes a
 * PowerListEmptyItem into the status view inside it. The two child views are looked up lazily
 * through mafService on first access and then cached by Lazy, so each lookup runs once per cell.
 * Height and top padding are optional, and -1 in either means leave the view as it is.
 */
package com.bytedance.snail.common.base.widget.power;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.state.PowerListEmptyItem;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.tux.status.TuxStatusView;

import app.compat.CompatHelper;
import baseres.ResIds;
import app.res.ids.ResIdsD;
import app.storage3.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PowerListEmptyCell extends PowerCell<PowerListEmptyItem> {

    private final Lazy statusView;
    private final Lazy statusViewRoot;

    public PowerListEmptyCell() {
        // The lookup is deferred until first use in onBind, and the result is cached after that.
        this.statusView = LazyKt.lazy(new Function0<TuxStatusView>() {
            @Override
            public final TuxStatusView invoke() {
                return (TuxStatusView) mafService.findViewById(ResIds.statusViewId);
            }
        });
        this.statusViewRoot = LazyKt.lazy(new Function0<View>() {
            @Override
            public final View invoke() {
                return mafService.findViewById(ResIds.statusViewRootId);
            }
        });
    }

    private TuxStatusView getStatusView() {
        return (TuxStatusView) statusView.getValue();
    }

    private View getStatusViewRoot() {
        return (View) statusViewRoot.getValue();
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = CompatHelper.getSafeLayoutInflater(parent.getContext());
        // Passing false keeps the inflated view detached; the returned root is the row the list
        // adds itself.
        View inflated = inflater.inflate(ResIdsD.listEmptyLayout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "from(parent.context).inf…ist_empty, parent, false)");
        return inflated;
    }

    @Override
    public void onBind(PowerListEmptyItem t) {
        Intrinsics.checkNotNullParameter(t, "t");
        super.onBind(t);
        int itemHeight = t.getItemHeight();
        // -1 skips resizing, so a height set by an earlier bind of this cell stays in place.
        if (itemHeight != -1) {
            ViewExtensionsKt.configLayoutParams(getStatusViewRoot(), new HeightApplier(t));
        }
        int paddingTop = t.getPaddingTop();
        if (paddingTop != -1) {
            // Only the top slot is given; the other sides are passed as null.
            ViewExtensionsKt.setRelativePadding(getStatusViewRoot(), null, t.getPaddingTop(), null, null);
        }
        getStatusView().setStatus(createStatus(t));
    }

    private TuxStatusView.Builder createStatus(PowerListEmptyItem t) {
        TuxStatusView.Builder builder = new TuxStatusView.Builder()
                .setTitle(t.getTitle())
                .setSubtitle(t.getSubTitle());
        // An empty button text gives a status with no action, so no ButtonTextBinder is attached.
        if (t.getButtonText().length() > 0) {
            builder.setAction(new ButtonTextBinder(t));
        }
        return builder;
    }
}
