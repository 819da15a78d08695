/*
 * Adds assems to one named slot of a BaseInputPanel. It runs the given lambda on a new
 * InputConfigBuilder, writes the slot's name under "input_area" in each item's extras, builds each
 * item, and appends the results to the panel's child configs. BaseInputPanel.onPrepareChildren
 * later reads that extra to choose each child's container id, so this has to run before that step,
 * for example from prepareSlots.
 */
package inputarea;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import store.AssemItemBuilder;
import store.UIAssemConfig;
import store.UiContentBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class InputSlotsKt {

    public static final void addSlotConfig(BaseInputPanel panel, InputSlot slot, Function1<? super InputConfigBuilder, Unit> config) {
        Intrinsics.checkNotNullParameter(panel, "<this>");
        Intrinsics.checkNotNullParameter(slot, "slot");
        Intrinsics.checkNotNullParameter(config, "config");
        InputConfigBuilder builder = new InputConfigBuilder();
        config.invoke(builder);
        // With no items, the panel's children are left untouched.
        if (builder.getItems().isEmpty()) {
            return;
        } else {
            List children = panel.getConfig().getChildren();
            Iterable items = (Iterable) builder.getItems();
            // Built items are gathered first and appended with one addAll, so if any build throws,
            // none of this call's items reach the children.
            Collection built = (Collection) (new ArrayList<UIAssemConfig>());
            Iterator iterator = items.iterator();

            UIAssemConfig item;
            while (true) {
                while (true) {
                    if (iterator.hasNext()) {
                        UiContentBuilder param = (UiContentBuilder) iterator.next();
                        // Tag each item with its slot so the panel can place it later.
                        if (param instanceof AssemItemBuilder) {
                            ((AssemItemBuilder) param).getExtras().put("input_area", slot.name());
                            // For example, slot SLOT_PANEL sets "input_area" to "SLOT_PANEL",
                            // which the panel later maps to Ids.slot_panel.
                            item = ((AssemItemBuilder) param).build();
                        } else if (param instanceof UiContentBuilder) {
                            ((UiContentBuilder) param).getExtras().put("input_area", slot.name());
                            item = ((UiContentBuilder) param).build();
                        } else {
                            item = null;
                        }

                        // A null item, from a builder of neither kind, is skipped.
                        if (item != null) {
                            built.add(item);
                        }
                        continue;
                    }

                    // New items go after the existing children, in the order they were added to
                    // the builder.
                    children.addAll((Collection) built);
                    return;
                }
            }
        }

    }
}
