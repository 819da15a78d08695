/*
 * Clickable span for the learn-more part of the phone number privacy notice. A click logs a
 * tracking event when a TrackConfig was given. It then opens a help page in the hybrid web
 * container, building the URL from the host URL string. When drawn, the text is recolored, its
 * typeface swapped and its underline removed.
 */
package app.privacy2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.bundle.HybridParams;

import app.iconfont.IconFontBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import resource.ids.LayoutIds;

import tracking.ContactSyncTracker;

import resource.ResourceUtils;

public final class PhoneNumberLinkSpan
  extends ClickableSpan
{
  final PhoneNumberPrivacyHelper.TrackConfig config;
  final Context context;
  
  PhoneNumberLinkSpan(PhoneNumberPrivacyHelper.TrackConfig paramTrackConfig, Context paramContext)
  {
    this.config = paramTrackConfig;
    this.context = paramContext;
  }
  
  @Override
  public void onClick(View paramView)
  {
    Intrinsics.checkNotNullParameter(paramView, "p0");
    PhoneNumberPrivacyHelper.TrackConfig trackConfig = config;
    // A null config skips the tracking event, but the page still opens.
    if (trackConfig != null) {
      ContactSyncTracker.INSTANCE.logClick(trackConfig.getEnterFrom(), trackConfig.getEnterMethod(), trackConfig.getShowIndex(), ContactSyncTracker.ClickTarget.LEARN_MORE);
    }
    // The host URL string is looked up again on every click, not cached in the span.
    String url = "https://support.example/" + PhoneNumberPrivacyHelper.getRegionFor(PhoneNumberPrivacyHelper.INSTANCE) + "/account-and-privacy/personalized-ads-and-data/how-your-phone-number-is-used";
    // PrivacyDialogConfigurer is the navigation block, hiding the URL and navigation bar on the
    // opened page.
    new HybridParams.RouteParams(context, url).setNavigationBlock((Function1)PrivacyDialogConfigurer.INSTANCE).open();
  }
  
  @Override
  public void updateDrawState(TextPaint paramTextPaint)
  {
    Intrinsics.checkNotNullParameter(paramTextPaint, "ds");
    paramTextPaint.setColor(ResourceUtils.resolveColor(context, LayoutIds.contentLayoutId));
    IconFontBuilder localIconFontBuilder = new IconFontBuilder();
    localIconFontBuilder.setCode(82);
    paramTextPaint.setTypeface(localIconFontBuilder.getTypeface());
    // With no underline the link is marked only by color and typeface.
    paramTextPaint.setUnderlineText(false);
  }
}
