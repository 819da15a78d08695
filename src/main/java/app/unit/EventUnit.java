/*
 * Wraps an ExposeItem given at construction in a unit whose only update sets the block-begin and
 * block-end flags. The class is final, so if the item is null, createItem throws.
 */
package app.unit;

import app.disclosure.ExposeItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventUnit extends BaseUnit<ExposeItem> implements FlagsSetter {
    private final ExposeItem model;

    public EventUnit( ExposeItem exposeItem) {
        this.model = exposeItem;
    }

    @Override
    public  ExposeItem createItem() {
         ExposeItem exposeItem = this.model;
        if (exposeItem != null) {
            return exposeItem;
        }
        throw new RuntimeException("pls pass item or extends the EventUnit");
    }

    @Override
    public void updateBlock(Boolean bool, Boolean bool2) {
        updateItem(new EventUpdate(bool, bool2));
    }

    /**
     * A null flag keeps the item's current value; for example, updateBlock(false, null) clears
     * block begin and keeps block end.
     */
    static final class EventUpdate extends Lambda<ExposeItem> implements Function1< ExposeItem,  ExposeItem> {
        final Boolean blockBegin;
        final Boolean blockEnd;

        @Override
        public final  ExposeItem invoke( ExposeItem exposeItem) {
            Intrinsics.checkNotNullParameter(exposeItem, "it");
            Boolean bool = blockBegin;
            // The local variable blockBegin shadows the field, which was already read into bool.
            boolean blockBegin = bool != null ? bool.booleanValue() : exposeItem.isBlockBegin();
            Boolean bool2 = blockEnd;
            return ExposeItem.copy$default(exposeItem, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, false, null, false, false, null, blockBegin, bool2 != null ? bool2.booleanValue() : exposeItem.isBlockEnd(), null, 5242879, null);
        }

        EventUpdate(Boolean bool, Boolean bool2) {
            super(1);
            this.blockBegin = bool;
            this.blockEnd = bool2;
        }
    }
}
