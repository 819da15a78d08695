/*
 * Stateless navigation block that TikTokRedirect.showDownloadDialog hands to setNavigationBlock
 * when RegionInfo is enabled; it calls configure with three nulls on the NavigationParams it is
 * given.
 */
package app.storage3;

import app.bundle.HybridParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RedirectOnSnailActivity extends Lambda implements Function1 {
    public static final RedirectOnSnailActivity instance = new RedirectOnSnailActivity();

    RedirectOnSnailActivity() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$ifActivity) {
        runOnActivity((HybridParams.NavigationParams) $this$ifActivity);
        return Unit.INSTANCE;
    }

    /**
     * The Kotlin receiver arrives as an ordinary parameter that must not be null, and invoke casts
     * its argument first, so any other type throws ClassCastException.
     */
    public final void runOnActivity(HybridParams.NavigationParams $this$ifActivity) {
        Intrinsics.checkNotNullParameter($this$ifActivity, "$this$ifActivity");
        $this$ifActivity.configure(null, null, null);
    }
}
