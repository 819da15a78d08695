/*
 * Builder for the optional dialog's actions, run through textActionGroup. It adds a store button
 * labeled with the generic button string, whose click runs GenericClickListener, and then a second
 * item built from the not-mandatory button resource.
 */
package update;

import com.bytedance.snail.R;
import com.bytedance.snail.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.actiongroup.TextActionGroup;

final class OptionalButtonGroup extends Lambda<Unit> implements Function1<TextActionGroup, Unit> {
    final MainActivity activity;
    final InAppUpdatePrompter prompter;

    OptionalButtonGroup(MainActivity mainActivity, InAppUpdatePrompter $receiver) {
        super(1);
        this.activity = mainActivity;
        this.prompter = $receiver;
    }

    public final void buildOptionalButtons(TextActionGroup $this$actionGroup) {
        Intrinsics.checkNotNullParameter($this$actionGroup, "$this$actionGroup");
        String string = this.activity.getString(R.string.appUpdate_popUp_generic_button);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appUpdate_popUp_generic_button)");
        $this$actionGroup.addPlainItem(string, new GenericClickListener(this.prompter, this.activity));
        // Mask 2 makes the second argument, the click action, take its default, so this item gets
        // no handler of its own here.
        TextActionGroup.addPlainItemRes$default($this$actionGroup, R.string.appUpdate_popUp_notMandatory_button, null, 2, null);
    }

    @Override
    public Unit invoke(TextActionGroup textActionGroup) {
        buildOptionalButtons(textActionGroup);
        return Unit.INSTANCE;
    }
}
