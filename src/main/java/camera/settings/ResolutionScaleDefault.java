/*
 * Serves the resolution scale through a Kotlin lazy backed by ResolutionScaleLoader, so the A/B
 * value is read once on the first call and the same float is returned afterwards.
 */
package camera.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ResolutionScaleDefault {
  public static final ResolutionScaleDefault INSTANCE = new ResolutionScaleDefault();

  private static final Lazy<Float> resolutionScale = LazyKt.lazy(
      ResolutionScaleLoader.INSTANCE
  );

  private ResolutionScaleDefault() {
  }

  public final float getResolutionScale() {
    return resolutionScale.getValue();
  }
}
