/*
 * Stores padding, margin, border, position and a clip rectangle for one weakly referenced
 * UIComponent and pushes them all in a single updateLayout call. It also creates one start, one
 * end and one center patch node on demand and keeps returning the same instances.
 */
package render;

import android.graphics.Rect;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

public class NodeLayoutState {
    private final SparseArray<Object> tags = new SparseArray<>(0);
    /**
     * -1 until setOpacity is called.
     */
    private float opacity = -1.0f;
    private boolean laidOut = false;
    
    /**
     * Weak, so this state does not keep the component alive; once it is collected, applyLayout
     * does nothing.
     */
    private WeakReference<com.bytedance.sdui.render.tasm.behavior.ui.UIComponent> viewRef;
    
    /**
     * All box values start at 0, and clipRect starts null and is passed on as is.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private int borderLeft;
    private int borderTop;
    private int borderRight;
    private int borderBottom;
    private int positionLeft;
    private int positionTop;
    private int positionRight;
    private int positionBottom;
    private Rect clipRect;

    private BaseRenderPatch startNode;
    private BaseRenderPatch endNode;
    private BaseRenderPatch centerNode;

    public void setOpacity(float f) {
        this.opacity = f;
    }

    public void applyLayout() {
        WeakReference<com.bytedance.sdui.render.tasm.behavior.ui.UIComponent> weakReference = this.viewRef;
        com.bytedance.sdui.render.tasm.behavior.ui.UIComponent component = weakReference == null ? null : weakReference.get();
        if (component == null) {
            return;
        }

        // Argument order is padding, margin, position, then border, which differs from the field
        // declaration order; keep it when adding or reordering values.
        component.updateLayout(
                this.paddingLeft,
                this.paddingTop,
                this.paddingRight,
                this.paddingBottom,
                this.marginLeft,
                this.marginTop,
                this.marginRight,
                this.marginBottom,
                this.positionLeft,
                this.positionTop,
                this.positionRight,
                this.positionBottom,
                this.borderLeft,
                this.borderTop,
                this.borderRight,
                this.borderBottom,
                this.clipRect);
    }

    /**
     * Created on first call and reused after; the three getters never share an instance.
     */
    public BaseRenderPatch getStartNode() {
        if (this.startNode == null) {
            this.startNode = new RenderNodeStart();
        }
        return this.startNode;
    }

    public BaseRenderPatch getEndNode() {
        if (this.endNode == null) {
            this.endNode = new RenderNodeEnd();
        }
        return this.endNode;
    }

    public BaseRenderPatch getCenterNode() {
        if (this.centerNode == null) {
            this.centerNode = new RenderNodeCenter();
        }
        return this.centerNode;
    }
}
