// Stand-in for the PowerList library's chunk stub (an outside SDK): what a chunk
// (app.observable.PowerFragmentBase) reaches its list through: the list (f), its header views (a, t)
// and its cells (r).
package com.bytedance.ies.powerlist;

import android.view.View;

import java.util.List;

public class PowerStub {
    private final PowerList list;

    public PowerStub(PowerList list) {
        this.list = list;
    }

    public final PowerList f() {
        return list;
    }

    /** Adds a header view at the index. */
    public final void a(int index, View view) {
        list.addHeaderView(index, view);
    }

    /** Removes a header view. */
    public final void t(View view) {
        list.removeHeaderView(view);
    }

    /** Registers cells. */
    public final void r(List<? extends Class<? extends PowerCell<?>>> cells) {
        list.registerCells(cells);
    }
}
