/*
 * Default ring diameter: checks the size data, then passes the avatar pixel size to
 * AvatarRingMetrics.defaultDiameter.
 */
package avatar;

import avatar2.AvatarSizeData;
import avatarutil.AvatarRingMetrics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultRingDiameter extends Lambda<Float> implements Function1<AvatarSizeData, Float> {
  /**
   * One shared instance, so rings built with the default diameter hold the same object and compare
   * equal on it.
   */
  public static final DefaultRingDiameter INSTANCE = new DefaultRingDiameter();

  DefaultRingDiameter() {
    super(1);
  }

  @Override
  public final Float invoke(AvatarSizeData sizeData) {
    Intrinsics.checkNotNullParameter(sizeData, "sizeData");
    return AvatarRingMetrics.defaultDiameter(sizeData.getAvatarSizePx());
  }
}
