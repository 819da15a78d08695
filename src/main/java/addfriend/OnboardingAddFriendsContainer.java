/*
 * Hosts the onboarding add-friends list. On attach it adds suggest-user and friend-request chunks
 * to the PowerList. Chunk load states and list-size changes then flow from the chunks through the
 * host callbacks into the shared view model. Two subscriptions carry changes the other way: a
 * manual refresh request recomputes which chunks draw a divider, and a granted contact permission
 * adds the invite-friend chunk. The list and the view model are both resolved lazily, so neither
 * is touched before the container view exists.
 */
package addfriend;

import android.content.Context;
import android.view.View;

import assem.BaseAssem;
import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;

import app.subscribe.ViewModelConfigs;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.resources3.R;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.friend.api.FriendApi;
import com.bytedance.snail.friend.impl.ui.addfriend.OnboardingAddFriendsFragment;
import com.ss.android.ugc.aweme.utils.ActivityUtils;

import friendapi.FriendApiProvider;
import friendhost.Chunk;
import friendhost.FriendRequestHost;
import friendhost.InviteFriendHost;
import friendhost.SuggestUserHost;
import friend.list.FRListChangeEvent;
import friend.list.InviteFriendListChangeEvent;
import friend.list.SuggestUserListChangeEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.state.LoadState;
import app.observable.PowerFragmentBase;
import chunkbase.BaseListChunk;
import store.AssemFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import relationlist.RelationListChunkConfig;

public final class OnboardingAddFriendsContainer extends BaseAssem implements FriendRequestHost, SuggestUserHost, InviteFriendHost {
   public Map<Integer, View> viewCache;
   /**
    * Resolved on the first getList call by looking up R.id.list in the container view, so it must
    * not be read before the view is attached.
    */
   private final Lazy listLazy;
   /**
    * Built once in the constructor and returned as is by getPageConfig; its parameter map carries
    * enter_from naming the onboarding add-friends source.
    */
   private final RelationListChunkConfig pageConfig;
   /**
    * Created on first use in the permission scope and keyed by the tag from
    * OnboardingViewModelTagProvider.
    */
   private final AssemVMLazy viewModelLazy;

   public OnboardingAddFriendsContainer() {
      super();
      this.viewCache = new LinkedHashMap<>();
      this.listLazy = LazyKt.lazy(new Function0<PowerList>() {
         @Override
         public final PowerList invoke() {
            return (PowerList) OnboardingAddFriendsContainer.this.getContainerView().findViewById(R.id.list);
         }
      });
      // Single-entry map whose value is the toString of the onboarding_add_friends enum constant.
      Map enterParams = MapsKt.mapOf(TuplesKt.to("enter_from", SnailEnterFrom.onboarding_add_friends.toString()));
      this.pageConfig = new RelationListChunkConfig(false, false, false, false, true, false, false, enterParams, true, true, false, 1132, null);
      VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(OnboardingAddFriendsFragment.ViewModel.class);
      // The tag provider derives the key from the view model's class name, and
      // OnboardingIdentityFunction passes the fragment state through unchanged.
      this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, scope, new OnboardingViewModelTagProvider(viewModelClass), OnboardingIdentityFunction.INSTANCE, null);
   }

   /**
    * Static accessor that lets the anonymous subscription callbacks below reach the private
    * getViewModel.
    */
   public static final OnboardingAddFriendsFragment.ViewModel getViewModelOf(OnboardingAddFriendsContainer container) {
      return container.getViewModel();
   }

   /**
    * This override and the next two only forward to the interfaces' default implementations and
    * add no behaviour of their own.
    */
   @Override
   public void onFriendRequestCountChanged(int count) {
      FriendRequestHost.DefaultImpls.onFriendRequestCountChanged(this, count);
   }

   @Override
   public void onInviteFriendRefresh() {
      InviteFriendHost.DefaultImpls.onInviteFriendRefresh(this);
   }

   @Override
   public void onFriendRequestVisibilityChanged(int visibility) {
      FriendRequestHost.DefaultImpls.onFriendRequestVisibilityChanged(this, visibility);
   }

   @Override
   public PowerList getList() {
      Object list = this.listLazy.getValue();
      // Throws if the layout has no view with R.id.list, so a missing list fails here rather than
      // later as a null.
      Intrinsics.checkNotNullExpressionValue(list, "<get-list>(...)");
      return (PowerList) list;
   }

   @Override
   public RelationListChunkConfig getPageConfig() {
      return this.pageConfig;
   }

   private final OnboardingAddFriendsFragment.ViewModel getViewModel() {
      return (OnboardingAddFriendsFragment.ViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public void onAttachView(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onAttachView(view);
      // Read once at attach, and both chunks are created with this value; nothing below reads it
      // again.
      boolean networkAvailable = ActivityUtils.isNetworkAvailable(view.getContext());
      FriendApi friendApi = FriendApiProvider.api;
      friendApi.addSuggestUserChunk(this, networkAvailable, false);
      FriendApi.FriendApiDefaults.addFriendRequestsChunk(friendApi, this, networkAvailable, false, 2, null);
      // When manualRefreshFriendRequest emits, this recomputes which chunks draw a top divider;
      // the event payload itself is never read.
      ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getViewModel(), ManualRefreshRequestProperty.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new Function2() {
         @Override
         public Object invoke(Object receiver, Object event) {
            this.select((AssemFragment) receiver, (EventWrapper<Unit>) event);
            return Unit.INSTANCE;
         }

         public final void select(AssemFragment fragment, EventWrapper<Unit> event) {
            Intrinsics.checkNotNullParameter(fragment, "$this$selectSubscribe");
            // Only entries that implement Chunk take part; other fragments in the list are skipped
            // and do not advance the index.
            List<PowerFragmentBase> allChunks = OnboardingAddFriendsContainer.this.getList().getAllChunks();
            ArrayList<Object> chunks = new ArrayList<>();

            for (Object chunk : allChunks) {
               if (chunk instanceof Chunk) {
                  chunks.add(chunk);
               }
            }

            Iterator iterator = chunks.iterator();
            int index = 0;

            // Every chunk except the first one shows a divider on top.
            while(iterator.hasNext()) {
               // Example: with three chunks the flags become false, true, true; with one chunk it
               // is false; with none, nothing is set.
               Object chunk = iterator.next();
               int nextIndex = index + 1;
               // Guards against the int index wrapping negative past Integer.MAX_VALUE chunks,
               // throwing instead of assigning wrong flags.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               ((Chunk) chunk).setHasPreviousChunk(index > 0);
               index = nextIndex;
            }

         }
      }, 4, null);
      // Reacts to the contactPermissionResult event; a null event or a false result leaves the
      // list unchanged.
      ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getViewModel(), ContactPermissionResultProperty.INSTANCE, null, null, new Function2() {
         @Override
         public Object invoke(Object receiver, Object event) {
            this.select((AssemFragment) receiver, (EventWrapper<Boolean>) event);
            return Unit.INSTANCE;
         }

         public final void select(AssemFragment fragment, EventWrapper<Boolean> event) {
            Intrinsics.checkNotNullParameter(fragment, "$this$selectSubscribe");
            if (event != null) {
               event.getContent().booleanValue();
               if (event.getContent().booleanValue()) {
                  OnboardingAddFriendsFragment.ViewModel viewModel = OnboardingAddFriendsContainer.getViewModelOf(OnboardingAddFriendsContainer.this);
                  // While the view model does not report its list initialized, a permission grant
                  // is ignored on this path.
                  if (viewModel.isListInitialized()) {
                     // The value returned by addInviteFriendChunk is performed right away here.
                     FriendApi.FriendApiDefaults.addInviteFriendChunk(FriendApiProvider.api, OnboardingAddFriendsContainer.this, false, false, 1, null).perform();
                  }
               }
            }

         }
      }, 6, null);
   }

   /**
    * This callback and the next two pass each LoadState straight to the matching view-model
    * handler; only the contacts one also needs a Context, which it takes from the container view.
    */
   @Override
   public void onRefreshStatusChanged(LoadState loadingStatus) {
      Intrinsics.checkNotNullParameter(loadingStatus, "loadingStatus");
      this.getViewModel().onRefreshLoaded(loadingStatus);
   }

   @Override
   public void onContactsStatusChanged(LoadState loadingStatus) {
      Intrinsics.checkNotNullParameter(loadingStatus, "loadingStatus");
      OnboardingAddFriendsFragment.ViewModel viewModel = this.getViewModel();
      Context context = this.getContainerView().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
      viewModel.onContactsLoaded(loadingStatus, context);
   }

   @Override
   public void onFriendRequestStatusChanged(LoadState loadingStatus) {
      Intrinsics.checkNotNullParameter(loadingStatus, "loadingStatus");
      this.getViewModel().onFriendRequestLoaded(loadingStatus);
   }

   /**
    * Every friend chunk in the list reloads, not only the invite chunk.
    */
   @Override
   public void onInviteFriendRefreshAll() {
      List<PowerFragmentBase> allChunks = this.getList().getAllChunks();
      ArrayList<Object> chunks = new ArrayList<>();

      for (Object chunk : allChunks) {
         if (chunk instanceof BaseListChunk) {
            chunks.add(chunk);
         }
      }

      Iterator iterator = chunks.iterator();

      // Chunks are reloaded in list order; a list with no BaseListChunk entries does nothing.
      while(iterator.hasNext()) {
         ((BaseListChunk) iterator.next()).load(true, false);
      }

   }

   /**
    * This callback and the next two act only on events of type 0, storing the new list's size in
    * the view model's event params; events of any other type are ignored.
    */
   @Override
   public void onFriendRequestListChanged(FRListChangeEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      if (event.getType() == 0) {
         // Example: a type-0 event whose new list holds five requests puts friend_request_count =
         // 5.
         this.getViewModel().getEventParams().put("friend_request_count", event.getNewList().size());
      }

   }

   @Override
   public void onSuggestUserListChanged(SuggestUserListChangeEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      if (event.getType() == 0) {
         // Same rule as above, under the suggest_user_count key.
         this.getViewModel().getEventParams().put("suggest_user_count", event.getNewList().size());
      }

   }

   @Override
   public void onInviteFriendListChanged(InviteFriendListChangeEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      if (event.getType() == 0) {
         // Same rule again, under the invite_friend_count key.
         this.getViewModel().getEventParams().put("invite_friend_count", event.getNewList().size());
      }

   }

   @Override
   public void onPermissionCheck() {
      OnboardingAddFriendsFragment.ViewModel viewModel = this.getViewModel();
      Context context = this.getContainerView().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
      if (viewModel.hasContactPermission(context)) {
         FriendApi.FriendApiDefaults.addInviteFriendChunk(FriendApiProvider.api, this, false, false, 1, null);
      } else {
         this.getViewModel().markInitialized();
      }

   }
}
