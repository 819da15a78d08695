/*
 * Default height selector for AvatarNodeSize: converts the avatar size in AvatarSizeData to a
 * Float with AvatarSizeConverter.toFloat and ignores the container dimensions.
 */
package avatar2;

import avatarsize.AvatarSizeConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeightSelector extends Lambda<Float> implements Function1<AvatarSizeData,
        Float> {

    public static final HeightSelector instance = new HeightSelector();

    HeightSelector() {
        super(1);
    }

    @Override
    public final Float invoke(
            AvatarSizeData sizeData
    ) {
        // Rejects null input before the size is read.
        Intrinsics.checkNotNullParameter(sizeData, "sizeData");

        return AvatarSizeConverter.toFloat(sizeData.getAvatarSizePx());
    }
}
