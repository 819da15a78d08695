/*
 * Wraps a RadioItem given at construction in a unit whose only update sets the block-begin and
 * block-end flags through BaseUnit.updateItem.
 */
package app.unit;

import app.disclosure.RadioItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class CheckUnit extends BaseUnit<RadioItem> implements FlagsSetter {
    private final RadioItem model;

    public CheckUnit(RadioItem radioItem) {
        this.model = radioItem;
    }

    /**
     * This is a Kotlin default-argument constructor: when bit 0 of i is set, the item becomes
     * null, and createItem then throws unless a subclass overrides it.
     */
    public CheckUnit(RadioItem radioItem, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : radioItem);
    }

    @Override
    public RadioItem createItem() {
        RadioItem radioItem = this.model;
        if (radioItem != null) {
            return radioItem;
        }
        throw new RuntimeException("pls pass item or extends the CheckUnit");
    }

    @Override
    public void updateBlock(Boolean bool, Boolean bool2) {
        updateItem(new CheckUpdate(bool, bool2));
    }

    /**
     * A null flag keeps the item's current value, so updateBlock(true, null) sets block begin and
     * leaves block end as it was.
     */
    static final class CheckUpdate extends Lambda<RadioItem> implements Function1<RadioItem, RadioItem> {
        final Boolean blockBegin;
        final Boolean blockEnd;

        @Override
        public final RadioItem invoke(RadioItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Boolean bool = blockBegin;
            boolean isBlockBegin = bool != null ? bool.booleanValue() : it.isBlockBegin();
            Boolean bool2 = blockEnd;
            // By Kotlin's copy$default convention, each set mask bit makes that position keep the
            // value from it, not the placeholder passed here; the two resolved flags are the last
            // arguments before the mask.
            return RadioItem.copy$default(it, false, null, null, null, null, false, false, null, false, false, null, isBlockBegin, bool2 != null ? bool2.booleanValue() : it.isBlockEnd(), 2047, null);
        }

        CheckUpdate(Boolean bool, Boolean bool2) {
            super(1);
            this.blockBegin = bool;
            this.blockEnd = bool2;
        }
    }
}
