// Stand-in for the Tux design kit's action-group dialog extension (not served by any registry).
package ui.actiongroup;

import dialog.DialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Gives a dialog builder its action items: block fills the group, the builder shows them as buttons. */
public final class TextActionGroupKt {
    private TextActionGroupKt() {
    }

    public static DialogBuilder textActionGroup(DialogBuilder builder, Function1<? super TextActionGroup, Unit> block) {
        TextActionGroup group = new TextActionGroup();
        block.invoke(group);
        return builder.setActionGroup(group);
    }

    /** The same as textActionGroup. */
    public static DialogBuilder actionGroup(DialogBuilder builder, Function1<? super TextActionGroup, Unit> block) {
        return textActionGroup(builder, block);
    }
}
