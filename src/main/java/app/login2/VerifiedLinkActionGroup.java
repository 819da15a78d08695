/*
 * Fills the verified-link dialog's action group with two plain items: an add item whose action is
 * a VerifiedLinkAddAction for the fragment, and a cancel item. Both labels are read through the
 * context given at construction.
 */
package app.login2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.actiongroup.TextActionGroup;

import res.StringResources;

final class VerifiedLinkActionGroup extends Lambda implements Function1 {
    final LoginAssemFragment loginFragment;

    final Context context;

    /**
     * Items are added in this order, add then cancel. The cancel item gets no click action of its
     * own, so tapping it runs nothing from this code.
     */
    public final void buildActionGroup(TextActionGroup $this$actionGroup) {
        Intrinsics.checkNotNullParameter($this$actionGroup, "$this$actionGroup");
        String label = this.context.getString(StringResources.snail_verifiedLink_cta_add);
        Intrinsics.checkNotNullExpressionValue(label, "it.getString(R.string.snail_verifiedLink_cta_add)");
        $this$actionGroup.addPlainItem(label, (Function1) (new VerifiedLinkAddAction(this.loginFragment)));
        label = this.context.getString(StringResources.snail_verifiedLink_cta_cancel);
        Intrinsics.checkNotNullExpressionValue(label, "it.getString(R.string.sn\u2026_verifiedLink_cta_cancel)");
        TextActionGroup.addPlainItem$default($this$actionGroup, label, (Function1) null, 2, null);
    }

    @Override
    public Object invoke(Object p1) {
        this.buildActionGroup((TextActionGroup) p1);
        return Unit.INSTANCE;
    }

    VerifiedLinkActionGroup(Context context, LoginAssemFragment loginFragment) {
        super(1);
        this.context = context;
        this.loginFragment = loginFragment;
    }
}
