/*
 * Custom view that shows a text sticker by handing layout and drawing to TextStickerDrawer with
 * one shared style model. bindTrackSlot copies text, scale, style, alignment, size, color and font
 * data from a track slot into the model, recomputes the layout and requests a new measure pass.
 * onMeasure then sizes the view to the drawer's bounds, and onDraw redraws centred in the measured
 * size.
 */
package sticker.text2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.ies.nle.editor_jni.NLETrackSlot;

import app.font.FontStyleData;
import app.font.FontStyleManager;
import app.textsticker.touch.TextStickerSlotExtKt;

import kotlin.Pair;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextStickerView extends View {
    public TextStickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");

        this.viewCache = new LinkedHashMap<>();
        this.drawer = new TextStickerDrawer(context);
        // Mask 4095 sets all twelve default bits, so the model starts with every default,
        // including the bold typeface in place of the null.
        this.config = new TextQuadeMex(0.0F, 0.0F, 0, 0, false, 0, null, 0.0F, 0.0F, 0.0F, 0, 0, 4095, null);
    }

    public TextStickerView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 2 and 4 replace the attributes with null and the style with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public Map<Integer, View> viewCache;
    private final TextStickerDrawer drawer;
    private final TextQuadeMex config;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. The size is the drawer's current bounds truncated to
        // whole pixels, which stay zero until a layout has run.
        setMeasuredDimension((int)drawer.getBounds().width(), (int)drawer.getBounds().height());
    }

    public final TextQuadeMex getConfig() {
        return this.config;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The centre comes from the measured size, so the drawing is centred in the area onMeasure
        // reserved.
        drawer.draw(canvas, getMeasuredWidth() / 2.0F, getMeasuredHeight() / 2.0F, config);
    }

    /**
     * The centre is read before requestLayout, so this layout uses the previous measured size.
     * onDraw lays out again with the new size.
     */
    public final void bindTrackSlot(NLETrackSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        String text = TextStickerSlotExtKt.getTextContentList(slot);
        // Reparsing happens only when the JSON text changes.
        if (!Intrinsics.areEqual(text, drawer.getText())) {
            drawer.setText(text);
        }

        TextStickerDrawer drawer = this.drawer;
        float centerX = getMeasuredWidth() / 2.0F;
        float centerY = getMeasuredHeight() / 2.0F;
        TextQuadeMex config = this.config;

        config.setScale(slot.q());
        config.setStyleType(TextStickerSlotExtKt.getTextFillMode(slot));
        config.setAlignment(TextStickerSlotExtKt.getTextAlign(slot));
        config.setTextSize(TextStickerSlotExtKt.getTextSize(slot));
        config.setColorIndex(TextStickerSlotExtKt.getTextColor(slot));

        String fontFileName = TextStickerSlotExtKt.getFontFileName(slot);

        String typefaceName = fontFileName;
        Typeface typeface = FontStyleManager.getInstance().loadTypeface(typefaceName);
        // A font that fails to load leaves the previous typeface in place.
        if (typeface != null) {
            Intrinsics.checkNotNullExpressionValue(typeface, "it");
            config.setTypeface(typeface);
        }

        String fontName = fontFileName;
        Pair<Typeface, FontStyleData> loadFontWithData = FontStyleManager.getInstance().loadFontWithData(fontName);
        // Highlight, margin and baseline offset change only when font data loads. A missing style
        // record within that data resets them to false and 0.
        if (loadFontWithData != null) {
            FontStyleData fontStyleData = loadFontWithData.getSecond();
            config.setHighlighted(fontStyleData != null ? fontStyleData.isMaskBlurEnabled() : false);

            FontStyleData fontStyleData1 = loadFontWithData.getSecond();
            config.setMargin(fontStyleData1 != null ? fontStyleData1.lineSpacingAndroid : 0);

            FontStyleData fontStyleData3 = loadFontWithData.getSecond();
            config.setOutlineWidth(fontStyleData3 != null ? fontStyleData3.yOffsetAndroid : 0);
        }

        Unit unit = Unit.INSTANCE;

        // The layout runs before requestLayout so that the following onMeasure reads bounds that
        // match the new slot values.
        drawer.updateLayout(centerX, centerY, config);
        requestLayout();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

    }

    public final float getTextWidth() {
        // Includes the horizontal padding and the line margins from the last layout.
        return drawer.getBounds().width();
    }

    public final float getTextHeight() {
        return drawer.getBounds().height();
    }

    public final float getLRPadding() {
        return drawer.getLRPadding();
    }

    public final float getTBPadding() {
        return drawer.getTBPadding();
    }
}
