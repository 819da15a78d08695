/*
 * Shows and hides the per-type overlay views around an avatar inside its container.
 * onComponentDecided walks every registered node type. It hides the view of each type that has no
 * component and passes the rest to applyNode, which picks a renderer by component class. Views are
 * cached by the node's view id, so they are rebound rather than rebuilt. They are also cached by
 * node type, so a type's earlier view can be hidden when that type moves to another id.
 */
package app.avatar.node;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import avatar.AvatarDotUIData;
import avatar.AvatarRingUIData;
import avatar.AvatarTextUIData;
import avatar.AvatarType;
import avatar.AvatarViewUIData;

import app.avatar4.AvatarNodeData;

import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.common.base.widget.SuxAvatarView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import registry.NodeTypeRegistry;

import kotlin.jvm.internal.Intrinsics;

import content.AvatarContent;
import content.NodeContent;

import component.AvatarComponent;

import viewutil.ViewUtils;

public final class AvatarComponentUi {

    private SnailAvatarView containerView;
    private SuxAvatarView avatarView;
    private Context context;

    /**
     * onComponentDecided visits only these registered types; keys in its map that fall outside
     * this set are ignored.
     */
    private final Set<AvatarType> nodes = NodeTypeRegistry.INSTANCE.getNodeTypes();

    public AvatarComponentUi(
            SnailAvatarView containerView,
            SuxAvatarView avatarView,
            Context context
    ) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(avatarView, "avatarView");
        Intrinsics.checkNotNullParameter(context, "context");
        this.containerView = containerView;
        this.avatarView = avatarView;
        this.context = context;

        // Copies the avatar's own width and height, falls back to WRAP_CONTENT when it has no
        // layout params, and centres it in the container.
        RelativeLayout.LayoutParams backgroundLayoutParams = new RelativeLayout.LayoutParams(
                avatarView.getLayoutParams() != null ? avatarView.getLayoutParams().width : ViewGroup.LayoutParams.WRAP_CONTENT, 
                avatarView.getLayoutParams() != null ? avatarView.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Index 0 puts the avatar first among the children, so views added later draw above it.
        containerView.addView(avatarView, 0, backgroundLayoutParams);
        
        avatarView.setId(0xE66A8309);
    }

    private final Lazy<TextViewRenderer> componentLazy = LazyKt.lazy(RendererSupplier.INSTANCE);

    private final TextViewRenderer getComponent() {
        return componentLazy.getValue();
    }

    private final Lazy<Paint> paintLazy = LazyKt.lazy(PaintSupplier.INSTANCE);


    /**
     * A stored null means no renderer matched, so the next call for that id tries to attach again.
     */
    private final HashMap<Integer, View> viewsByType = new HashMap<>();
    private final HashMap<AvatarType, View> viewsByNode = new HashMap<>();

    /**
     * Hides every child of the container except the avatar view, including views whose type still
     * has a component.
     */
    public final void hideOtherViews() {
        ViewGroup group = containerView;
        int index = 0;
        for (int count = group.getChildCount(); index < count; ++index) {
            View child = group.getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
            View it = child;
            if (!Intrinsics.areEqual(it, avatarView)) {
                it.setVisibility(View.GONE);
            }
        }
    }

    public final void onComponentDecided(Map<AvatarType, AvatarNodeData> nodes) {
        Log.i("@Ava-UIExe", "on component decided, nodes are the following:");
        var rendered = false;

        for (AvatarType it : this.nodes) {
            // A null map, or a type missing from it, takes the no-component path below and hides
            // that type's stored view.
            AvatarNodeData avatarNodeData = nodes != null ? nodes.get(it) : null;
            AvatarContent nodeState = (avatarNodeData == null || avatarNodeData.getNodeConfig() == null) ? null : avatarNodeData.getNodeConfig().getNodeState();
            NodeContent avatarContent = nodeState instanceof NodeContent ? (NodeContent) nodeState : null;
            AvatarComponent component = avatarContent != null ? avatarContent.getComponent() : null;
            Log.i("@Ava-UIExe", "[" + it.getValue() + "] = " + (component != null ? component.getClass().getSimpleName() : null));
            if (component == null) {
                View view = viewsByNode.get(it);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            if (component != null) {
                applyNode(it, avatarNodeData);
                rendered = true;
            }
        }
        if (rendered) {
            containerView.invalidate();
        }
    }

    private final void applyNode(AvatarType type, AvatarNodeData nodeData) {
        int viewId = nodeData.getViewId();
        AvatarComponent component = nodeData.getNodeConfig().getNodeState().getComponent();
        // Ring and dot components share AvatarViewRenderer; any other component class gives null,
        // and then no view is made.
        AvatarNodeRenderer<?> nodeRenderer =
                component instanceof AvatarRingUIData ? AvatarViewRenderer.INSTANCE :
                        component instanceof AvatarDotUIData ? AvatarViewRenderer.INSTANCE :
                                component instanceof AvatarViewUIData ? FrameViewRenderer.INSTANCE :
                                        component instanceof AvatarTextUIData ? getComponent() :
                                                null;
        // A cached view is made visible again and rebound with the fresh node data, using the
        // view's own context.
        if (viewsByType.get(viewId) != null) {
            View view = viewsByType.get(viewId);
            if (view != null) {
                ViewUtils.setVisibility(view, View.VISIBLE);
                if (nodeRenderer != null) {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    nodeRenderer.onNodeAttached(view, context, avatarView, containerView, nodeData);
                }
            }
        } else {
            // The first time an id is seen, the renderer's attachNode result is cached, using the
            // context given to the constructor.
            viewsByType.put(viewId, nodeRenderer != null ? nodeRenderer.attachNode(context, avatarView, containerView, nodeData) : null);
        }

        // For example, if the ring type showed the view with id 5 and now maps to id 7, the id-5
        // view is hidden before the type is repointed.
        if (viewsByNode.get(type) != null && viewsByType.get(viewId) != null && !Intrinsics.areEqual(viewsByNode.get(type), viewsByType.get(viewId))) {
            View view = viewsByNode.get(type);
            if (view != null) {
                ViewUtils.setVisibility(view, View.GONE);
            }
        }
        viewsByNode.put(type, viewsByType.get(viewId));
    }

}
