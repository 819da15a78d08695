/*
 * Acts as a title configurer that changes nothing. invoke casts its argument to TuxTextView and
 * only checks that it is non-null, so the text keeps its default look. One INSTANCE is shared.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import com.bytedance.tux.input.TuxTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextViewNoOpAction extends Lambda implements Function1 {
    public static final TextViewNoOpAction INSTANCE = new TextViewNoOpAction();

    @Override
    public Object invoke(Object o) {
        configure((TuxTextView) o);
        return kotlin.Unit.INSTANCE;
    }

    TextViewNoOpAction() {
        super(1);
    }

    /**
     * Any non-null view passes through unaltered; a null one raises an exception.
     */
    public final void configure(TuxTextView $this$$receiver) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
    }
}
