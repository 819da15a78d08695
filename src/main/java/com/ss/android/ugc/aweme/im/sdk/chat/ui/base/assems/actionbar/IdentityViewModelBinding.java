/*
 * Passes assem fragment state through unchanged: invoke casts its argument and returns the same
 * object, so the view model binding sees exactly the state it was given. One shared INSTANCE
 * serves every caller.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityViewModelBinding extends Lambda implements Function1 {
    public static final IdentityViewModelBinding INSTANCE = new IdentityViewModelBinding();

    @Override
    public Object invoke(Object o) {
        return identity((AssemFragmentState) o);
    }

    public IdentityViewModelBinding() {
        super(1);
    }

    public final AssemFragmentState identity(AssemFragmentState $this$null) {
        // A null state fails this check with an exception instead of being returned.
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null;
    }
}
