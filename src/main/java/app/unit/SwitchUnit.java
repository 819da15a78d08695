/*
 * Wraps a ButtonItem in a unit whose only update sets the block-begin and block-end flags through
 * BaseUnit.updateItem. The item comes from the constructor unless a subclass overrides createItem.
 */
package app.unit;

import app.disclosure.ButtonItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class SwitchUnit extends BaseUnit<ButtonItem> implements FlagsSetter {
    private final ButtonItem model;

    public SwitchUnit(ButtonItem buttonItem) {
        this.model = buttonItem;
    }

    /**
     * This is a Kotlin default-argument constructor: when bit 0 of i is set, the item becomes
     * null, leaving createItem to a subclass.
     */
    public SwitchUnit(ButtonItem buttonItem, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : buttonItem);
    }

    @Override
    public ButtonItem createItem() {
        ButtonItem buttonItem = this.model;
        if (buttonItem != null) {
            return buttonItem;
        }
        throw new RuntimeException("pls pass item or extends the SwitchUnit");
    }

    @Override
    public void updateBlock(Boolean bool, Boolean bool2) {
        updateItem(new SwitchUpdate(bool, bool2));
    }

    /**
     * A null flag keeps the button's current value. For example, updateBlock(null, true) keeps
     * block begin and sets block end.
     */
    static final class SwitchUpdate extends Lambda<ButtonItem> implements Function1<ButtonItem, ButtonItem> {
        final Boolean blockBegin;
        final Boolean blockEnd;

        @Override
        public final ButtonItem invoke( ButtonItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Boolean bool = blockBegin;
            boolean isBlockBegin = bool != null ? bool.booleanValue() : it.isBlockBegin();
            Boolean bool2 = blockEnd;
            // The resolved flags sit just before the two trailing false placeholders; each set
            // mask bit makes copyWithDefaults keep it's value at that position.
            return ButtonItem.copyWithDefaults(it, null, 0, null, null, false, null, null, false, null, false, false, isBlockBegin, bool2 != null ? bool2.booleanValue() : it.isBlockEnd(), false, false, 26623, null);
        }

        SwitchUpdate(Boolean bool, Boolean bool2) {
            super(1);
            this.blockBegin = bool;
            this.blockEnd = bool2;
        }
    }
}
