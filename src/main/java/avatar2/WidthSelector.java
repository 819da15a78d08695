/*
 * Default width selector for AvatarNodeSize. It computes exactly what HeightSelector computes, so
 * a default AvatarNodeSize has equal width and height.
 */
package avatar2;

import avatarsize.AvatarSizeConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidthSelector extends Lambda<Float> implements Function1<AvatarSizeData,
        Float> {

    public static final WidthSelector instance = new WidthSelector();

    WidthSelector() {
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
