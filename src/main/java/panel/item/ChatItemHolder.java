/*
 * Binds one reaction entry to a reaction view inside a RecyclerView, and computes how wide such an
 * item will be before any view exists. Holders come from the companion's create, which builds a
 * fresh view for the given context; the static wrappers forward to that same companion instance.
 * The width is fixed side padding plus the icon dimension, widened by the count text only when the
 * item is selected.
 */
package panel.item;

import android.content.Context;

import reactionmodel.ReactionEntry;
import dalvitec.SelvirioReactionItemView;
import im.util.AppContextHolder;
import app.textlayout.TextLayoutBuilder;
import res.ReactionDimens;
import util.DimensionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Holder for an SelvirioReactionItemView; each lifecycle hook is forwarded to the matching view
 * method.
 */
public final class ChatItemHolder extends ItemHolder {
    /**
     * Single shared companion; create and measureWidth below delegate to it, so Java and Kotlin
     * callers run the same code.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Kept with its concrete type so the hooks can call the reaction view's own methods, which the
     * superclass's plain itemView does not expose.
     */
    private final SelvirioReactionItemView view;

    public ChatItemHolder(SelvirioReactionItemView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void bindItem(ReactionEntry item, boolean selected) {
        Intrinsics.checkNotNullParameter(item, "item");
        view.bind(item, selected);
    }

    @Override
    public void onSelect() {
        view.detach();
    }

    @Override
    public void onDeselect() {
        view.hideContentWithAnimation();
    }

    @Override
    public void onRemove() {
        view.hideContentInstantly();
    }

    @Override
    public void onExpand() {
        view.showContentWithAnimation();
    }

    @Override
    public void onCollapse() {
        // Collapse restores content with no animation, the counterpart of the animated show in
        // onExpand.
        view.showContentInstantly();
    }

    /** Kotlin callers reach the companion's members here. */
    public static ChatItemHolder create(Context context) {
        return Companion.create(context);
    }

    public static int measureWidth(ReactionEntry item, boolean selected) {
        return Companion.measureWidth(item, selected);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ChatItemHolder create(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new ChatItemHolder(new SelvirioReactionItemView(context));
        }

        public final int measureWidth(ReactionEntry item, boolean selected) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Base width is two equal side paddings of round(dpToPx(2)) each plus the icon
            // dimension truncated to int. For example, if dpToPx(2) gave 5.25 and the icon
            // dimension were 48.6, the result is 5 * 2 + 48 = 58.
            int widthPx = (MathKt.roundToInt(DimensionUtils.dpToPx(2)) * 2) + ((int) AppContextHolder.getContext().getResources().getDimension(ReactionDimens.iconSize));
            if (selected) {
                // Only selected items show the count, so only they add its text width measured at
                // 61 sp and a gap of round(dpNumberToPx(4)); with a 14 px count and a 10 px gap,
                // 58 becomes 82.
                widthPx += new TextLayoutBuilder().setText(String.valueOf(item.getCount())).setTextSizeSp(61).build().getWidth() + MathKt.roundToInt(DimensionUtils.dpNumberToPx(4));
            }
            return widthPx;
        }
    }
}
