package app.ui.layout;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How a chat bubble's background looks: its corner radii (pixels), its outline (BubbleOutline,
 * none by default) and its fill, which the callers name borderConfig.
 */
public final class BubbleStyle {
    private final CornerConfig cornerConfig;
    private final BubbleOutline strokeStyle;
    private final BubbleFill borderConfig;

    public BubbleStyle(CornerConfig cornerConfig, BubbleOutline strokeStyle, BubbleFill borderConfig) {
        this.cornerConfig = cornerConfig;
        this.strokeStyle = strokeStyle;
        this.borderConfig = borderConfig;
    }

    /** Kotlin default-argument constructor: mask bit 2 gives the default outline (none). */
    public BubbleStyle(CornerConfig cornerConfig, BubbleOutline strokeStyle, BubbleFill borderConfig, int mask,
            DefaultConstructorMarker marker) {
        this(cornerConfig, (mask & 2) != 0 ? BubbleOutline.instance : strokeStyle, borderConfig);
    }

    public CornerConfig getCornerConfig() {
        return cornerConfig;
    }

    public BubbleOutline getStrokeStyle() {
        return strokeStyle;
    }

    /** The fill of the bubble; null leaves the drawable's own. */
    public BubbleFill getBorderConfig() {
        return borderConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BubbleStyle)) {
            return false;
        }
        BubbleStyle that = (BubbleStyle) other;
        return Objects.equals(cornerConfig, that.cornerConfig) && Objects.equals(strokeStyle, that.strokeStyle)
                && Objects.equals(borderConfig, that.borderConfig);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cornerConfig, strokeStyle, borderConfig);
    }
}
