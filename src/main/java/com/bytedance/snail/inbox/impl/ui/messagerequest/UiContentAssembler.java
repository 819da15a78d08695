/*
 * Configures the content of the message-request box: MessageRequestListFragment is set as the
 * class to build, and the root view of the fragment's binding supplies the container id.
 * MessageRequestFragment creates it inside its assemble block.
 */
package com.bytedance.snail.inbox.impl.ui.messagerequest;

import store.UiContentBuilder;

import binding.InboxMessageRequestFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import messagerequest.ui.MessageRequestListFragment;

final class UiContentAssembler extends Lambda implements Function1 {
    final MessageRequestFragment fragment;

    public final void assemble(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(MessageRequestListFragment.class));
        // The binding is read when this is invoked, so it must already exist; a root with no id
        // set passes View.NO_ID.
        $this$uiContentAssem.setContainerId(((InboxMessageRequestFragmentBinding) this.fragment.getBinding()).getRoot().getId());
    }

    UiContentAssembler(MessageRequestFragment messageRequestFragment) {
        super(1);
        this.fragment = messageRequestFragment;
    }

    @Override
    public Object invoke(Object p1) {
        assemble((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }
}
