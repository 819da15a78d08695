/*
 * Drives the alignment button of a text sticker editor. A click advances the alignment stored in
 * the view model's data, reads it back, applies it to the edit text and icon, and notifies the
 * listener. Clicks are only heard once bindAlignIcon has found the icon. A null view model or edit
 * text makes the steps that use it get skipped.
 */
package app.sticker.textsticker;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.bytedance.snail.ugc.impl.sticker.textsticker.input.MomentTextStickerViewModel;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;

import editor.sticker.TextQuadeMex;

import kotlin.jvm.internal.Ref;

import sticker.text.TextStickerInputPanel;

import ugcres.R;

public final class TextStickerAlignController {
  private TextStickerInputPanel.OnAlignChangeListener alignChangeListener;
  
  private final TextStickerEditText editText;
  
  private final MomentTextStickerViewModel viewModel;
  
  /**
   * Set to true after any icon click, even when no view model data exists; only setAligned changes
   * it otherwise.
   */
  private boolean aligned;
  
  private TuxIconView alignIconView;
  
  public TextStickerAlignController(TextStickerEditText editText, MomentTextStickerViewModel viewModel) {
    this.editText = editText;
    this.viewModel = viewModel;
  }
  
  public final boolean isAligned() {
    return this.aligned;
  }
  
  public final void setAligned(boolean aligned) {
    this.aligned = aligned;
  }
  
  public final void bindAlignIcon(ViewGroup root) {
    TuxIconView tuxIconView;
    if (root != null) {
      // R.id.c is looked up inside the given root; a null root or a missing view leaves the icon
      // unbound and no click listener set.
      tuxIconView = (TuxIconView)root.findViewById(R.id.c);
    } else {
      tuxIconView = null;
    } 
    this.alignIconView = tuxIconView;
    if (tuxIconView != null)
      tuxIconView.setOnClickListener(it -> onAlignIconClick(this, it)); 
  }
  
  private static final void onAlignIconClick(TextStickerAlignController controller, View view) {
    MomentTextStickerViewModel viewModel = controller.viewModel;
    if (viewModel != null) {
      TextQuadeMex config = viewModel.getData();
      if (config != null) {
        int align = config.getEndPosition();
        // The IntRef carries the value into AlignRotateAction, which writes it when updateData
        // applies the change.
        Ref.IntRef nextAlign = new Ref.IntRef();
        // Steps through the alignments 1, 2 and 3, skipping 0.
        if ((nextAlign.element = (align + 1) % 4) == 0) {
          // For example 3 gives (3 + 1) % 4 = 0 and so becomes 1, while 1 becomes 2.
          nextAlign.element = 1;
        }
        controller.viewModel.updateData(new AlignRotateAction(nextAlign));
      }
    }
    MomentTextStickerViewModel currentViewModel = controller.viewModel;
    if (currentViewModel != null) {
      TextQuadeMex config = currentViewModel.getData();
      if (config != null) {
        // The alignment is read back from the data after updateData, so the applied value is
        // whatever the view model holds at that point.
        int align = config.getEndPosition();
        AppCompatEditText input = controller.editText;
        Editable editable;
        String text;
        if (input == null || (editable = input.getText()) == null || (text = editable.toString()) == null) {
          text = "";
        }
        controller.applyAlignment(align, text);
        TextStickerInputPanel.OnAlignChangeListener listener = controller.alignChangeListener;
        if (listener != null) {
          listener.onAlignChanged(align);
        }
      }
    }
    controller.aligned = true;
  }
  
  public final void setOnChangeAlignListener(TextStickerInputPanel.OnAlignChangeListener onChangeAlignListener) {
    this.alignChangeListener = onChangeAlignListener;
  }
  
  public final void applyAlignment(int align, String text) {
    TextStickerEditText textStickerEditText = this.editText;
    if (textStickerEditText != null) {
      ViewGroup.LayoutParams layoutParams = textStickerEditText.getLayoutParams();
      if (layoutParams != null) {
        // -1 is MATCH_PARENT, so the field spans its parent before the alignment is set.
        layoutParams.width = -1;
        this.editText.setLayoutParams(layoutParams);
      } 
    } 
    textStickerEditText = this.editText;
    if (textStickerEditText != null)
      textStickerEditText.setAligin(align); 
    TuxIconView tuxIconView;
    // Only 1, 2 and 3 swap the icon; any other value keeps the current one.
    switch (align) {
      case 1:
        tuxIconView = this.alignIconView;
        if (tuxIconView != null)
          tuxIconView.setIconRes(R.drawable.g); 
        break;
      case 2:
        tuxIconView = this.alignIconView;
        if (tuxIconView != null)
          tuxIconView.setIconRes(R.drawable.f); 
        break;
      case 3:
        tuxIconView = this.alignIconView;
        if (tuxIconView != null)
          tuxIconView.setIconRes(R.drawable.h); 
        break;
      default:
        break;
    } 
  }
}
