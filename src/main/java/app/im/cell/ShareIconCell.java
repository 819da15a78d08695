/*
 * Shows a message's status badge in a reusable message-list cell and, when the read-status guide
 * is off, a status icon as well. onViewCreated builds the MessageStatusBadge over two lazily found
 * views and the session's status context. It also points the clickable views at the shared click
 * handler and ties the badge's visibility to a MessageListViewModel value. onBind then hands the
 * badge the message, its resolved status, its parsed content and the UiState, and binds the icon
 * holder; onResume asks the badge to refresh. The badge, icon and holder fields stay null until
 * onViewCreated, which is why each later use checks them.
 */
package app.im.cell;

import android.view.View;
import android.widget.ImageView;

import cell.ReusedCellAssem;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.messagelist.api.ability.ClickHandlerAbility;
import com.ss.android.ugc.aweme.im.messagelist.api.model.SkeletonLayoutCellAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListViewModel;

import app.im.config.ReadStatusGuideController;

import chat.content.ChatContentParser;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.chat.fake.UiState;

import java.util.LinkedHashMap;
import java.util.Map;

import message.MessageHelper;


import app.resources.ResourceIds2;
import resources.LayoutIds;

import kotlin.jvm.internal.Reflection;

import chat.session.SessionState;

import skeleton.SkeletonKey;

import app.im.status.MessageStatusBadge;
import app.im.status.ReadStatusViewHolder;

import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import viewholder.LazyView;
import viewholder.RootViewHolder;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.IsAbleToInputGetter;
import assem.vm.VMLazyKt;

public final class ShareIconCell extends ReusedCellAssem<ShareIconCell, UiState> {
   /**
    * Resolves the SessionState from the hierarchy on first read; onViewCreated needs its status
    * context to build the badge.
    */
   private final HierarchyDataLazy chatViewModelLazy = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
   private final Lazy clickHandler;
   private final Lazy skeletonAbility;
   private final AssemVMLazy viewModelLazy;
   private MessageStatusBadge shareController;
   private TuxIconView shareIconView;
   private ReadStatusViewHolder shareIconBinder;
   public Map<Integer, View> viewCache;

   public ShareIconCell() {
      super(SkeletonKey.SHARE_ICON);
      this.viewCache = new LinkedHashMap<>();
      // Looked up once on first use; when it is null, every clickable view gets a null listener.
      this.clickHandler = LazyKt.lazy(new Function0<ClickHandlerAbility>() {
         @Override
         public final ClickHandlerAbility invoke() {
            return LogicAssemExtKt.findAbility(LogicAssemExtKt.logicScopeOf(ShareIconCell.this), ClickHandlerAbility.class, null);
         }
      });
      // Optional ability that shows the skeleton once the view is wired; a null result skips that
      // step.
      this.skeletonAbility = LazyKt.lazy(new Function0<SkeletonLayoutCellAbility>() {
         @Override
         public final SkeletonLayoutCellAbility invoke() {
            return LogicAssemExtKt.findAbility(LogicAssemExtKt.logicScopeOf(ShareIconCell.this), SkeletonLayoutCellAbility.class, null);
         }
      });
      VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
      kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(MessageListViewModel.class);
      // The message list view model is keyed "assem_" plus its class name through
      // ViewModelKeyFunction, and its state passes through unchanged via IdentityFunction.
      this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, scope, new ViewModelKeyFunction(viewModelClass), IdentityFunction.INSTANCE, null);
   }

   private final SessionState getChatViewModel() {
      return (SessionState)this.chatViewModelLazy.getValue();
   }

   private final ClickHandlerAbility getClickHandler() {
      return (ClickHandlerAbility)this.clickHandler.getValue();
   }

   private final SkeletonLayoutCellAbility getSkeletonAbility() {
      return (SkeletonLayoutCellAbility)this.skeletonAbility.getValue();
   }

   private final MessageListViewModel getMessageListViewModel() {
      return (MessageListViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.cell_share_icon;
   }

   @Override
   public void onViewCreated(View v) {
      // Each LazyView pairs a resource id with the root holder, so finding the view is left to
      // LazyView.
      LazyView x1Lazy = new LazyView<>(ResourceIds2.resourceIdX1, new RootViewHolder(v));
      LazyView m4Lazy = new LazyView<>(ResourceIds2.resourceIdM4, new RootViewHolder(v));
      // Reads the SessionState here, so the session data must be available from the hierarchy when
      // the view is created.
      this.shareController = new MessageStatusBadge(x1Lazy, m4Lazy, v.getContext(), this.getChatViewModel().getSessionInfo().getStatusContext());
      ClickHandlerAbility ability = this.getClickHandler();
      x1Lazy.setClickListener(ability != null ? ability.getClickListener() : null);
      ClickHandlerAbility ability1 = this.getClickHandler();
      m4Lazy.setClickListener(ability1 != null ? ability1.getClickListener() : null);
      // Each change to the view-model value picked by IsAbleToInputGetter shows or hides the badge
      // through ShareIconVisibilityCallback.
      ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getMessageListViewModel(), IsAbleToInputGetter.INSTANCE, null, null, ShareIconVisibilityCallback.INSTANCE, 6, null);
      // The icon and its holder are created only if the guide is off at view creation. onBind
      // checks the flag again and also skips a null holder.
      if (!ReadStatusGuideController.INSTANCE.isGuideEnabled()) {
         // If the layout has no such view, the holder stays null and no listener is set.
         TuxIconView iconView = (TuxIconView)v.findViewById(ResourceIds2.resourceIdLowerB6);
         this.shareIconView = iconView;
         this.shareIconBinder = iconView != null ? new ReadStatusViewHolder(iconView) : null;
         ImageView icon = this.shareIconView;
         if (icon != null) {
            ClickHandlerAbility ability2 = this.getClickHandler();
            icon.setOnClickListener(ability2 != null ? ability2.getClickListener() : null);
         }
      }

      SkeletonLayoutCellAbility skeleton = this.getSkeletonAbility();
      if (skeleton != null) {
         skeleton.showSkeleton(v);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // Refreshes the badge on resume; before onViewCreated there is no badge and nothing happens.
      MessageStatusBadge controller = this.shareController;
      if (controller != null) {
         controller.update();
      }
   }

   @Override
   public void onBind(Message2 msg, UiState item) {
      MessageStatusBadge controller = this.shareController;
      if (controller != null) {
         // Status and content are derived from the message on every bind, through MessageHelper
         // and ChatContentParser, before setState applies the item.
         controller.bind(msg, MessageHelper.resolveStatus(msg), ChatContentParser.parse(msg));
      }

      controller = this.shareController;
      if (controller != null) {
         controller.setState(item);
      }

      if (!ReadStatusGuideController.INSTANCE.isGuideEnabled()) {
         ReadStatusViewHolder binder = this.shareIconBinder;
         if (binder != null) {
            binder.bind(msg);
         }
      }
   }

   /**
    * Lets ShareIconVisibilityCallback read the private badge; it returns null before
    * onViewCreated.
    */
   public static final MessageStatusBadge access$getShareController(ShareIconCell $this) {
      return $this.shareController;
   }
}
