/*
 * RecyclerView holder for the trailing "see more" cell of the sticker suggestions. Factory.create
 * inflates its layout into a new holder, and the constructor looks up the more_stickers
 * FrameLayout. setOnMoreClickListener then wires taps on that frame to a caller-supplied
 * no-argument callback.
 */
package app.im.stickers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.CompatHelper;

import imres.LayoutIds;
import imres.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoreStickersViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory(null);
    private final FrameLayout moreStickersView;

    public MoreStickersViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(ViewIds.more_stickers);
        // Throws at construction if the layout lacks the more_stickers view, so a wrong layout
        // fails here rather than on the first click.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.more_stickers)");
        this.moreStickersView = (FrameLayout) findViewById;
    }

    private static final void invokeClickCallback(Function0<Unit> callback, View view) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke();
    }

    public final void setOnMoreClickListener(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Replaces any earlier listener on the frame, so only the latest callback fires.
        this.moreStickersView.setOnClickListener(view -> invokeClickCallback(callback, view));
    }

    public static final class Factory {
        public final MoreStickersViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Object obj = MoreStickersViewHolder.Companion;
            // attachToRoot is false because RecyclerView attaches holder views itself.
            View r0 = CompatHelper.getSafeLayoutInflater(parent.getContext()).inflate(LayoutIds.suggested_sticker_seemore, parent, false);
            Intrinsics.checkNotNullExpressionValue(r0, "from(parent.context)\n   \u2026r_seemore, parent, false)");
            return new MoreStickersViewHolder(r0);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
