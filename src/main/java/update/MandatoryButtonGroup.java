/*
 * Builder for the mandatory dialog's actions: it adds one plain item, labeled with the generic
 * button string, whose click runs GenericClickHandler to open the store. No other item is added
 * here, so this is the dialog's only action.
 */
package update;

import com.bytedance.snail.R;
import com.bytedance.snail.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.actiongroup.TextActionGroup;

final class MandatoryButtonGroup extends Lambda<Unit> implements Function1<TextActionGroup, Unit> {
    final MainActivity activity;
    final InAppUpdatePrompter prompter;

    MandatoryButtonGroup(MainActivity mainActivity, InAppUpdatePrompter $receiver) {
        super(1);
        this.activity = mainActivity;
        this.prompter = $receiver;
    }

    public final void buildGenericButton(TextActionGroup $this$actionGroup) {
        Intrinsics.checkNotNullParameter($this$actionGroup, "$this$actionGroup");
        String string = this.activity.getString(R.string.appUpdate_popUp_generic_button);
        // The label is null-checked after the lookup and before it reaches addPlainItem.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appUpdate_popUp_generic_button)");
        $this$actionGroup.addPlainItem(string, new GenericClickHandler(this.prompter, this.activity));
    }

    @Override
    public Unit invoke(TextActionGroup textActionGroup) {
        buildGenericButton(textActionGroup);
        return Unit.INSTANCE;
    }
}
