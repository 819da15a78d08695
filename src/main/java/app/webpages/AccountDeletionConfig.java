/*
 * Navigation settings for the account-deletion page opened by WebLinks: the web URL is not shown
 * and the navigation bar is not hidden. The static INSTANCE holds no state; invoke casts its
 * argument to NavigationParams and returns Unit.
 */
package app.webpages;

import app.bundle.HybridParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountDeletionConfig extends Lambda implements Function1 {
   public static final AccountDeletionConfig INSTANCE = new AccountDeletionConfig();

   AccountDeletionConfig() {
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      this.configure((HybridParams.NavigationParams) p1);
      return Unit.INSTANCE;
   }

   public final void configure(HybridParams.NavigationParams $this$ifActivity) {
      Intrinsics.checkNotNullParameter($this$ifActivity, "$this$ifActivity");
      $this$ifActivity.setShowWebUrl(false);
      $this$ifActivity.setHideNavBar(false);
   }
}
