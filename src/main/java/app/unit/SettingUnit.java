/*
 * Wraps a SwitchItem in a unit whose only update sets the block-begin and block-end flags through
 * BaseUnit.updateItem. The item comes from the constructor unless a subclass overrides createItem.
 */
package app.unit;

import app.disclosure.SwitchItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class SettingUnit extends BaseUnit<SwitchItem> implements FlagsSetter {
    private final SwitchItem model;

    public SettingUnit(SwitchItem switchItem) {
        this.model = switchItem;
    }

    /**
     * This is a Kotlin default-argument constructor: when bit 0 of i is set, the item becomes
     * null, leaving createItem to a subclass.
     */
    public SettingUnit(SwitchItem switchItem, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : switchItem);
    }

    @Override
    public SwitchItem createItem() {
        SwitchItem switchItem = this.model;
        if (switchItem != null) {
            return switchItem;
        }
        throw new RuntimeException("pls pass item or extends the SettingUnit");
    }

    @Override
    public void updateBlock(Boolean bool, Boolean bool2) {
        updateItem(new SettingUpdate(bool, bool2));
    }

    /**
     * A null flag keeps the current value. For example, updateBlock(false, true) sets begin to
     * false and end to true, while updateBlock(null, null) rebuilds an equal copy that updateItem
     * still writes back into its list slot.
     */
    static final class SettingUpdate extends Lambda<SwitchItem> implements Function1<SwitchItem, SwitchItem> {
        final Boolean blockBegin;
        final Boolean blockEnd;

        @Override
        public final SwitchItem invoke(SwitchItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Boolean bool = blockBegin;
            boolean isBlockBegin = bool != null ? bool.booleanValue() : it.isBlockBegin();
            Boolean bool2 = blockEnd;
            // Each set mask bit makes copyWithDefaults keep it's value at that position instead of
            // the placeholder passed here.
            return SwitchItem.copyWithDefaults(it, false, null, null, false, null, null, null, null, null, false, null, false, false, isBlockBegin, bool2 != null ? bool2.booleanValue() : it.isBlockEnd(), null, 40959, null);
        }

        SettingUpdate(Boolean bool, Boolean bool2) {
            super(1);
            this.blockBegin = bool;
            this.blockEnd = bool2;
        }
    }
}
