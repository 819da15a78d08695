/*
 * Connects a color list to a text sticker editor. A picked color is stored in the view model's
 * data and painted onto the edit text in the data's fill mode. It is passed to the listener and
 * recorded in colorChanged unless setDefaultColor set the flag just before. setDefaultColor
 * reaches the list only after bindColorList has run.
 */
package app.sticker.textsticker;

import android.view.ViewGroup;

import com.bytedance.snail.ugc.impl.sticker.textsticker.input.MomentTextStickerViewModel;
import com.bytedance.snail.ugc.impl.sticker.textsticker.input.view.ColorListLayout;
import com.ss.android.ugc.aweme.editSticker.text.view.ColorSelectLayout;
import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;

import editor.sticker.TextQuadeMex;

import ugcres.R;

public final class TextStickerColorController {
  private ColorSelectLayout.OnClickChangeColorListener colorChangeListener;
  
  private ColorListLayout colorListLayout;
  
  private final TextStickerEditText editText;
  
  /**
   * Set by setDefaultColor and cleared by the next color change, which then skips the listener and
   * the colorChanged mark.
   */
  private boolean ignoreNextChange;
  
  private final MomentTextStickerViewModel viewModel;
  
  private boolean colorChanged;
  
  public TextStickerColorController(TextStickerEditText editText, MomentTextStickerViewModel viewModel) {
    this.editText = editText;
    this.viewModel = viewModel;
  }
  
  public final boolean hasColorChanged() {
    return this.colorChanged;
  }
  
  public final void setColorChanged(boolean colorChanged) {
    this.colorChanged = colorChanged;
  }
  
  public final void bindColorList(ViewGroup root) {
    ColorListLayout colorListLayout;
    if (root != null) {
      // R.id.D is looked up inside the root; a null root or missing list leaves colors unbound.
      colorListLayout = (ColorListLayout)root.findViewById(R.id.D);
    } else {
      colorListLayout = null;
    } 
    this.colorListLayout = colorListLayout;
    if (colorListLayout != null)
      colorListLayout.setColorChangeListener(color -> onColorChanged(this, color)); 
  }
  
  private static final void onColorChanged(TextStickerColorController controller, int color) {
    MomentTextStickerViewModel viewModel = controller.viewModel;
    if (viewModel != null) {
      viewModel.updateData(new ColorChangeAction(color));
    }
    TextStickerEditText editText = controller.editText;
    if (editText != null) {
      MomentTextStickerViewModel currentViewModel = controller.viewModel;
      TextQuadeMex config;
      TextStickerEditText.FillMode mode;
      // With no view model, no data or no fill mode, the color is applied as the text color.
      if (currentViewModel == null || (config = currentViewModel.getData()) == null || (mode = config.getFillMode()) == null) {
        mode = TextStickerEditText.FillMode.MODE_TEXT_COLOR;
      }
      editText.setColorForMode(mode, color);
    }
    // A change caused by setDefaultColor is not reported to the listener.
    if (controller.ignoreNextChange) {
      controller.ignoreNextChange = false;
    } else {
      ColorSelectLayout.OnClickChangeColorListener listener = controller.colorChangeListener;
      if (listener != null) {
        listener.onClickChangeColor(color);
      }
      // Marked only on changes that take the listener path.
      controller.colorChanged = true;
    }
  }
  
  public final void setOnClickChangeColorListener(ColorSelectLayout.OnClickChangeColorListener clickChangeColorListener) {
    this.colorChangeListener = clickChangeColorListener;
  }
  
  public final void setDefaultColor(int color) {
    // The flag is set even when no color list is bound, so the next picked color then skips the
    // listener and colorChanged.
    this.ignoreNextChange = true;
    ColorListLayout colorListLayout = this.colorListLayout;
    if (colorListLayout != null)
      colorListLayout.setDefault(color); 
  }
}
