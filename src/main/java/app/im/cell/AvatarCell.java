/*
 * Shows the sender's avatar for a chat message row in a reusable cell, and sends avatar clicks to
 * the ClickHandlerAbility found in the logic scope. onBind first asks the contact service for the
 * sender synchronously and binds with whatever it gets. If that user is missing, it also starts an
 * asynchronous sender lookup through ConversationSource, and the lookup's result rebinds the same
 * row. bindAvatar chooses the image source from four cases: a group avatar URL for group
 * conversations, a placeholder for an unknown sender, or the contact's avatar drawn either by the
 * DM avatar loader or from a plain URL list.
 */
package app.im.cell;

import android.view.View;
import android.widget.ImageView;


import avatarloader.AvatarLoader;

import cell.ReusedCellAssem;

import io.reactivex.disposables.Disposable;

import app.im.sayhi.ChatTypeChecker;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.avatar.TuxAvatarView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.messagelist.api.ability.ClickHandlerAbility;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import app.im.config.AvatarLoadingExperienceHolder;

import chatutil.ConversationSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter.ConversationHelper;

import image.model.ImageUrlModel;

import item.FakeMessageItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lighten.LightenHelper;


import resources.DefaultAvatars;
import app.resources.ResourceIds2;
import app.resources.ResourceIds3;

import chat.session.SessionState;

import skeleton.SkeletonKey;

import io.reactivex.rxkotlin.SubscribersKt;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

public final class AvatarCell extends ReusedCellAssem<AvatarCell, FakeMessageItem> {
   /**
    * Resolves the SessionState from the assem hierarchy on first read; its session info is what
    * the asynchronous sender lookup is given.
    */
   private final HierarchyDataLazy chatViewModelLazy = new HierarchyDataLazy<>(this.isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
   private final Lazy clickHandler;
   private final Lazy avatarView;
   private Disposable disposable;
   private final Lazy avatarLoader;
   public Map<Integer, View> viewCache;

   public AvatarCell() {
      super(SkeletonKey.AVATAR);
      this.viewCache = new LinkedHashMap<>();
      // Looked up once, on first use, and may be null; in that case the avatar gets a null click
      // listener.
      this.clickHandler = LazyKt.lazy(new Function0<ClickHandlerAbility>() {
         @Override
         public final ClickHandlerAbility invoke() {
            return LogicAssemExtKt.findAbility(LogicAssemExtKt.logicScopeOf(AvatarCell.this), ClickHandlerAbility.class, null);
         }
      });
      // Found in the content view on first access and then cached, so it must not be read before
      // the content view exists.
      this.avatarView = LazyKt.lazy(new Function0<TuxAvatarView>() {
         @Override
         public final TuxAvatarView invoke() {
            return (TuxAvatarView)AvatarCell.this.getContentView().findViewById(ResourceIds2.avatarView);
         }
      });
      // Built on first use from the cached avatar view, with "chat_list" as the second argument;
      // only the flag-gated branch of bindAvatar reads it.
      this.avatarLoader = LazyKt.lazy(new Function0<AvatarLoader>() {
         @Override
         public final AvatarLoader invoke() {
            TuxAvatarView view = AvatarCell.access$getAvatarImageView(AvatarCell.this);
            return IMAvatarLoaderApi.holder.getApi().createDmAvatarLoader(view, "chat_list");
         }
      });
   }

   /**
    * Static bridge so the anonymous lookup callback can reach the private bindAvatar.
    */
   public static final void access$bindAvatar(AvatarCell cell, int avatarMode, Message2 message, IMContact contact) {
      cell.bindAvatar(avatarMode, message, contact);
   }

   /**
    * Static bridge so the avatarLoader lazy can reach the private view getter.
    */
   public static final TuxAvatarView access$getAvatarImageView(AvatarCell cell) {
      return cell.getAvatarImageView();
   }

   private final SessionState getChatViewModel() {
      return (SessionState)this.chatViewModelLazy.getValue();
   }

   private final ClickHandlerAbility getClickHandler() {
      return (ClickHandlerAbility)this.clickHandler.getValue();
   }

   private final TuxAvatarView getAvatarImageView() {
      return (TuxAvatarView)this.avatarView.getValue();
   }

   private final AvatarLoader getAvatarLoader() {
      return (AvatarLoader)this.avatarLoader.getValue();
   }

   @Override
   public void onBind(final Message2 msg, final FakeMessageItem item) {
      // Synchronous lookup by the sender id as a string plus the secure sender id; a null result
      // is what triggers the asynchronous lookup below.
      IMUser user = IMContactApi.IMContactApiCompanion.get().getUserService().getUser(String.valueOf(msg.getSender()), msg.getSecSender());
      // Every bind disposes the previous lookup before it is replaced, and onDetach does the same
      // to the current one. Keep both, so an earlier sender's lookup never binds this row.
      Disposable previous = this.disposable;
      if (previous != null) {
         previous.dispose();
      }
      if (user == null) {
         // Errors map to Unit and are dropped, so a failed lookup leaves the earlier binding in
         // place. A success rebinds with the resolved contact, using the message and the
         // avatarMode captured from this bind.
         this.disposable = SubscribersKt.subscribeBy(ConversationSource.INSTANCE.loadSender(this.getChatViewModel().getSessionInfo(), msg), error -> Unit.INSTANCE, new Function1<IMContact, Unit>() {
            @Override
            public Unit invoke(IMContact contact) {
               onResolved(contact);
               return Unit.INSTANCE;
            }

            public final void onResolved(IMContact imUser) {
               AvatarCell.access$bindAvatar(AvatarCell.this, item.getAvatarMode(), msg, imUser);
            }
         });
      }

      // The message, the sender id as a string and a conversation-type code are stored as tags on
      // the avatar view under fixed keys, so other code holding the view can read them back.
      this.getAvatarImageView().setTag(134217728, msg);
      this.getAvatarImageView().setTag(67108864, String.valueOf(msg.getSender()));
      // Bulletin board conversations store 61 under the third key; every other conversation stores
      // 3.
      if (ChatTypeChecker.INSTANCE.isBulletinBoard(msg.getConversationId())) {
         this.getAvatarImageView().setTag(50331648, 61);
      } else {
         this.getAvatarImageView().setTag(50331648, 3);
      }

      // Runs before any lookup result arrives. With user null, a non-group row shows the
      // placeholder until the callback rebinds it.
      this.bindAvatar(item.getAvatarMode(), msg, user);
   }

   @Override
   public int getLayoutId() {
      return ResourceIds3.cellAvatar;
   }

   @Override
   public void onViewCreated(View view) {
      ImageView avatar = this.getAvatarImageView();
      ClickHandlerAbility ability = this.getClickHandler();
      // The listener is attached once per created view, not on each bind.
      avatar.setOnClickListener(ability != null ? ability.getClickListener() : null);
   }

   @Override
   public void onDetach() {
      super.onDetach();
      Disposable current = this.disposable;
      if (current != null) {
         current.dispose();
      }
   }

   // avatarMode 0 shows the avatar, any other value hides it
   private final void bindAvatar(int avatarMode, Message2 message, IMContact imUser) {
      if (avatarMode == 0) {
         // Re-enables and shows the view, undoing a hidden state left by an earlier bind of this
         // reused cell.
         this.getAvatarImageView().setEnabled(true);
         this.getAvatarImageView().setVisibility(0);
         ChatTypeChecker checker = ChatTypeChecker.INSTANCE;
         // Group conversations always show the group avatar, whatever contact was passed. For
         // example, a group row with a resolved sender still gets the URL from getGroupAvatar for
         // its conversation id.
         if (checker.isGroup(message.getConversationId())) {
            ConversationHelper resolver = GroupUtilCenter.INSTANCE.getConversationHelper();
            String conversationId = message.getConversationId();
            String avatarUrl = resolver.getGroupAvatar(conversationId);
            TuxAvatarView.s(this.getAvatarImageView(), new ImageUrlModel(CollectionsKt.listOf(avatarUrl)), false, null, "BaseViewHolder:avatar", false, false, null, 118, null);
         } else if (imUser == null) {
            // An unknown sender in a non-group conversation gets the default placeholder.
            TuxAvatarView.s(this.getAvatarImageView(), DefaultAvatars.placeholder, false, null, null, false, false, null, 110, null);
         } else {
            // When hasFlagBit4 is true, the DM avatar loader draws the image. It takes only an
            // IMUser, so any other IMContact is passed as null.
            boolean useLoader = AvatarLoadingExperienceHolder.INSTANCE.hasFlagBit4();
            List urls = null;
            if (useLoader) {
               this.getAvatarLoader().bind(imUser instanceof IMUser ? (IMUser) imUser : null, null);
            } else {
               // A contact without a display avatar leaves urls null, and that null list is what
               // goes into ImageUrlModel.
               UrlModel displayAvatar = imUser.getDisplayAvatar();
               if (displayAvatar != null) {
                  urls = displayAvatar.getUrlList();
               }

               TuxAvatarView.s(this.getAvatarImageView(), new ImageUrlModel(urls), false, null, "BaseViewHolder:avatar", false, false, null, 118, null);
            }

            // Runs on both image branches, after the image source has been set.
            LightenHelper.bindContact(this.getAvatarImageView(), imUser);
         }
      } else {
         // 4 is View.INVISIBLE, so the avatar is hidden but still takes its layout space.
         this.getAvatarImageView().setVisibility(4);
      }
   }
}
