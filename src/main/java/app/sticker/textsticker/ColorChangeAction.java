/*
 * Update callback that writes its captured color value into the sticker data through setLineCount
 * when the view model applies it.
 */
package app.sticker.textsticker;

import editor.sticker.TextQuadeMex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ColorChangeAction extends Lambda<Unit> implements Function1<TextQuadeMex, Unit> {
  final int color;
  
  ColorChangeAction(int color) {
    super(1);
    this.color = color;
  }
  
  public final Unit invoke(TextQuadeMex data) {
    applyColor(data);
    return Unit.INSTANCE;
  }
  
  public final void applyColor(TextQuadeMex data) {
    data.setLineCount(color);
  }
}
