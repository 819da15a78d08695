/*
 * Renders an avatar text node into a TuxTextView. createView reuses a TuxTextView it is given or
 * makes a new one. onNodeAttached then binds the node's AvatarTextUIData: it resolves the text,
 * derives the font and the start and end padding from the container's size, and sets color,
 * background and ellipsizing.
 */
package app.avatar.node;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import avatar.AvatarTextUIData;
import avatar2.AvatarViewKt;
import avatar2.AvatarSizeData;

import app.avatar4.AvatarNodeData;
import app.forest.loader.ResponseLoader;

import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.tux.input.TuxTextView;

import ui.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

import content.AvatarContent;
import content.NodeContent;

import component.AvatarComponent;

import viewutil.ViewUtils;

public final class TextViewRenderer extends AvatarNodeRenderer<TuxTextView> {

    @Override
    public TuxTextView createView(Context context, View view, AvatarComponent component) {
        Intrinsics.checkNotNullParameter(context, "context");
        TuxTextView textView = view instanceof TuxTextView ? (TuxTextView) view : null;
        // A given view that is not a TuxTextView is dropped, and a fresh one is created.
        return textView != null ? textView : new TuxTextView(context, null, 0, 6, null);
    }

    @Override
    public void onNodeAttached(View view, Context context, View avatarView, SnailAvatarView snailAvatarView, AvatarNodeData avatarNodeData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(avatarView, "avatarView");
        Intrinsics.checkNotNullParameter(snailAvatarView, "rootView");
        Intrinsics.checkNotNullParameter(avatarNodeData, "data");
        bindText(view, snailAvatarView, avatarNodeData);
    }

    private final void bindText(View view, SnailAvatarView snailAvatarView, AvatarNodeData avatarNodeData) {
        AvatarTextUIData avatarTextUIData = null;
        AvatarContent nodeState = avatarNodeData.getNodeConfig().getNodeState();
        NodeContent blinkConfig = nodeState instanceof NodeContent ? (NodeContent) nodeState : null;
        AvatarComponent component = blinkConfig != null ? blinkConfig.getComponent() : null;
        if (component instanceof AvatarTextUIData) {
            avatarTextUIData = (AvatarTextUIData) component;
        }
        AvatarTextUIData textUIData = avatarTextUIData;
        // Nodes without text data, and views that are not a TuxTextView, are left unchanged.
        if (textUIData == null) {
            return;
        }
        if (!(view instanceof TuxTextView)) {
            return;
        }
        TuxTextView view2 = (TuxTextView) view;
        // 17 is Gravity.CENTER, which centres the text both horizontally and vertically.
        view2.setGravity(17);
        Context context = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        view2.setText(resolveText(context, textUIData));

        // Font and padding are computed from the container's size, so the same data scales with
        // the avatar.
        AvatarSizeData sizeData = AvatarViewKt.toAvatarSizeData(snailAvatarView);
        view2.setTuxFont(((Number) textUIData.getTextFont().invoke(sizeData)).intValue());
        Integer textColor = textUIData.getTextColor();
        // A null color resource is passed on as -1.
        view2.setTextColorRes(textColor != null ? textColor.intValue() : -1);
        Context context2 = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The background comes from ViewUtils.getDrawable with the data's background resource,
        // using the view's own context.
        view2.setBackground(ViewUtils.getDrawable(context2, textUIData.getBackgroundRes()));
        // Padding is given as start and end and is mapped to physical sides in applyPadding.
        applyPadding(
                view2,
                ((Number) textUIData.getPaddingStart().invoke(sizeData)).intValue(),
                ((Number) textUIData.getPaddingEnd().invoke(sizeData)).intValue(),
                snailAvatarView
        );
        view2.setEllipsize(textUIData.getEllipsize());
    }

    private final String resolveText(Context context, AvatarTextUIData avatarTextUIData) {
        String string;
        // Literal text wins when ResponseLoader.isNotEmpty accepts it. Otherwise the string
        // resource is used, and with neither the result is an empty string.
        if (ResponseLoader.INSTANCE.isNotEmpty(avatarTextUIData.getText())) {
            String text = avatarTextUIData.getText();
            string = text == null ? "" : text;
        } else {
            Integer textRes = avatarTextUIData.getTextRes();
            if (textRes == null) return "";
            string = context.getString(textRes.intValue());
            if (string == null) return "";
        }
        return string;
    }

    private final void applyPadding(View view, int paddingStart, int paddingEnd, ViewGroup parentLayout) {
        // In right-to-left layouts start is the right edge, so start 8 and end 16 give left 16 and
        // right 8; top and bottom padding are kept.
        if (ActivityUtils.isRtl(parentLayout)) {
            view.setPadding(paddingEnd, view.getPaddingTop(), paddingStart, view.getPaddingBottom());
        } else {
            view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, view.getPaddingBottom());
        }
    }
}
