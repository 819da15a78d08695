/*
 * Hosts an avatar view and paints a circular outline behind its first child before drawing the
 * children. setUIConfig keeps the node's component only when it is an AvatarViewUIData, and that
 * object decides whether to outline and how wide. setContainerView supplies the view whose avatar
 * size is passed to the width function. The outline's paint is created once, on first draw, and
 * reused after that.
 */
package avatar.outline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;

import avatar.AvatarViewUIData;

import avatar2.AvatarSizeData;
import avatar2.AvatarViewKt;

import app.avatar4.AvatarNodeData;
import app.avatar4.AvatarViewBinder;

import com.bytedance.snail.avatar.SnailAvatarView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.jvm.internal.Intrinsics;

import component.AvatarComponent;

public final class AvatarOutlineView extends FrameLayout implements AvatarViewBinder {

    /**
     * The Paint is built by OutlinePaintFactory on the first getPaint call and shared by every
     * later draw.
     */
    private final Lazy<Paint> paintLazy = LazyKt.lazy(OutlinePaintFactory.INSTANCE);
    /**
     * Stays null until setUIConfig finds an AvatarViewUIData component, and null means no outline
     * is drawn.
     */
    private AvatarViewUIData uiData;
    private SnailAvatarView containerView;

    public Map<Integer, View> viewCache;

    public AvatarOutlineView(Context context, AttributeSet attributeSet, int defStyleAttr)
    {
        super(context,attributeSet,defStyleAttr);
        // The cache starts empty, and a LinkedHashMap keeps entries in insertion order.
        this.viewCache=((Map)new LinkedHashMap());
    }

    // Substitutes defaults for the arguments flagged in defaultsMask.
    public AvatarOutlineView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 stands for attributeSet and bit 4 for defStyleAttr, so a mask of 6 passes null and
        // 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final Paint getPaint() {
        return (Paint)this.paintLazy.getValue();
    }

    public final AvatarViewUIData getUiData() {
        return this.uiData;
    }

    private final float getOutlineWidth() {
        // The container's size data gives the avatar pixel size that the width function receives.
        AvatarSizeData sizeData = AvatarViewKt.toAvatarSizeData(this.containerView);
        AvatarViewUIData uiData = this.uiData;
        return this.lookupOutlineWidth(uiData, sizeData);
    }

    @Override
    public void setContainerView(SnailAvatarView containerView) {
      Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }

    @Override
    public void setUIConfig(AvatarNodeData avatarNodeFullData) {
        Intrinsics.checkNotNullParameter(avatarNodeFullData, "avatarNodeFullData");
        AvatarComponent component = avatarNodeFullData.getNodeConfig().getNodeState().getComponent();
        AvatarViewUIData resolvedUiData;
        // instanceof is false for a null or different component, so uiData is cleared and a stale
        // config cannot keep drawing.
        if (component instanceof AvatarViewUIData) {
            resolvedUiData = (AvatarViewUIData)component;
        } else {
            resolvedUiData = null;
        }

        this.uiData = resolvedUiData;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
       Intrinsics.checkNotNullParameter(canvas,"canvas");
        // The outline is drawn before super.dispatchDraw so the children paint over it.
        this.drawOutline(canvas);
        super.dispatchDraw(canvas);
    }

    // Draws a full circle around the first child, expanded by the outline width.
    private final void drawOutline(Canvas canvas) {
        AvatarViewUIData data = this.uiData;
        boolean outlined = false;
        // Both isEnabled and isOutlined must be true for anything to be drawn.
        if (data != null && data.isEnabled()) {
            data = this.uiData;
            boolean shouldDraw = outlined;
            if (data != null) {
                shouldDraw = outlined;
                if (data.isOutlined()) {
                    outlined = true;
                    shouldDraw = outlined;
                }
            }

            if (shouldDraw) {
                // This needs at least one child, since the ring is sized from the child at index
                // 0.
                View child = ViewGroupKt.get(this, 0);
                float outlineWidth = this.getOutlineWidth();
                RectF rect = new RectF();
                // The bounds grow by the width on every side, so a child at 0..100 with width 4
                // gives a ring at -4..104.
                rect.left = child.getLeft() - outlineWidth;
                rect.top = child.getTop() - outlineWidth;
                rect.right = child.getRight() + outlineWidth;
                rect.bottom = child.getBottom() + outlineWidth;
                // The arc starts at the top (-90 degrees) and sweeps a full 360 degrees without
                // the centre wedge.
                canvas.drawArc(rect, -90.0F, 360.0F, false, this.getPaint());
            }
        }

    }

    /**
     * Returns 0 when there is no uiData or no width function, and otherwise the function's result
     * for the avatar's pixel size.
     */
    private final float lookupOutlineWidth(AvatarViewUIData uiData, AvatarSizeData sizeData) {
        if (uiData != null) {
            Function1<Integer, Float> widthForSize = uiData.getOutlineWidth();
            if (widthForSize != null) {
                return ((Number)widthForSize.invoke(sizeData.getAvatarSizePx())).floatValue();
            }
        }

        return 0.0F;
    }

}
