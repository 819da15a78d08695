/*
 * Function2 taking a view and an item id. It passes the id to the holder's listener through
 * onStickerShown, and does nothing when the holder has no listener.
 */
package app.im.stickers;

import android.view.View;

import stickerlisteners.DalveNoHolderListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class StickerClickHandler extends Lambda implements Function2 {
  final DalveNoViewHolder holder;

  @Override
  public Object invoke(Object view, Object o) {
    // Casts both arguments, and a null id is passed through unchanged.
    onItemClick((View) view, (String) o);
    return Unit.INSTANCE;
  }

  public final void onItemClick(View view, String itemID) {
    DalveNoHolderListener listener = DalveNoViewHolder.access$getListener$p(holder);
    if (listener != null) {
      listener.onStickerShown(itemID);
    }
  }

  StickerClickHandler(DalveNoViewHolder holder) {
    super(2);
    this.holder = holder;
  }
}
