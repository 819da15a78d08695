/*
 * Binds a node whose component is AvatarViewUIData to its view and hands that view to the data's
 * onViewBound callback. createView reuses a given view or makes a plain View. onNodeAttached
 * ignores other component classes, picks the view the callback should work on, updates
 * AvatarViewBinder views and then fires the callback.
 */
package app.avatar.node;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;

import avatar.AvatarViewBundle;
import avatar.AvatarViewUIData;

import app.avatar4.AvatarNodeData;
import app.avatar4.AvatarViewBinder;

import com.bytedance.snail.avatar.SnailAvatarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import content.AvatarContent;
import content.NodeContent;

import component.AvatarComponent;

/**
 * Класс предназначается для конфигурации View-представлений в системе анимированной аватарки.
 */
public final class FrameViewRenderer extends AvatarNodeRenderer<View> {

    public static final FrameViewRenderer INSTANCE = new FrameViewRenderer();

    private FrameViewRenderer() {
    }

    @Override
    public View createView(Context context, View view, AvatarComponent component) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike AvatarViewRenderer, this builds no view specific to the component.
        return view != null ? view : new View(context);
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
        AvatarViewUIData avatarViewUIData = component instanceof AvatarViewUIData ? (AvatarViewUIData) component : null;
        // Returns early for any other component class, and when the component is missing.
        if (avatarViewUIData == null) {
            return;
        }



        View innerView = view;
        // When an outline size is set or positioning is on, a FrameLayout view's first child
        // becomes the inner view; in every other case the inner and outer views are the same.
        if (avatarViewUIData.getOutlineSize() != null || avatarViewUIData.isPositioned()) {
            FrameLayout frameLayout = view instanceof FrameLayout ? (FrameLayout) view : null;
            if (frameLayout != null) {
                View child = ViewGroupKt.get(frameLayout, 0);
                if (child != null) {
                    innerView = child;
                }
            }
        }

        // The binder is updated before the callback fires, on the outer view rather than the inner
        // one.
        AvatarViewBinder avatarViewBinder = view instanceof AvatarViewBinder ? (AvatarViewBinder) view : null;
        if (avatarViewBinder != null) {
            avatarViewBinder.setUIConfig(avatarNodeData);
            avatarViewBinder.setContainerView(snailAvatarView);
        }

        Log.i("@Ava-ViewExe", "innerView = " + innerView + ", view = " + view);

        // The bundle gets the inner view first and the outer view second; unlike
        // AvatarViewRenderer, no invalidate follows.
        if (view != null && innerView != null) {
            Function1<AvatarViewBundle, Unit> onViewBound = avatarViewUIData.getOnViewBound();
            if (onViewBound != null) {
                onViewBound.invoke(new AvatarViewBundle(snailAvatarView, innerView, view, context));
            }
        }
    }
}
