/*
 * Binds one text-based reaction entry to its item view, and measures item widths for layout before
 * views exist. The holder only forwards lifecycle hooks. The companion's width logic lays out the
 * reaction's text, plus its count when selected, at a fixed text size and adds side padding.
 * Non-text reactions measure as zero width.
 */
package panel.item;

import android.content.Context;

import app.im.reaction3.MessageReaction;
import app.textlayout.TextLayoutBuilder;
import reactionmodel.ReactionEntry;
import dalvitec.DalviTecItemView;
import util.DimensionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Holder for an DalviTecItemView. Removal and collapse use the no-animation variants of hide
 * and show.
 */
public final class TextItemHolder extends ItemHolder {
    public static final Companion Companion = new Companion(null);

    /**
     * Kept with its concrete type so the hooks can reach the view's own show, hide and detach
     * methods.
     */
    private final DalviTecItemView view;

    public TextItemHolder(DalviTecItemView view) {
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
        view.hideContentNoAnimation();
    }

    @Override
    public void onExpand() {
        view.showContentWithAnimation();
    }

    @Override
    public void onCollapse() {
        view.showContentNoAnimation();
    }

    /** Kotlin callers reach the companion's members here. */
    public static TextItemHolder create(Context context) {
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

        public final TextItemHolder create(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new TextItemHolder(new DalviTecItemView(context));
        }

        public final int measureWidth(ReactionEntry item, boolean selected) {
            Intrinsics.checkNotNullParameter(item, "item");
            MessageReaction reaction = item.getReaction();
            // Only base reactions carry text to measure; any other reaction type, or a null
            // reaction, yields 0 on the next line.
            MessageReaction.BaseReaction baseReaction = reaction instanceof MessageReaction.BaseReaction ? (MessageReaction.BaseReaction) reaction : null;
            if (baseReaction == null) return 0;
            // Width of the reaction's text laid out at 61 sp.
            int extra = new TextLayoutBuilder().setText(baseReaction.getValue()).setTextSizeSp(61).build().getWidth();
            if (selected) {
                // Selected items also show the count, so its text width and a
                // round(dpNumberToPx(4)) gap are added.
                extra += new TextLayoutBuilder().setText(String.valueOf(item.getCount())).setTextSizeSp(61).build().getWidth() + MathKt.roundToInt(DimensionUtils.dpNumberToPx(4));
            }
            // Example: with round(dpToPx(2)) = 5, reaction text of 30 px, count of 12 px and a 10
            // px gap, a selected item is 10 + 30 + 12 + 10 = 62 px and an unselected one is 40 px.
            return MathKt.roundToInt(DimensionUtils.dpToPx(2)) * 2 + extra;
        }
    }
}
