/*
 * Navigation settings for the safety page: the web URL is not shown, the navigation bar is not
 * hidden, and the title is the localized safety string, read from the captured context each time
 * configure runs. invoke casts its argument to NavigationParams and returns Unit.
 */
package app.webpages;

import android.content.Context;

import app.bundle.HybridParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.ids.StringIds;

final class SafetyConfig extends Lambda implements Function1 {
   final Context context;

   SafetyConfig(Context context) {
      super(1);
      this.context = context;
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
      $this$ifActivity.setTitle(this.context.getString(StringIds.safety));
   }
}
