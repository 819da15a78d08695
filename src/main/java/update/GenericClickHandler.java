/*
 * Click action for the mandatory dialog's button: it calls setDismiss(false) on the clicked
 * action, then opens the app's store page through InAppUpdatePrompter.openStore with the captured
 * activity.
 */
package update;

import com.bytedance.snail.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.actiongroup.DialogAction;

final class GenericClickHandler extends Lambda<Unit> implements Function1<DialogAction, Unit> {
    final MainActivity activity;
    final InAppUpdatePrompter prompter;

    GenericClickHandler(InAppUpdatePrompter inAppUpdatePrompter, MainActivity mainActivity) {
        super(1);
        this.prompter = inAppUpdatePrompter;
        this.activity = mainActivity;
    }

    public final void onDismissClick(DialogAction dialogAction) {
        Intrinsics.checkNotNullParameter(dialogAction, "it");
        dialogAction.setDismiss(false);
        InAppUpdatePrompter.openStore(this.prompter, this.activity);
    }

    /**
     * Function1 entry point called by the action group; it delegates to onDismissClick and returns
     * Unit.
     */
    @Override
    public Unit invoke(DialogAction dialogAction) {
        onDismissClick(dialogAction);
        return Unit.INSTANCE;
    }
}
