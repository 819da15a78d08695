/*
 * Keeps an ordered list of settings units alongside a PowerList and mirrors each added unit into
 * the list's observable state. addUnit appends units; it gives each unit that state and then adds
 * the unit's initial item to it, so both sequences keep the same order. normalizeSelection walks
 * the units and sets block flags on FlagsSetter units that border enabled dividers or sit at
 * either end. It passes only true values, and units added after it runs are not covered until it
 * runs again.
 */
package settings.list;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.settings.impl.ui.cell.ButtonCell;
import com.bytedance.snail.settings.impl.ui.cell.DisclosureCell;
import com.bytedance.snail.settings.impl.ui.cell.DividerCell;
import com.bytedance.snail.settings.impl.ui.cell.ExposeCell;
import com.bytedance.snail.settings.impl.ui.cell.LabelCell;
import com.bytedance.snail.settings.impl.ui.cell.RadioCell;
import com.bytedance.snail.settings.impl.ui.cell.SwitchCell;

import diff.DiffItem;
import app.observable.ObservableList;
import app.unit.BaseUnit;
import app.unit.DividerUnit;
import app.unit.FlagsSetter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnitList {
    private final PowerList powerList;
    private final List<BaseUnit<?>> units;

    public UnitList(PowerList powerlist) {
        Intrinsics.checkNotNullParameter(powerlist, "list");
        this.powerList = powerlist;
        this.units = new ArrayList();
        // The seven cell classes are passed to the list once, when it is wrapped.
        this.powerList.Z1(DividerCell.class, SwitchCell.class, ButtonCell.class, RadioCell.class, LabelCell.class, ExposeCell.class, DisclosureCell.class);
    }

    public final PowerList getPowerList() {
        return this.powerList;
    }

    public final void addUnit(BaseUnit<?> baseUnit) {
        Intrinsics.checkNotNullParameter(baseUnit, "unit");
        List unitList = this.units;
        ObservableList<DiffItem> state = this.powerList.getState();
        Intrinsics.checkNotNullExpressionValue(state, "list.state");
        // The unit receives the shared state before its item is added to it.
        baseUnit.setState(state);
        unitList.add(baseUnit);
        ObservableList<DiffItem> listState = this.powerList.getState();
        Intrinsics.checkNotNullExpressionValue(listState, "list.state");
        // Kotlin default-argument bridge: mask 2 leaves the second parameter at its default, so
        // only the item is given.
        ObservableList.add$default(listState, baseUnit.initItem(), null, 2, null);
    }

    public final List<BaseUnit<?>> getUnits() {
        // Returns a copy, so callers cannot change the order normalizeSelection walks.
        return CollectionsKt.toList(this.units);
    }

    private final void setSecondaryFlag(BaseUnit<?> baseUnit) {
        if (baseUnit instanceof FlagsSetter) {
            FlagsSetter flagsSetter = (FlagsSetter) baseUnit;
            // Mask 1 defaults the first argument, so only the second block flag is set true;
            // non-FlagsSetter units are skipped.
            FlagsSetter.Defaults.updateBlock(flagsSetter, (Boolean) null, Boolean.TRUE, 1, (Object) null);
        }
    }

    private final void setPrimaryFlag(BaseUnit<?> baseUnit) {
        if (baseUnit instanceof FlagsSetter) {
            // Mask 2 defaults the second argument, so only the first block flag is set true.
            FlagsSetter.Defaults.updateBlock((FlagsSetter) baseUnit, true, (Boolean) null, 2, (Object) null);
        }
    }

    // Flags the visible units next to each visible divider, then the first and last visible flaggable units.
    public final void normalizeSelection() {
        int index = 0;
        Object next;
        for (Object element : this.units) {
            int nextIndex = index + 1;
            BaseUnit baseUnit = (BaseUnit) element;
            if ((baseUnit instanceof DividerUnit) && ((DividerUnit) baseUnit).getItem().isEnabled()) {
                // Scans backwards from just before the divider for the nearest enabled unit of any
                // kind, another divider included; a divider at index 0 gives an empty sublist and
                // no match.
                Iterator it = CollectionsKt.reversed(this.units.subList(0, index)).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (((BaseUnit) next).getItem().isEnabled()) {
                        break;
                    }
                }
                BaseUnit previousUnit = (BaseUnit) next;
                if (previousUnit != null) {
                    setSecondaryFlag(previousUnit);
                }
                List list = this.units;
                // Scans forward after the divider; for a last divider nextIndex equals size, so
                // the sublist is empty.
                Iterator followingIterator = list.subList(nextIndex, list.size()).iterator();
                while (true) {
                    if (!followingIterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = followingIterator.next();
                    if (((BaseUnit) next).getItem().isEnabled()) {
                        break;
                    }
                }
                BaseUnit followingUnit = (BaseUnit) next;
                if (followingUnit != null) {
                    setPrimaryFlag(followingUnit);
                }
            }
            index = nextIndex;
        }
        Iterator forwardIterator = this.units.iterator();
        while (true) {
            if (!forwardIterator.hasNext()) {
                next = null;
                break;
            }
            next = forwardIterator.next();
            BaseUnit candidate = (BaseUnit) next;
            // Unlike the neighbour scans, the end scans skip dividers and units that cannot take
            // flags.
            if (candidate.getItem().isEnabled() && !(candidate instanceof DividerUnit) && (candidate instanceof FlagsSetter)) {
                break;
            }
        }
        BaseUnit firstUnit = (BaseUnit) next;
        if (firstUnit != null) {
            setPrimaryFlag(firstUnit);
        }
        // Example: for enabled A, disabled B, enabled divider D, enabled C, all but D flaggable, A
        // gets secondary from D and then primary as first, and C gets primary from D and then
        // secondary as last.
        Iterator backwardIterator = CollectionsKt.reversed(this.units).iterator();
        while (true) {
            if (!backwardIterator.hasNext()) {
                next = null;
                break;
            }
            next = backwardIterator.next();
            BaseUnit candidate = (BaseUnit) next;
            if (candidate.getItem().isEnabled() && !(candidate instanceof DividerUnit) && (candidate instanceof FlagsSetter)) {
                break;
            }
        }
        BaseUnit lastUnit = (BaseUnit) next;
        if (lastUnit != null) {
            setSecondaryFlag(lastUnit);
        }
    }
}
