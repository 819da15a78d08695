/*
 * Two-argument function object bound to one SuggestedGiphyViewHolder; invoke casts its arguments
 * to a View and an item id and hands the id to the holder's listener.
 */
package app.im.stickers;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import stickerlisteners.DalveNoHolderListener;

/**
 * Routes exposure item clicks to the holder's DalveNoHolderListener. Arity 2 matches the view and
 * item id.
 */
final class ItemClickAdapter extends Lambda implements Function2 {
    final SuggestedGiphyViewHolder this$0;

    @Override
    public Object invoke(Object view, Object str) {
        onItemClick((View) view, (String) str);
        // Returns Unit because the Function2 contract needs a result value.
        return Unit.INSTANCE;
    }

    public final void onItemClick(View view, String itemID) {
        Intrinsics.checkNotNullParameter(itemID, "itemID");
        DalveNoHolderListener access$getStickerListener$p = SuggestedGiphyViewHolder.getStickerListener(this.this$0);
        // The holder's listener may be null, and then the call does nothing.
        if (access$getStickerListener$p != null) {
            access$getStickerListener$p.onStickerShown(itemID);
        }
    }

    ItemClickAdapter(SuggestedGiphyViewHolder holder) {
        super(2);
        this.this$0 = holder;
    }
}
