/*
 * A BaseMessageBoxFragment for the TIKTOK_MESSAGE category. Its layout is inflated through
 * AsyncInflater with the hosting Activity and then bound with TikTokMessagesBinding.
 * getBindingInflater exposes that private path through AsyncBindingInflater and the static bridge
 * callAsyncFragmentInflater. Once the view exists, the fragment assembles
 * TikTokMessagesListFragment into the binding's root via UiContentAssembler, and it names
 * TikTokMessagesListViewModel as its list class.
 */
package com.bytedance.snail.inbox.impl.ui.tiktok;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import assem.vm.AssemblyKt;

import asyncinflate.AsyncInflater;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.snail.inbox.impl.ui.messagebox.BaseMessageBoxFragment;

import databinding.TikTokMessagesBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import res.ids3.InboxLayoutIds;

import app.storage3.Logger2;

import app.inbox.MessageCategory;

import tiktoklist.TikTokMessagesListViewModel;

import store.Assem;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TikTokMessagesFragment extends BaseMessageBoxFragment<TikTokMessagesBinding> {
    /**
     * Emptied by this class's clearFindViewByIdCache, which takes the place of clearing the base
     * map.
     */
    public Map<Integer, View> tikTokViewCache = new LinkedHashMap();

    /**
     * Static bridge that lets AsyncBindingInflater reach the private inflater method.
     */
    public static final ViewBinding callAsyncFragmentInflater(TikTokMessagesFragment fragment, LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return fragment.asyncFragmentInflater(inflater, container, attachToRoot);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
        // A new reference bound to this fragment is returned on each call.
        return new AsyncBindingInflater(this);
    }

    @Override
    public MessageCategory getBoxType() {
        return MessageCategory.TIKTOK_MESSAGE;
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
                TikTokMessagesFragment fragment = TikTokMessagesFragment.this;
                assembler.uiContentAssem(fragment, new UiContentAssembler(fragment));
            }

            AssembleBlock() {
                super(1);
            }
        }
        // Runs after the base setup, so UiContentAssembler can read the binding's root id.
        AssemblyKt.assemble(this, false, new AssembleBlock());
    }

    private final ViewBinding asyncFragmentInflater(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        Context context = getContext();
        // AsyncInflater receives null when the fragment is detached or its context is not an
        // Activity.
        if (!(context instanceof Activity)) {
            context = null;
        }
        // Always inflates without attaching; attaching happens separately below.
        View view = AsyncInflater.inflate(
                (Activity) context,
                InboxLayoutIds.TIKTOK_MESSAGES_LAYOUT,
                container,
                false
        );
        // Adds the view only when attachToRoot is true and a container exists; for example,
        // (inflater, null, true) leaves the view unattached.
        if (!(!attachToRoot || container == null)) {
            container.addView(view);
        }
        // The binding is built from the inflated view, since the layout already came from
        // AsyncInflater.
        TikTokMessagesBinding bind = TikTokMessagesBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(root)");
        return bind;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView() already dispatches to this override, so the map is cleared twice; the result
        // is the same.
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        this.tikTokViewCache.clear();
    }

    @Override
    public KClass<? extends Assem> getListClass() {
        return Reflection.getOrCreateKotlinClass(TikTokMessagesListViewModel.class);
    }
}
