/*
 * Pairs a predicate that selects action bar button configurations with a flag saying whether the
 * selected items should be shown. The predicate is stored as given and exposed through its getter.
 */
package actionbar.state;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBarItemDisplayState {
    private final Function1<ActionBarButtonConf, Boolean> itemPredicate;
    private final boolean shouldShow;

    public ActionBarItemDisplayState(Function1<? super ActionBarButtonConf, Boolean> itemPredicate, boolean z) {
        Intrinsics.checkNotNullParameter(itemPredicate, "itemPredicate");
        // The cast only narrows the declared type parameter; the stored object is the one passed
        // in.
        this.itemPredicate = (Function1<ActionBarButtonConf, Boolean>) itemPredicate;
        this.shouldShow = z;
    }

    public final Function1<ActionBarButtonConf, Boolean> getItemPredicate() {
        return this.itemPredicate;
    }

    public final boolean getShouldShow() {
        return this.shouldShow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBarItemDisplayState)) {
            return false;
        }
        ActionBarItemDisplayState actionBarItemDisplayState = (ActionBarItemDisplayState) obj;
        // Predicate equality uses the function object's own equals, so two separately created
        // predicates with the same logic compare unequal unless their class defines equals.
        return Intrinsics.areEqual(this.itemPredicate, actionBarItemDisplayState.itemPredicate) && this.shouldShow == actionBarItemDisplayState.shouldShow;
    }

    @Override
    public int hashCode() {
        int hashCode = this.itemPredicate.hashCode();
        // shouldShow adds 1 or 0 to the predicate hash times 31.
        int i = this.shouldShow ? 1 : 0;
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        return "ActionBarItemDisplayState(itemPredicate=" + this.itemPredicate + ", shouldShow=" + this.shouldShow + ')';
    }
}
