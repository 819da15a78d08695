/*
 * Navigation settings for the community-guidelines page: the URL is not shown, the bar is kept,
 * bar and title colors are fixed, the web title is turned off and a localized title is set. The
 * context is captured so that string is looked up on each configure call.
 */
package app.webpages;

import android.content.Context;

import app.bundle.HybridParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.ids.StringIds;

final class CommunityGuidelinesConfig extends Lambda implements Function1 {
   final Context context;

   CommunityGuidelinesConfig(Context context) {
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
      // Colors are passed as hex strings without a leading '#'.
      $this$ifActivity.setNavBarColor("000000");
      $this$ifActivity.setTitleColor("f5f5f5");
      $this$ifActivity.setUseWebviewTitle(false);
      $this$ifActivity.setTitle(this.context.getString(StringIds.communityGuidelines));
   }
}
