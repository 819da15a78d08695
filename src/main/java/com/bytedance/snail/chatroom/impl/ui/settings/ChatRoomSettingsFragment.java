/*
 * Builds the chat-room settings screen by attaching three UI pieces to the fragment's root view
 * once that view exists. A view model is resolved on first use from the fragment's argument
 * bundle, and its chat info goes into the shared header data before the pieces are registered. The
 * binding inflater gives the base class a factory for the layout binding, and the view cache is
 * emptied when the view is torn down.
 */
package com.bytedance.snail.chatroom.impl.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;

import assem.vm.AssemblyKt;

import chatdetail.ChatSettingsViewModel;
import chatdetail.ui.MuteBlockAssem;
import chatdetail.ui.SingleDetailHeaderAssem;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.common.base.ui.BaseFragment;

import databinding.ChatRoomSettingsFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import header.ChatRoomHeaderData;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import section.FeatureSectionAssem;

import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatRoomSettingsFragment extends BaseFragment<ChatRoomSettingsFragmentBinding> {
    /**
     * Insertion-ordered map keyed by integer, emptied in onDestroyView so no View entries are held
     * past the view's lifetime.
     */
    public Map<Integer, View> viewCache7;

    public ChatRoomSettingsFragment() {
        super();
        this.viewCache7 = new LinkedHashMap();
        // The supplier runs only on the first getValue call, so a fragment with no arguments fails
        // with IllegalStateException then, not at construction.
        this.viewModelLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChatSettingsViewModel.class), () -> {
            Bundle bundle = this.getArguments();
            if (bundle == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            }
            return bundle;
        });
    }

    private final NavArgsLazy viewModelLazy;
    /**
     * The base class calls this with (inflater, parent, attachToParent) and receives the inflated
     * ChatRoomSettingsFragmentBinding as a ViewBinding.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> bindingInflater = (inflater, group, attachToParent) -> ChatRoomSettingsFragmentBinding.inflate(inflater, group, attachToParent);

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    /**
     * Any call before arguments are set throws through the lazy supplier above; later calls reuse
     * the first resolved value.
     */
    private final ChatSettingsViewModel getViewModel() {
        return (ChatSettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The header data carries the view model's chat info, both flags false and the SNAIL_IM
        // business id. The three content assems all use the same root view as container and are
        // registered in the order feature section, detail header, MuteBlockAssem.
        AssemblyKt.assemble(this, false, assembler -> {
            assembler.hierarchyData(this, hierarchyData -> {
                hierarchyData.set(new ChatRoomHeaderData(this.getViewModel().getChatInfo(), false, false, BusinessID.SNAIL_IM));
                return Unit.INSTANCE;
            });
            assembler.uiContentAssem(this, chatSettings -> {
                chatSettings.setAssemClass(Reflection.getOrCreateKotlinClass(FeatureSectionAssem.class));
                chatSettings.setContainer(view);
                return Unit.INSTANCE;
            });
            assembler.uiContentAssem(this, chatSettings -> {
                chatSettings.setAssemClass(Reflection.getOrCreateKotlinClass(SingleDetailHeaderAssem.class));
                chatSettings.setContainer(view);
                return Unit.INSTANCE;
            });
            assembler.uiContentAssem(this, notificationSettings -> {
                notificationSettings.setAssemClass(Reflection.getOrCreateKotlinClass(MuteBlockAssem.class));
                notificationSettings.setContainer(view);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache7.clear();
    }
}
