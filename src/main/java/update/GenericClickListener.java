/*
 * Click action for the optional dialog's store button: it opens the app's store page through
 * InAppUpdatePrompter.openStore and, unlike GenericClickHandler, leaves the action's dismiss
 * setting untouched.
 */
package update;

import com.bytedance.snail.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.actiongroup.DialogAction;

final class GenericClickListener extends Lambda<Unit> implements Function1<DialogAction, Unit> {
    final MainActivity activity;
    final InAppUpdatePrompter prompter;

    GenericClickListener(InAppUpdatePrompter inAppUpdatePrompter, MainActivity mainActivity) {
        super(1);
        this.prompter = inAppUpdatePrompter;
        this.activity = mainActivity;
    }

    public final void onGenericClick(DialogAction dialogAction) {
        // The action argument is only null-checked; the store launch uses the activity captured at
        // construction.
        Intrinsics.checkNotNullParameter(dialogAction, "it");
        InAppUpdatePrompter.openStore(this.prompter, this.activity);
    }

    @Override
    public Unit invoke(DialogAction dialogAction) {
        onGenericClick(dialogAction);
        return Unit.INSTANCE;
    }
}
