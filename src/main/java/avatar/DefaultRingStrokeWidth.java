/*
 * Default ring stroke width: after the null check it ignores the size data and returns
 * DimensionUtils.dpToPx(2), so the stroke does not depend on the avatar size.
 */
package avatar;

import avatar2.AvatarSizeData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.DimensionUtils;

final class DefaultRingStrokeWidth extends Lambda<Float> implements Function1<AvatarSizeData, Float> {
  public static final DefaultRingStrokeWidth INSTANCE = new DefaultRingStrokeWidth();

  DefaultRingStrokeWidth() {
    super(1);
  }

  @Override
  public final Float invoke(AvatarSizeData it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return DimensionUtils.dpToPx(2);
  }
}
