/*
 * Wraps a banner close as a no-argument callback that hides the given banner and then calls the
 * panel's onDismissed, returning Unit; the panel installs one as each bound banner's close
 * listener.
 */
package brameno;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.RecommendedStickerBanner;

import app.im.recommend.StickerRecommendation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BannerDismissAction extends Lambda implements Function0 {
    final RecommendedStickerBanner banner;
    final BaseRecommendedStickerPanel panel;

    @Override
    public Object invoke() {
        closeBanner();
        return Unit.INSTANCE;
    }

    /**
     * The banner is hidden first, and only then does the panel run its dismiss reporting.
     */
    public final void closeBanner() {
        banner.hide();
        panel.onDismissed();
    }

    BannerDismissAction(RecommendedStickerBanner recommendedStickerBanner, BaseRecommendedStickerPanel<? extends StickerRecommendation> baseRecommendedStickerPanel) {
        super(0);
        this.banner = recommendedStickerBanner;
        this.panel = baseRecommendedStickerPanel;
    }
}
