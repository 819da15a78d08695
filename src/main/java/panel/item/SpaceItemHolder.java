/*
 * Creates and sizes spacer items in the reaction panel. The width is a fixed round(dpToPx(16))
 * pixels, independent of any entry. create produces a TextItemHolder wrapped around a fresh text
 * item view, not a subclass of this type.
 */
package panel.item;

import android.content.Context;

import dalvitec.DalviTecItemView;
import util.DimensionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class SpaceItemHolder extends ItemHolder {
    public static final Companion Companion = new Companion(null);

    /** Kotlin callers reach the companion's members here; the spacer is as wide as it is high. */
    public static TextItemHolder create(Context context) {
        return Companion.create(context);
    }

    public static int measureWidth() {
        return Companion.getHeight();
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

        public final int getHeight() {
            // Rounded to whole pixels; for example, 16 dp at a density that gives 42.0 px returns
            // 42.
            return MathKt.roundToInt(DimensionUtils.dpToPx(16));
        }
    }

    protected SpaceItemHolder() {
        super(null);
    }
}
