// Stand-in for the effect SDK's text-sticker material type (the material that lays text stickers over the edit
// preview), as the app's material factory makes one: its border view, the area it may be dragged in, its drag and
// gesture listeners and its callback.
package stickermaterial;

import android.graphics.RectF;

import com.bytedance.snail.ugc.impl.sticker.textsticker.preview.view.TextStickerBorderLineView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import material.Material;

public interface TextStickerMaterial extends Material {
    void setBorderLineView(TextStickerBorderLineView borderLineView);

    /** The area (normalized preview coordinates) a sticker may be dragged in. */
    void setBoundary(RectF boundary);

    /** Told when a drag starts, when it ends (whether the sticker was dropped on the delete area), and when the delete area is entered or left. */
    void setDragListeners(Function0<?> onDragStart, Function1<? super Boolean, ?> onDragEnd, Function1<? super Boolean, ?> onDeleteAreaChanged);

    /** Told a sticker's rotation and scale while it is pinched. */
    void setGestureListeners(Function1<? super Float, ?> onRotate, Function1<? super Float, ?> onScale);

    void setMaterialCallback(MaterialCallback callback);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Mask bit 1 leaves the rotation listener out. */
        public static void setGestureListeners(TextStickerMaterial material, Function1<? super Float, ?> onRotate, Function1<? super Float, ?> onScale, int mask, Object marker) {
            material.setGestureListeners((mask & 1) != 0 ? null : onRotate, onScale);
        }
    }
}
