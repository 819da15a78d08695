/*
 * Base assem for a sticker input panel. Subclasses supply the InputView through
 * createInputContext, and onViewCreated builds an EmojiChoosePanel inside the container view. When
 * no InputHierarchyData is found in the hierarchy, the panel comes from a builder; otherwise it
 * uses that data's panel params and the sticker view model. Subclasses read the result through
 * getPanelHelper, which stays null until onViewCreated runs with a ViewGroup container.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import android.view.View;
import android.view.ViewGroup;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import assem.vm.VMLazyKt;

import chatroom.ChatroomPanelType;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.InputView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel;

import popup.EmojiPopupConfig;

import app.ui.decor.EmojiChoosePanel;

import app.resources.ResourceIds3;

import inputarea.BaseInputPanelAssem;

import im.ui.InputHierarchyData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


import panel.state.PanelType;

import app.subscribe.VMScope;

public abstract class StickerPanelAssem extends BaseInputPanelAssem {
   private EmojiChoosePanel panelHelper;
   public Map<Integer, View> views;
   private final AssemVMLazy stickerVMLazy;
   private final HierarchyDataLazy stickerVMHolder;
   private final KClass<? extends PanelType> viewModelClass;

   public StickerPanelAssem() {
      this.viewModelClass = Reflection.getOrCreateKotlinClass(ChatroomPanelType.class);
      this.views = new LinkedHashMap<>();
      // The hierarchy data comes from the assem hierarchy rather than being created here; a null
      // value selects the builder path in onViewCreated.
      this.stickerVMHolder = new HierarchyDataLazy<>(this.isVmLazySync(), HierarchyDataRequests.create(this, InputHierarchyData.class, null));
      VMScope.AssemVmPermissionScope permissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
      KClass stickerVmClass = Reflection.getOrCreateKotlinClass(StickerPanelAssemViewModel.class);
      this.stickerVMLazy = VMLazyKt.assemViewModels(this, stickerVmClass, permissionScope, new StickerPanelNameProvider(stickerVmClass), StickerPanelIdentity.INSTANCE, null);
   }

   /**
    * Called once in each onViewCreated that finds a ViewGroup container, whichever branch builds
    * the panel.
    */
   public abstract InputView createInputContext();

   protected final EmojiChoosePanel getPanelHelper() {
      return this.panelHelper;
   }

   protected final InputHierarchyData getStickerPanelVm() {
      return (InputHierarchyData)this.stickerVMHolder.getValue();
   }

   private final StickerPanelAssemViewModel getStickerViewModel() {
      return (StickerPanelAssemViewModel)this.stickerVMLazy.getValue();
   }

   @Override
   public int getLayoutId() {
      return ResourceIds3.stickerPanelLayout;
   }

   @Override
   public void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // getLayoutParams must be non-null here. The height is set to -1, which is MATCH_PARENT,
      // before the superclass sees the view, so the panel fills its parent.
      view.getLayoutParams().height = -1;
      super.onViewCreated(view);
      View container = this.getContainerView();
      ViewGroup group;
      // A container that is not a ViewGroup leaves panelHelper unset.
      if (container instanceof ViewGroup) {
         group = (ViewGroup)container;
      } else {
         group = null;
      }

      if (group != null) {
         InputHierarchyData hierarchyData = this.getStickerPanelVm();
         EmojiChoosePanel panel;
         if (hierarchyData == null) {
            EmojiChoosePanel.Builder builder = new EmojiChoosePanel.Builder(this.createInputContext(), group, this);
            // The panel starts expanded only when the settings report feature 1 enabled. Animation
            // is always off, and the created view is preloaded as the panel view.
            if (EmojiPopupConfig.INSTANCE.getSettings().isFeatureEnabled(1)) {
               builder.setExpanded(true);
            }

            builder.setAnimated(false);
            builder.setPreloadPanelView(view);
            panel = builder.build();
         } else {
            // In this class the sticker view model is read only on this path, so it is resolved
            // only when hierarchy data is present.
            panel = new EmojiChoosePanel(this.createInputContext(), hierarchyData.getPanelParams(), this, group, view, this.getStickerViewModel());
         }

         this.panelHelper = panel;
      }

   }
}
