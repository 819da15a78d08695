/*
 * Binds ring and dot components of an avatar node to their views. createView reuses a given view
 * or builds one by component class. onNodeAttached pushes the node data and container into views
 * that implement AvatarViewBinder, runs a ring's state callback, then redraws.
 */
package app.avatar.node;

import android.content.Context;
import android.view.View;

import avatar.AvatarDotUIData;
import avatar.AvatarRingUIData;
import avatar.AvatarViewBundle;
import avatar.outline.AvatarOutlineView;
import component.AvatarComponent;

import app.avatar4.AvatarNodeData;
import app.avatar4.AvatarRingView;
import app.avatar4.AvatarViewBinder;

import com.bytedance.snail.avatar.SnailAvatarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import content.AvatarContent;
import content.NodeContent;

/**
 * Класс предназначается для конфигурации View-представлений в системе анимированной аватарки.
 */
public final class AvatarViewRenderer extends AvatarNodeRenderer<View> {

    public static final AvatarViewRenderer INSTANCE = new AvatarViewRenderer();

    private AvatarViewRenderer() {
    }

    @Override
    public View createView(Context context, View view, AvatarComponent component) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A supplied view is returned as it is, whatever the component; a new one is built only
        // when it is null.
        return view != null ? view : createDefaultView(context, component);
    }

    @Override
    public void onNodeAttached(View view, Context context, View avatarView, SnailAvatarView snailAvatarView, AvatarNodeData avatarNodeData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(avatarView, "avatarView");
        Intrinsics.checkNotNullParameter(snailAvatarView, "rootView");
        Intrinsics.checkNotNullParameter(avatarNodeData, "data");
        AvatarContent nodeState = avatarNodeData.getNodeConfig().getNodeState();
        NodeContent nodeContent = nodeState instanceof NodeContent ? (NodeContent) nodeState : null;
        AvatarComponent component = nodeContent != null ? nodeContent.getComponent() : null;
        // Node states that are not NodeContent, or that carry no component, leave the view
        // untouched.
        if (component == null) {
            return;
        }


        AvatarViewBinder avatarViewBinder = view instanceof AvatarViewBinder ? (AvatarViewBinder) view : null;
        if (avatarViewBinder != null) {
            avatarViewBinder.setUIConfig(avatarNodeData);
            avatarViewBinder.setContainerView(snailAvatarView);
        }

        if (view != null) {
            // Only ring components get a callback. The same view fills both view slots of the
            // bundle, unlike FrameViewRenderer, which can pass an inner child.
            AvatarRingUIData avatarRingUIData = component instanceof AvatarRingUIData ? (AvatarRingUIData) component : null;
            if (avatarRingUIData != null) {
                Function1<AvatarViewBundle, Unit> onStateChange = avatarRingUIData.getOnStateChange();
                if (onStateChange != null) {
                    onStateChange.invoke(new AvatarViewBundle(snailAvatarView, view, view, context));
                }
            }
            // This runs even when no callback fired, so dot views and binder updates are redrawn
            // too.
            view.invalidate();
        }
    }

    private View createDefaultView(Context context, AvatarComponent component) {
        // Ring data gets an AvatarRingView, dot data an AvatarOutlineView, and anything else a
        // plain View.
        return component instanceof AvatarRingUIData ? new AvatarRingView(context, null, 0, 6, null) :
                component instanceof AvatarDotUIData ? new AvatarOutlineView(context, null, 0, 6, null) :
                        new View(context);
    }
}
