/*
 * Shows the loading and error state of the onboarding add-friends screen in a TuxStatusView. On
 * attach it shows an error at once if the network is unavailable. It then follows the shared view
 * model's refreshStatus: each value is mirrored into the status view, and ERROR switches it to an
 * error layout with a retry action. Retry hides the container and asks the view model to reset its
 * state.
 */
package addfriend;

import android.content.Context;
import android.view.View;

import assem.BaseAssem;
import assem.vm.VMLazyKt;

import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.resources3.R;
import app.storage3.ViewExtensionsKt;
import app.ui.ViewVisibilityKt;
import app.ui.state.LoadState;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.friend.impl.ui.addfriend.OnboardingAddFriendsFragment;
import com.bytedance.tux.status.TuxStatusView;
import com.ss.android.ugc.aweme.utils.ActivityUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import statusview.StatusViewFactory;
import store.AssemFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OnboardingLoadingStatusView extends BaseAssem {
   public Map<Integer, View> viewCache;
   /**
    * Uses the same view-model class and builds its tag the same way as
    * OnboardingAddFriendsContainer, so both assems request the same key.
    */
   private final AssemVMLazy viewModelLazy;
   /**
    * Looks up R.id.status_view on first use, so it needs the container view to be attached first.
    */
   private final Lazy statusViewLazy;

   public OnboardingLoadingStatusView() {
      super();
      this.viewCache = new LinkedHashMap<>();
      VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(OnboardingAddFriendsFragment.ViewModel.class);
      this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, scope, new StatusViewModelTagProvider(viewModelClass), StatusIdentityFunction.INSTANCE, null);
      this.statusViewLazy = LazyKt.lazy(new Function0<TuxStatusView>() {
         @Override
         public final TuxStatusView invoke() {
            return (TuxStatusView) OnboardingLoadingStatusView.this.getContainerView().findViewById(R.id.status_view);
         }
      });
   }

   /**
    * This accessor and the two that follow are static so the anonymous callbacks can reach private
    * members.
    */
   public static final TuxStatusView getStatusViewOf(OnboardingLoadingStatusView statusView) {
      return statusView.getStatusView();
   }

   public static final OnboardingAddFriendsFragment.ViewModel getViewModelOf(OnboardingLoadingStatusView statusView) {
      return statusView.getViewModel();
   }

   public static final void showErrorOf(OnboardingLoadingStatusView statusView) {
      statusView.showErrorStatus();
   }

   private final OnboardingAddFriendsFragment.ViewModel getViewModel() {
      return (OnboardingAddFriendsFragment.ViewModel) this.viewModelLazy.getValue();
   }

   private final TuxStatusView getStatusView() {
      Object statusView = this.statusViewLazy.getValue();
      // Throws if the layout has no status_view, rather than letting a null reach setStatus.
      Intrinsics.checkNotNullExpressionValue(statusView, "<get-statusView>(...)");
      return (TuxStatusView) statusView;
   }

   @Override
   public void onAttachView(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onAttachView(view);
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "view.context");
      // Connectivity is checked only once, at attach, before the refreshStatus subscription is set
      // up.
      this.showNetworkErrorIfNeeded(context);
      ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getViewModel(), RefreshStatusProperty.INSTANCE, null, null, new Function2() {
         @Override
         public Object invoke(Object receiver, Object status) {
            this.select((AssemFragment) receiver, (LoadState) status);
            return Unit.INSTANCE;
         }

         public final void select(AssemFragment fragment, LoadState status) {
            Intrinsics.checkNotNullParameter(fragment, "$this$selectSubscribe");
            // updateStatusView runs for every state; for ERROR the error layout with its retry
            // action is then set on top, so it is the last status applied.
            ViewExtensionsKt.updateStatusView(OnboardingLoadingStatusView.getStatusViewOf(OnboardingLoadingStatusView.this), status);
            if (status == LoadState.ERROR) {
               OnboardingLoadingStatusView.showErrorOf(OnboardingLoadingStatusView.this);
            }

         }
      }, 6, null);
   }

   private final void showNetworkErrorIfNeeded(Context context) {
      if (!ActivityUtils.isNetworkAvailable(context)) {
         this.showErrorStatus();
      }

   }

   private final void showErrorStatus() {
      // A fresh default Config is built on each call and passed to StatusViewFactory together with
      // the retry callback below.
      this.getStatusView().setStatus(StatusViewFactory.build(new TuxStatusView.Config(), new Function0() {
         @Override
         public Object invoke() {
            this.retry();
            return Unit.INSTANCE;
         }

         public final void retry() {
            // Hides the whole container, not only the status view, and then resets the view model
            // state.
            ViewVisibilityKt.hide(OnboardingLoadingStatusView.this.getContainerView());
            OnboardingLoadingStatusView.getViewModelOf(OnboardingLoadingStatusView.this).resetState();
         }
      }));
   }
}
