/*
 * Immutable UI state for adding a text sticker: whether the text input view is shown, the keyboard
 * height, the sticker data being edited, and whether the show-input animation has finished.
 * Changes never mutate an instance. Callers get a new one through copy, or through copy$default,
 * which keeps chosen fields from an existing state. equals and hashCode both cover all four
 * fields, so two states with equal values compare equal and hash alike.
 */
package ugc.edit.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.compat.CompatHelper;
import app.subscribe.AssemFragmentState;
import editor.sticker.TextQuadeMex;

public final class AddTextStickerState implements AssemFragmentState {
  private final boolean showInputTextStickerView;

  private final int keyboardHeight;

  private final TextQuadeMex textStickerData;

  private final boolean showInputAnimFinished;

  public AddTextStickerState() {
    // Mask 15 (binary 1111) sets all four default bits, so this state has no input view, a
    // keyboard height of 0 and no sticker data. The animation-finished flag defaults to true, not
    // false.
    this(false, 0, null, false, 15, null);
  }

  public AddTextStickerState(boolean showInputTextStickerView, int keyboardHeight,
      TextQuadeMex textStickerData, boolean showInputAnimFinished) {
    this.showInputTextStickerView=showInputTextStickerView;
    this.keyboardHeight=keyboardHeight;
    this.textStickerData=textStickerData;
    this.showInputAnimFinished=showInputAnimFinished;
  }

  public final boolean getShowInputTextStickerView() {
    return this.showInputTextStickerView;
  }

  public final int getKeyboardHeight() {
    return this.keyboardHeight;
  }

  public final TextQuadeMex getTextStickerData() {
    return this.textStickerData;
  }

  public final boolean getShowInputAnimFinished() {
    return this.showInputAnimFinished;
  }

  public final AddTextStickerState copy(boolean showInputTextStickerView, int keyboardHeight,
      TextQuadeMex textStickerData, boolean showInputAnimFinished) {
    return new AddTextStickerState(showInputTextStickerView, keyboardHeight, textStickerData, showInputAnimFinished);
  }

  @Override
  public String toString() {
    return "UgcEditAddTextStickerState(showInputTextStickerView=" + showInputTextStickerView + ", keyboardHeight=" + keyboardHeight + ", textStickerData=" + textStickerData + ", showInputAnimFinished=" + showInputAnimFinished + ")";
  }

  @Override
  public int hashCode() {
    // The flag juggling here and below only turns each boolean into 1 or 0. animFinishedFlag ends
    // up equal to showInputAnimFinished, because it starts true and takes the field's value only
    // when that value is false.
    boolean showInputFlag = this.showInputTextStickerView;
    boolean animFinishedFlag = true;
    if(showInputFlag) {
      showInputFlag = true;
    }

    // Combines the first three fields with the usual multiply-by-31 scheme, using 0 for null
    // sticker data. It then multiplies by 31 once more so the final flag can be added.
    int hashCode = (((showInputFlag?1:0)*31+CompatHelper.identityInt(this.keyboardHeight))*31+(this.textStickerData==null?0:this.textStickerData.hashCode()))*31;
    boolean finishedFlag = this.showInputAnimFinished;
    if(!finishedFlag) {
      animFinishedFlag = finishedFlag;
    }

    return hashCode+(animFinishedFlag?1:0);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof AddTextStickerState)) {
      return false;
    }

    if(this.showInputTextStickerView != ((AddTextStickerState)other).showInputTextStickerView) {
      return false;
    }

    if(this.keyboardHeight != ((AddTextStickerState)other).keyboardHeight) {
      return false;
    }

    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
    // textStickerData does not throw.
    if(!Intrinsics.areEqual(this.textStickerData, ((AddTextStickerState)other).textStickerData)) {
      return false;
    }

    return this.showInputAnimFinished == ((AddTextStickerState)other).showInputAnimFinished;
  }

  public static AddTextStickerState copy$default(AddTextStickerState addTextStickerState, boolean z,
      int i, TextQuadeMex textQuadeMex, boolean z2, int i2, Object object) {
    // A set bit in i2 means "keep the existing field" and discards the passed argument. For
    // example, i2 = 10 (bits 2 and 8) keeps keyboardHeight and showInputAnimFinished and takes the
    // other two from the arguments.
    if ((i2 & 1) != 0) {
      z = addTextStickerState.showInputTextStickerView;
    }
    if ((i2 & 2) != 0) {
      i = addTextStickerState.keyboardHeight;
    }
    if ((i2 & 4) != 0) {
      textQuadeMex = addTextStickerState.textStickerData;
    }
    if ((i2 & 8) != 0) {
      z2 = addTextStickerState.showInputAnimFinished;
    }
    return addTextStickerState.copy(z, i, textQuadeMex, z2);
  }

  public /* synthetic */ AddTextStickerState(boolean z, int i, TextQuadeMex textQuadeMex, boolean z2, int i2,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Here a set bit means "use the default": false, 0, null and true for bits 1, 2, 4 and 8. In
    // copy$default a set bit means "keep the old value".
    this((i2 & 1) != 0 ? false : z, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? null : textQuadeMex, (i2 & 8) != 0 ? true : z2);
  }
}
