/*
 * An immutable value that describes one input button: icon, size, enabled flag, scale, alpha,
 * padding, visibility and an optional background shape. It behaves like a data class: equals and
 * hashCode cover all eight fields, and copy builds a new instance. A masked constructor fills in
 * defaults, and copyWithDefaults keeps selected current values.
 */
package inputarea;

import app.compat.CompatHelper;
import app.drawable.BackgroundBuilder;
import app.drawable.BadgeBuilder;
import util.DimensionUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class InputBtnUiState {

    private final BadgeBuilder icon;
    private final int size;
    private final boolean enabled;
    private final float scale;
    private final float alpha;
    private final Padding padding;
    private final boolean visible;
    /**
     * The only field that may be null; icon and padding are checked non-null in the constructor
     * and again in copy.
     */
    private final BackgroundBuilder tuxShape;

    public final BadgeBuilder getIcon() {
        return this.icon;
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final Padding getPadding() {
        return this.padding;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final BackgroundBuilder getTuxShape() {
        return this.tuxShape;
    }

    public InputBtnUiState(
        BadgeBuilder icon,
        int size,
        boolean enabled,
        float scale,
        float alpha,
        Padding padding,
        boolean visible,
        BackgroundBuilder tuxShape
    ) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.icon = icon;
        this.size = size;
        this.enabled = enabled;
        this.scale = scale;
        this.alpha = alpha;
        this.padding = padding;
        this.visible = visible;
        this.tuxShape = tuxShape;
    }

    // Each set bit in mask selects the default value for the matching parameter.
    public InputBtnUiState(BadgeBuilder icon, int size, boolean enabled, float scale, float alpha, Padding padding, boolean visible, BackgroundBuilder tuxShape, int mask, DefaultConstructorMarker marker) {
        // The defaults are: size is 36 passed through DimensionUtils.toPx and rounded, enabled
        // true, scale 1, alpha 1, AllPadding of 6 converted the same way, visible true, and
        // tuxShape null. Bit 1 has no default here, so icon is always taken from the argument. For
        // example, mask 34 (2 plus 32) replaces only size and padding.
        this(icon, (mask & 2) != 0 ? MathKt.roundToInt(DimensionUtils.toPx(Integer.valueOf(36))) : size, (mask & 4) != 0 ? true : enabled,
            (mask & 8) != 0 ? 1.0F : scale, (mask & 16) == 0 ? alpha : 1.0F,
            (mask & 32) != 0 ? new Padding.AllPadding(MathKt.roundToInt(DimensionUtils.toPx(Integer.valueOf(6)))) : padding,
            (mask & 64) == 0 ? visible : true, (mask & 128) != 0 ? null : tuxShape);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static InputBtnUiState copyWithDefaults(
        InputBtnUiState state,
        BadgeBuilder icon,
        int size,
        boolean enabled,
        float scale,
        float alpha,
        Padding padding,
        boolean visible,
        BackgroundBuilder tuxShape,
        int mask,
        Object unused
    ) {
        // For example, mask 3 keeps state's icon and size and takes the other six from the
        // arguments. Mask 255 yields an equal copy of state. The last parameter is never read.
        return state.copy((mask & 1) != 0 ? state.icon : icon, (mask & 2) != 0 ? state.size : size, (mask & 4) != 0 ? state.enabled : enabled,
            (mask & 8) != 0 ? state.scale : scale, (mask & 16) != 0 ? state.alpha : alpha, (mask & 32) != 0 ? state.padding : padding,
            (mask & 64) != 0 ? state.visible : visible, (mask & 128) != 0 ? state.tuxShape : tuxShape);
    }

    public final InputBtnUiState copy(
        BadgeBuilder icon,
        int size,
        boolean enabled,
        float scale,
        float alpha,
        Padding padding,
        boolean visible,
        BackgroundBuilder tuxShape
    ) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Always allocates a new object, even when every argument matches the current fields.
        return new InputBtnUiState(icon, size, enabled, scale, alpha, padding, visible, tuxShape);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InputBtnUiState)) return false;
        InputBtnUiState that = (InputBtnUiState) other;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        if (this.size != that.size) return false;
        if (this.enabled != that.enabled) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike the ==
        // operator.
        if (Float.compare(this.scale, that.scale) != 0) return false;
        if (Float.compare(this.alpha, that.alpha) != 0) return false;
        if (!Intrinsics.areEqual(this.padding, that.padding)) return false;
        if (this.visible != that.visible) return false;
        if (!Intrinsics.areEqual(this.tuxShape, that.tuxShape)) return false;
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31; booleans add 1 or 0.
        int result = (this.icon.hashCode() * 31 + CompatHelper.identityInt(this.size)) * 31;
        result = ((((result + (this.enabled ? 1 : 0)) * 31 + CompatHelper.floatToIntBits(this.scale)) * 31
            + CompatHelper.floatToIntBits(this.alpha)) * 31
            + this.padding.hashCode()) * 31;
        result = (result + (this.visible ? 1 : 0)) * 31;
        int tuxShapeHash;
        if (this.tuxShape == null) {
            tuxShapeHash = 0;
        } else {
            // A null shape contributes 0, so two states differing only by one having null here and
            // the other a shape with hash 0 collide but are still unequal.
            tuxShapeHash = this.tuxShape.hashCode();
        }

        return result + tuxShapeHash;
    }

    @Override
    public String toString() {
        // The visible field is printed under the label "isVisible".
        return "InputBtnUiState(icon=" + this.icon + ", size=" + this.size + ", enabled=" + this.enabled + ", scale=" + this.scale + ", alpha=" + this.alpha + ", padding=" + this.padding + ", isVisible=" + this.visible + ", tuxShape=" + this.tuxShape + ")";
    }
}
