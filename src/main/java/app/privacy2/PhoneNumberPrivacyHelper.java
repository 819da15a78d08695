/*
 * Builds the phone number privacy notice and exposes the experiment mode that gates it.
 * buildPrivacyText loads a message string from the app-wide context. When asked, it appends a
 * space and a title string covered by a PhoneNumberLinkSpan that carries the caller's Context and
 * TrackConfig. The PII M2 mode is read once, lazily, through PiiM2ModeSupplier and cached for the
 * life of the process. TrackConfig groups the tracking fields the span logs on click.
 */
package app.privacy2;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.base.utils.ResourceUtils;

import app.compat.CompatHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.meta.AppContext;

import resource.ids.StringIds;

public final class PhoneNumberPrivacyHelper
{
  public static final PhoneNumberPrivacyHelper INSTANCE = new PhoneNumberPrivacyHelper();
  /**
   * Kotlin's default lazy is synchronized, so the first getPiiM2Mode call runs the A/B lookup once
   * and later calls reuse the stored Integer.
   */
  private static final Lazy piiM2Mode$delegate = LazyKt.lazy((Function0)PiiM2ModeSupplier.INSTANCE);
  
  private PhoneNumberPrivacyHelper() {}
  
  // Gives PhoneNumberLinkSpan access to the private region lookup
  public static final String getRegionFor(PhoneNumberPrivacyHelper helper)
  {
    return helper.getRegion();
  }
  
  private final String getRegion()
  {
    // Returns the app instance's host URL, which the span places inside its help URL path.
    return App.holder.getInstance().getHostUrl();
  }
  
  // Applies the default arguments selected by the bit mask
  public static CharSequence buildPrivacyText$default(PhoneNumberPrivacyHelper helper, Context paramContext, TrackConfig paramTrackConfig, boolean paramBoolean, int mask, Object marker)
  {
    // Bit 2 forces the config to null and bit 4 forces linking on; marker is unused. For example,
    // mask 6 always calls buildPrivacyText(context, null, true).
    return helper.buildPrivacyText(paramContext, (mask & 2) != 0 ? null : paramTrackConfig, (mask & 4) != 0 ? true : paramBoolean);
  }
  
  public final CharSequence buildPrivacyText(Context paramContext, TrackConfig paramTrackConfig, boolean paramBoolean)
  {
    Intrinsics.checkNotNullParameter(paramContext, "context");
    // The message comes from AppContext's context, not the one passed in; paramContext only
    // reaches the span for color lookup and navigation.
    String str = AppContext.INSTANCE.getContext().getString(StringIds.messageStringId);
    CharSequence text = str;
    // With linking off the plain string is returned and the TrackConfig is ignored.
    if (paramBoolean) {
      return linkifyText(str, paramContext, paramTrackConfig);
    }
    return text;
  }
  
  private final Spannable linkifyText(String paramString, Context paramContext, TrackConfig paramTrackConfig)
  {
    int i = StringIds.titleStringId;
    // The title string is read twice, here and in the span bounds, so both reads must give the
    // same text for the span to end at the text's end.
    SpannableString spannable = new SpannableString(paramString + " " + ResourceUtils.getString(i));
    // The span starts at the message length, which is the space, and ends at the full length. For
    // example, "Ab" plus "More" gives "Ab More" with span 2 to 7 covering " More". Flag 33 is
    // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not linked.
    spannable.setSpan(new PhoneNumberLinkSpan(paramTrackConfig, paramContext), paramString.length(), paramString.length() + ResourceUtils.getString(i).length() + 1, 33);
    return spannable;
  }
  
  public final int getPiiM2Mode()
  {
    return ((Number)piiM2Mode$delegate.getValue()).intValue();
  }
  
  public final boolean isPiiM2Enabled()
  {
    // Only mode 1 counts as enabled; 0 or any other value does not.
    return getPiiM2Mode() == 1;
  }
  
  public static final class TrackConfig
  {
    private String enterFrom;
    private String enterMethod;
    private int showIndex;
    
    public TrackConfig()
    {
      // Mask 7 sets all three default bits, so the no-arg form yields "", "" and 0.
      this(null, null, 0, 7, null);
    }
    
    public TrackConfig(String enterFrom, String enterMethod, int showIndex)
    {
      // Null strings are rejected with an exception, so equals and hashCode can rely on non-null
      // fields.
      Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
      Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
      this.enterFrom = enterFrom;
      this.enterMethod = enterMethod;
      this.showIndex = showIndex;
    }
    
    // Applies the default arguments selected by the bit mask
    public TrackConfig(String enterFrom, String enterMethod, int showIndex, int mask, DefaultConstructorMarker marker)
    {
      this((mask & 1) != 0 ? "" : enterFrom, (mask & 2) != 0 ? "" : enterMethod, (mask & 4) != 0 ? 0 : showIndex);
    }
    
    public final String getEnterFrom()
    {
      return this.enterFrom;
    }
    
    public final String getEnterMethod()
    {
      return this.enterMethod;
    }
    
    public final int getShowIndex()
    {
      return this.showIndex;
    }
    
    @Override
    public boolean equals(Object paramObject)
    {
      if (this == paramObject) {
        return true;
      }
      if (!(paramObject instanceof TrackConfig)) {
        return false;
      }
      TrackConfig other = (TrackConfig)paramObject;
      if (!Intrinsics.areEqual(this.enterFrom, other.enterFrom)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.enterMethod, other.enterMethod)) {
        return false;
      }
      return this.showIndex == other.showIndex;
    }
    
    @Override
    public int hashCode()
    {
      // Combines the fields as (h(enterFrom)*31 + h(enterMethod))*31 + identityInt(showIndex); the
      // fields are never reassigned after construction, so the hash stays stable.
      return (this.enterFrom.hashCode() * 31 + this.enterMethod.hashCode()) * 31 + CompatHelper.identityInt(this.showIndex);
    }
    
    @Override
    public String toString()
    {
      return "TrackConfig(enterFrom=" + this.enterFrom + ", enterMethod=" + this.enterMethod + ", showIndex=" + this.showIndex + ")";
    }
  }
}
