/*
 * State update that LoginErrorHandler.postError hands to LoginViewModel.setState: from the current
 * LoginVMState it returns a copy that keeps the loading data, the logout event and the app-link
 * event, but puts the captured throwable into a new EventWrapper as the error event.
 */
package app.login.delegate;

import com.bytedance.snail.account.impl.login.LoginFragment;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorStateUpdater extends Lambda<LoginFragment.LoginVMState> implements Function1<LoginFragment.LoginVMState, LoginFragment.LoginVMState> {
   final Throwable throwable;
   ErrorStateUpdater(Throwable throwable) {
      super(1);
      this.throwable = throwable;
   }
   @Override
   public final LoginFragment.LoginVMState invoke(LoginFragment.LoginVMState it) {
      Intrinsics.checkNotNullParameter(it, "$this$setStateImpl");
      return it.copy(it.getLoadingPageData(), it.getReBackLogoutStateEvent(), new EventWrapper<>(throwable), it.getShowAddAppLinkEvent());
   }
}
