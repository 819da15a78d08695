/*
 * KitBase subclass that exposes the fetcher name "ssp_fetcher" in two ways: through the static
 * getter, and through the Companion instance, which only delegates to that static getter. loadUrl
 * only null-checks url, throwing on null.
 */
package bridge2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import hybrid.KitBase;

public class SspLifeCycle extends KitBase {
  public static final Companion Companion = new Companion(null);
  private static final String fetcherName = "ssp_fetcher";
  private static final String logPrefix = "SspLifeCycle_";

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final String getFetcherName() {
      return SspLifeCycle.getFetcherName();
    }
  }

  public SspLifeCycle() {
    super(null, 1, null);
  }

  public static final String getFetcherName() {
    return fetcherName;
  }

  public void loadUrl(String url, boolean ssp) {
    Intrinsics.checkNotNullParameter(url, "url");
  }
}
