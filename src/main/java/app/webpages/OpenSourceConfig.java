/*
 * Navigation settings for the open-source page: the web URL is not shown, the navigation bar is
 * not hidden, and the title is taken from the web view. The static INSTANCE holds no state; invoke
 * casts to NavigationParams and returns Unit.
 */
package app.webpages;

import app.bundle.HybridParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenSourceConfig extends Lambda implements Function1 {
   public static final OpenSourceConfig INSTANCE = new OpenSourceConfig();

   OpenSourceConfig() {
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
      $this$ifActivity.setUseWebviewTitle(true);
   }
}
