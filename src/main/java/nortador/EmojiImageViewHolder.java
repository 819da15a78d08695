/*
 * Holds one emoji image cell for a RecyclerView by inflating item_emoji and finding its image
 * view. It loads the emoji's image through Fresco and shows a default placeholder. Taps on the
 * image go to an optional listener together with the holder's adapter position.
 */
package nortador;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.CompatHelper;
import emojimodel.EmojiModel;
import emojiui.R;
import imageload.FrescoImageLoader;

import com.ss.android.ugc.aweme.base.ui.RemoteImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * May stay null; taps are then ignored.
     */
    private Function2<? super View, ? super Integer, Unit> clickListener;
    private final RemoteImageView emojiImage;

    public final void setClickListener(Function2<? super View, ? super Integer, Unit> twoArgFunction) {
        this.clickListener = twoArgFunction;
    }

    public EmojiImageViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        super(CompatHelper.getSafeLayoutInflater(parent.getContext()).inflate(R.layout.item_emoji, parent, false));
        Intrinsics.checkNotNullParameter(parent, "parent");
        View findViewById = this.itemView.findViewById(R.id.emoji_iv);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.emoji_iv)");
        this.emojiImage = (RemoteImageView) findViewById;
        // Only the image view listens for taps, not the whole item view.
        this.emojiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EmojiImageViewHolder.onItemClick(EmojiImageViewHolder.this, view);
            }
        });
        // Shown while the remote image is loading.
        this.emojiImage.getHierarchy().setPlaceholderImage(R.drawable.emoji_default);
    }

    private static final void onItemClick(EmojiImageViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function2<? super View, ? super Integer, Unit> twoArgFunction = this$0.clickListener;
        if (twoArgFunction != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder's
            // position is not known, so listeners should check it.
            twoArgFunction.invoke(it, Integer.valueOf(this$0.getAdapterPosition()));
        }
    }

    public final void bindEmoji(EmojiModel emoji, int position) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        // Loads from the emoji's URL model into the image view.
        FrescoImageLoader.loadImage(this.emojiImage, emoji.getUrlModel(), null, 0, 0, 0, false, 0, null, false, null, null, 4092, null);
    }
}
