/*
 * Manages the shade, or fill mode, control of a text sticker. Picks from a StyleShadeLayout become
 * a FillMode that is stored in the view model and applied to the edit text, and the listener
 * receives a small integer for the chosen mode. The views arrive later through bindViews, so every
 * view access is null-guarded and is skipped until then. FontPanelController calls
 * updateShadeState to dim and disable the shade button for fonts whose background colour is not
 * enabled.
 */
package app.sticker.textsticker;

import android.widget.ImageView;

import com.bytedance.snail.ugc.impl.sticker.textsticker.input.MomentTextStickerViewModel;
import com.bytedance.snail.ugc.impl.sticker.textsticker.input.view.StyleShadeLayout;
import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;
import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText.FillMode;

import app.font.FontStyleData;

import kotlin.jvm.internal.Intrinsics;

public final class ShadeStyleController {
    private final TextStickerEditText editText;
    private MomentTextStickerViewModel viewModel;
    private StyleShadeLayout shadeLayout;
    private ImageView shadeView;
    private OnModeSelectedListener modeListener;
    private boolean enabled;

    public interface OnModeSelectedListener {
        void onModeSelected(int mode);
    }

    public ShadeStyleController(TextStickerEditText editText, MomentTextStickerViewModel viewModel) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.editText = editText;
        this.viewModel = viewModel;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    /**
     * A layout selection runs through setFillMode and then notifies the listener, in that order,
     * so the listener reads the mode just stored.
     */
    public final void bindViews(ImageView shadeView, StyleShadeLayout shadeLayout) {
        Intrinsics.checkNotNullParameter(shadeView, "shadeView");
        Intrinsics.checkNotNullParameter(shadeLayout, "shadeLayout");
        this.shadeView = shadeView;
        this.shadeLayout = shadeLayout;
        shadeLayout.setSelectListener(new StyleShadeLayout.SelectListener() {
            @Override
            public void onSelect(int mode) {
                ShadeStyleController shadeStyleController = ShadeStyleController.this;
                FillMode fillMode = FillMode.getFillMode(mode);
                Intrinsics.checkNotNullExpressionValue(fillMode, "getFillMode(mode)");
                shadeStyleController.setFillMode(fillMode);
                ShadeStyleController.this.notifyListener();
            }
        });
    }

    public final void setFillMode(FillMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // MODE_TEXT_NONE is replaced with MODE_TEXT_COLOR, so a text-colour mode is selected
        // instead of none.
        if (mode == FillMode.MODE_TEXT_NONE) {
            mode = FillMode.MODE_TEXT_COLOR;
        }
        StyleShadeLayout styleShadeLayout = this.shadeLayout;
        if (styleShadeLayout != null) {
            styleShadeLayout.setSelect(mode);
        }
        // The view model is updated before applyModeToEditText, which reads the mode and colour
        // back from the view model data.
        this.viewModel.updateData(new ApplyFillModeAction(mode));
        applyModeToEditText();
    }

    public final void updateShadeState(FontStyleData font) {
        // A null font leaves the button as it is. With background colour enabled, the button is
        // opaque, clickable and tagged TRUE; otherwise it is drawn at 0.34 alpha, made unclickable
        // and tagged FALSE.
        if (font == null) {
            return;
        }
        if (font.isBgColorEnabled()) {
            ImageView imageView = this.shadeView;
            if (imageView != null) {
                imageView.setAlpha(1.0f);
            }
            ImageView imageView2 = this.shadeView;
            if (imageView2 != null) {
                imageView2.setClickable(true);
            }
            ImageView imageView3 = this.shadeView;
            if (imageView3 != null) {
                imageView3.setTag(Boolean.TRUE);
                return;
            }
            return;
        }
        ImageView imageView4 = this.shadeView;
        if (imageView4 != null) {
            imageView4.setAlpha(0.34f);
        }
        ImageView imageView5 = this.shadeView;
        if (imageView5 != null) {
            imageView5.setClickable(false);
        }
        ImageView imageView6 = this.shadeView;
        if (imageView6 != null) {
            imageView6.setTag(Boolean.FALSE);
        }
    }

    public final void setOnModeChangedListener(OnModeSelectedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.modeListener = listener;
    }

    private void applyModeToEditText() {
        TextStickerEditText textStickerEditText = this.editText;
        FillMode fillMode = this.viewModel.getData().getFillMode();
        // Passes the stored colour along with the mode, so a mode change redraws the text in its
        // current colour.
        textStickerEditText.applyFillMode(fillMode, this.viewModel.getData().getColor());
    }

    private void notifyListener() {
        int currentId;
        // Maps the stored mode to an id: background 1, alpha background 2, stroke 3, rectangle
        // background 4. Any other mode, including MODE_TEXT_COLOR, gives 0.
        switch (this.viewModel.getData().getFillMode()) {
            case MODE_TEXT_BG_COLOR:
                currentId = 1;
                break;
            case MODE_TEXT_ALPHA_BG_COLOR:
                currentId = 2;
                break;
            case MODE_TEXT_STROKE_COLOR:
                currentId = 3;
                break;
            case MODE_TEXT_RECTANGLE_BG_COLOR:
                currentId = 4;
                break;
            default:
                currentId = 0;
                break;
        }
        OnModeSelectedListener onModeSelectedListener = this.modeListener;
        if (onModeSelectedListener != null) {
            onModeSelectedListener.onModeSelected(currentId);
        }
    }
}
