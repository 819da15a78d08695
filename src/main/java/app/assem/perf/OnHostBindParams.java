/*
 * Holds a single non-null BindItem and delegates equals, hashCode and toString to it. Two
 * instances match exactly when their items match.
 */
package app.assem.perf;

import app.perf.event.BaseParams;
import binding.BindItem;
import kotlin.jvm.internal.Intrinsics;

public final class OnHostBindParams extends BaseParams {

    private final BindItem item;

    public OnHostBindParams(BindItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        this.item = item;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OnHostBindParams)) {
            return false;
        } else {
            OnHostBindParams other = (OnHostBindParams)object;
            // A null-safe check, although construction already rejects a null item.
            if (!Intrinsics.areEqual(this.item, other.item)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "OnHostBindParams(item=" + this.item + ")";
    }
}
