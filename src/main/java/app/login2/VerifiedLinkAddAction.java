/*
 * Click action for the dialog's add item. It requires a non-null DialogAction but does not use it,
 * and only calls the fragment bridge that opens the open-by-default settings on API level 31 or
 * higher.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.actiongroup.DialogAction;

final class VerifiedLinkAddAction extends Lambda implements Function1 {

    final LoginAssemFragment loginFragment;

    public final void onAddClicked(DialogAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LoginAssemFragment.onVerifiedLinkAdd(this.loginFragment);
    }

    @Override
    public Object invoke(Object p1) {
        this.onAddClicked((DialogAction) p1);
        return Unit.INSTANCE;
    }

    VerifiedLinkAddAction(LoginAssemFragment loginFragment) {
        super(1);
        this.loginFragment = loginFragment;
    }
}
