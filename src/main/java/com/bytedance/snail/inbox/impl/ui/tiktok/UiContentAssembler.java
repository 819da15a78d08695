/*
 * Configures the content of the TIKTOK_MESSAGE box: TikTokMessagesListFragment becomes the class
 * to build, placed in the container whose id is that of the fragment's binding root.
 * TikTokMessagesFragment creates it in its assemble block.
 */
package com.bytedance.snail.inbox.impl.ui.tiktok;

import store.UiContentBuilder;

import databinding.TikTokMessagesBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tiktoklist.TikTokMessagesListFragment;

final class UiContentAssembler extends Lambda implements Function1 {
    final TikTokMessagesFragment fragment;

    public final void assemble(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(TikTokMessagesListFragment.class));
        // The binding is read when this is invoked, so this must run after the view is inflated;
        // an unset root id yields View.NO_ID.
        $this$uiContentAssem.setContainerId(((TikTokMessagesBinding) this.fragment.getBinding()).getRoot().getId());
    }

    UiContentAssembler(TikTokMessagesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        assemble((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }
}
