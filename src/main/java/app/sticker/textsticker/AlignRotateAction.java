/*
 * Update callback that copies the next alignment, held in a shared IntRef, into the sticker data's
 * end position when the view model applies it.
 */
package app.sticker.textsticker;

import editor.sticker.TextQuadeMex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class AlignRotateAction extends Lambda<Unit> implements Function1<TextQuadeMex, Unit> {
  final Ref.IntRef ref;
  
  AlignRotateAction(Ref.IntRef ref) {
    super(1);
    this.ref = ref;
  }
  
  public final Unit invoke(TextQuadeMex data) {
    applyAlignRotation(data);
    return Unit.INSTANCE;
  }
  
  public final void applyAlignRotation(TextQuadeMex data) {
    data.setEndPosition(ref.element);
  }
}
