/*
 * Navigation settings for the policy pages: the URL is not shown, the bar is not hidden, and the
 * title is the one given at construction. WebLinks.openPolicy resolves that title from the policy
 * key and builds one of these per call.
 */
package app.webpages;

import app.bundle.HybridParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PolicyConfig extends Lambda implements Function1 {
   final String title;

   PolicyConfig(String title) {
      super(1);
      this.title = title;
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
      $this$ifActivity.setTitle(this.title);
   }
}
