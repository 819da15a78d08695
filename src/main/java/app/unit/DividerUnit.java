/*
 * Wraps a DividerItem in a unit whose updates change visibility, title and the block flags. Each
 * update copies the current item through copy$default and goes through BaseUnit.updateItem. The
 * no-argument constructor passes a null item, so that path works only when a subclass overrides
 * createItem.
 */
package app.unit;

import app.disclosure.DividerItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class DividerUnit extends BaseUnit< DividerItem> implements FlagsSetter {
    private final  DividerItem model;

    public DividerUnit(DividerItem dividerItem) {
        this.model = dividerItem;
    }

    /**
     * This is a Kotlin default-argument constructor: when bit 0 of i is set, the item becomes
     * null.
     */
    public DividerUnit( DividerItem dividerItem, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : dividerItem);
    }

    public DividerUnit() {
        // Passing a null item with bit 0 set means a plain new DividerUnit() makes createItem, and
        // so initItem, throw a RuntimeException unless a subclass overrides createItem.
        this(null, 1, null);
    }

    @Override
    public  DividerItem createItem() {
         DividerItem dividerItem = this.model;
        if (dividerItem != null) {
            return dividerItem;
        }
        throw new RuntimeException("pls pass item or extends the DividerUnit");
    }

    public void setDividerVisible(final boolean visible) {
        // The copy is taken from getItem(), the same object updateItem passes in as it; visible
        // goes in the third position.
        updateItem(new Function1<DividerItem, DividerItem>() {
            @Override
            public DividerItem invoke(DividerItem it) {
                return DividerItem.copy$default(DividerUnit.this.getItem(), null, false, visible, null, false, false, null, null, null, null, null, null, null, false, false, 32763, null);
            }
        });
    }

    public void setTitle(final String str) {
        // A null title fails this check before updateItem takes the lock.
        Intrinsics.checkNotNullParameter(str, "str");
        updateItem(new Function1<DividerItem, DividerItem>() {
            @Override
            public DividerItem invoke(DividerItem it) {
                return DividerItem.copy$default(DividerUnit.this.getItem(), str, false, false, null, false, false, null, null, null, null, null, null, null, false, false, 32766, null);
            }
        });
    }

    @Override
    public void updateBlock(Boolean bool, Boolean bool2) {
        updateItem(new DividerUpdate(bool, bool2));
    }

    /**
     * A null flag keeps the divider's current value, so updateBlock(true, null) sets block begin
     * only.
     */
    static final class DividerUpdate extends Lambda<DividerItem> implements Function1< DividerItem,  DividerItem> {
        final Boolean blockBegin;
        final Boolean blockEnd;

        @Override
        public final  DividerItem invoke( DividerItem dividerItem) {
            Intrinsics.checkNotNullParameter(dividerItem, "it");
            Boolean bool = blockBegin;
            // The local variable blockBegin shadows the field of the same name, which was already
            // read into bool on the line above.
            boolean blockBegin = bool != null ? bool.booleanValue() : dividerItem.getBlockBegin();
            Boolean bool2 = blockEnd;
            // Here the end flag comes before the begin flag in the copy arguments, the reverse of
            // the constructor's order; keep that order when editing.
            return DividerItem.copy$default(dividerItem, null, false, false, null, bool2 != null ? bool2.booleanValue() : dividerItem.getBlockEnd(), blockBegin, null, null, null, null, null, null, null, false, false, 32719, null);
        }

        DividerUpdate(Boolean bool, Boolean bool2) {
            super( 1);
            this.blockBegin = bool;
            this.blockEnd = bool2;
        }
    }
}
