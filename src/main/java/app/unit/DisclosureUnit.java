/*
 * Wraps a DisclosureItem in a unit with three updates: expanded state, enabled state, and the
 * block-begin and block-end flags. Each update builds a copy through DisclosureItem.copy$default
 * and hands it to BaseUnit.updateItem, which stores the copy in the shared list under the unit's
 * lock. The item must be passed to the constructor or supplied by a subclass's createItem, or
 * createItem throws.
 */
package app.unit;

import app.disclosure.DisclosureItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class DisclosureUnit extends BaseUnit< DisclosureItem> implements FlagsSetter {
    private final  DisclosureItem model;

    public DisclosureUnit(DisclosureItem disclosureItem) {
        this.model = disclosureItem;
    }

    /**
     * This is a Kotlin default-argument constructor: when bit 0 of i is set, the item becomes
     * null, leaving createItem to a subclass.
     */
    public DisclosureUnit( DisclosureItem disclosureItem, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : disclosureItem);
    }

    @Override
    public  DisclosureItem createItem() {
         DisclosureItem disclosureItem = this.model;
        if (disclosureItem != null) {
            return disclosureItem;
        }
        throw new RuntimeException("pls pass item or extends the DisclosureUnit");
    }

    public void setExpanded(boolean expanded) {
        updateItem(new ExpandedUpdate(expanded));
    }

    public void setEnabled(final boolean enabled) {
        // The function copies from getItem() rather than from its argument, but inside updateItem
        // both are the same object, because updateItem invokes it with getItem().
        updateItem(new Function1<DisclosureItem, DisclosureItem>() {
            @Override
            public DisclosureItem invoke(DisclosureItem it) {
                // enabled is the only value taken from the caller; the mask tells copy$default
                // which positions keep the current item's values.
                return DisclosureItem.copy$default(DisclosureUnit.this.getItem(), null, null, null, null, false, null, null, null, false, false, null, false, null, enabled, false, null, null, null, null, false, false, null, null, null, 16769023, null);
            }
        });
    }

    @Override
    public void updateBlock(Boolean bool, Boolean bool2) {
        updateItem(new DisclosureUpdate(bool, bool2));
    }

    /**
     * It is an inner class, not a static one, because invoke reads the enclosing unit's current
     * item through DisclosureUnit.this.getItem().
     */
    final class ExpandedUpdate extends Lambda<DisclosureItem> implements Function1< DisclosureItem,  DisclosureItem> {
        final boolean expanded;

        ExpandedUpdate(boolean expanded) {
            super(1);
            this.expanded = expanded;
        }

        @Override
        public final  DisclosureItem invoke( DisclosureItem disclosureItem) {
            Intrinsics.checkNotNullParameter(disclosureItem, "it");
            // Like setEnabled, this copies from the unit's current item, which is the same object
            // updateItem passes in as the argument.
            return  DisclosureItem.copy$default( DisclosureUnit.this.getItem(), null, null, null, null, this.expanded, null, null, null, false, false, null, false, null, false, false, null, null, null, null, false, false, null, null, null, 16777199, null);
        }
    }

    /**
     * A null flag keeps the item's current value; for example, updateBlock(null, false) keeps
     * block begin and clears block end.
     */
    static final class DisclosureUpdate extends Lambda<DisclosureItem> implements Function1< DisclosureItem,  DisclosureItem> {
        final Boolean blockBegin;
        final Boolean blockEnd;

        @Override
        public final  DisclosureItem invoke( DisclosureItem disclosureItem) {
            Intrinsics.checkNotNullParameter(disclosureItem, "it");
            Boolean bool = blockBegin;
            boolean isBlockBegin = bool != null ? bool.booleanValue() : disclosureItem.isBlockBegin();
            Boolean bool2 = blockEnd;
            // By Kotlin's copy$default convention, each set mask bit makes that position take
            // disclosureItem's value instead of the null or false passed here.
            return DisclosureItem.copy$default(disclosureItem, null, null, null, null, false, null, null, null, false, false, null, false, null, false, false, null, null, null, null, isBlockBegin, bool2 != null ? bool2.booleanValue() : disclosureItem.isBlockEnd(), null, null, null, 15204351, null);
        }

        DisclosureUpdate(Boolean bool, Boolean bool2) {
            super(1);
            this.blockBegin = bool;
            this.blockEnd = bool2;
        }
    }
}
