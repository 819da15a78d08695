// Stand-in for the effect SDK's text-sticker material (its drawing and gestures are not here): made with the predicate
// that tells which text stickers it handles; it keeps what the page hands it. With no effect engine to draw the
// stickers, its bitmap is an empty (transparent) layer and it shows no sticker view.
package touch;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.bytedance.snail.ugc.impl.sticker.textsticker.preview.view.TextStickerBorderLineView;

import editor.sticker.TextQuadeMex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import stickermaterial.MaterialCallback;
import stickermaterial.TextStickerMaterial;

public class TextStickerMaterialImpl implements TextStickerMaterial {
    private final Function1<? super TextQuadeMex, Boolean> predicate;
    private TextStickerBorderLineView borderLineView;
    private final RectF boundary = new RectF();
    private Function0<?> onDragStart;
    private Function1<? super Boolean, ?> onDragEnd;
    private Function1<? super Boolean, ?> onDeleteAreaChanged;
    private Function1<? super Float, ?> onRotate;
    private Function1<? super Float, ?> onScale;
    private MaterialCallback callback;

    public TextStickerMaterialImpl(Function1<? super TextQuadeMex, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public void setBorderLineView(TextStickerBorderLineView borderLineView) {
        this.borderLineView = borderLineView;
    }

    @Override
    public void setBoundary(RectF boundary) {
        this.boundary.set(boundary);
    }

    @Override
    public void setDragListeners(Function0<?> onDragStart, Function1<? super Boolean, ?> onDragEnd, Function1<? super Boolean, ?> onDeleteAreaChanged) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDeleteAreaChanged = onDeleteAreaChanged;
    }

    @Override
    public void setGestureListeners(Function1<? super Float, ?> onRotate, Function1<? super Float, ?> onScale) {
        this.onRotate = onRotate;
        this.onScale = onScale;
    }

    @Override
    public void setMaterialCallback(MaterialCallback callback) {
        this.callback = callback;
    }

    @Override
    public Bitmap resizeTo(int width, int height, boolean withBackground) {
        return Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
    }

    @Override
    public View findView(String colorHex) {
        return null;
    }
}
