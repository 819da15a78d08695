/*
 * A BaseMessageBoxFragment for the MESSAGE_REQUEST category that inflates its layout through
 * BindingInflater. After the view exists, it assembles a MessageRequestListFragment into the
 * binding's root view via UiContentAssembler. It reports MessageRequestListViewModel as its list
 * class, while the inherited lifecycle hooks drive the shared view model for this category.
 */
package com.bytedance.snail.inbox.impl.ui.messagerequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import assem.vm.AssemblyKt;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.snail.inbox.impl.ui.messagebox.BaseMessageBoxFragment;

import binding.InboxMessageRequestFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.storage3.Logger2;

import app.inbox.MessageCategory;

import messagerequestlist.MessageRequestListViewModel;

import store.Assem;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageRequestFragment extends BaseMessageBoxFragment<InboxMessageRequestFragmentBinding> {
    /**
     * Cleared by this class's clearFindViewByIdCache, which replaces the base version, so the
     * inherited messageBoxViewCache is not cleared for this fragment.
     */
    public Map<Integer, View> messageRequestViewCache = new LinkedHashMap();

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public MessageCategory getBoxType() {
        // Handed to the base view model factory and appended to the log tag.
        return MessageCategory.MESSAGE_REQUEST;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Logger2.logInfo(logTag(), "onViewCreated");
        final class AssembleBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                configure((Assembler) p1);
                return Unit.INSTANCE;
            }

            public final void configure(Assembler assembler) {
                Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                MessageRequestFragment fragment = MessageRequestFragment.this;
                // Registers the list content with this fragment as owner; UiContentAssembler
                // chooses the class and the container.
                assembler.uiContentAssem(fragment, new UiContentAssembler(fragment));
            }

            AssembleBlock() {
                super(1);
            }
        }
        // The block reads getBinding through UiContentAssembler, so it is registered only here,
        // after the view exists.
        AssemblyKt.assemble(this, false, new AssembleBlock());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView() already dispatches to this override. Clearing again leaves the map empty
        // either way.
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        this.messageRequestViewCache.clear();
    }

    @Override
    public KClass<? extends Assem> getListClass() {
        // Returned as a Kotlin class object for the base list fragment.
        return Reflection.getOrCreateKotlinClass(MessageRequestListViewModel.class);
    }
}
