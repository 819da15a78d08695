/*
 * Function given to updateItem. It returns a copy of the row's ButtonItem whose size text is the
 * string it was built with.
 */
package snail.cache.clear;

import app.disclosure.ButtonItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SizeTextUpdater extends Lambda<ButtonItem> implements Function1<ButtonItem, ButtonItem> {
   final String text;

   @Override
   public final ButtonItem invoke(ButtonItem it) {
      return ButtonItem.copyWithDefaults(
         it, null, 0, this.text, null, false, null, null, false, null, false, false, false, false, false, false, 31739, null
      );
   }

   SizeTextUpdater(String text) {
      super(1);
      this.text = text;
   }
}
