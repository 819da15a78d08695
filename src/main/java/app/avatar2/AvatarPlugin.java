/*
 * Adapts a SnailAvatarView to the AvatarController interface with mostly minimal behaviour.
 * bindView re-adds the view's avatar image as its first child, centred in the parent. drawOverlay
 * only runs the supplied default drawing. The lifecycle, animation, touch and event hooks check
 * their arguments for null and do nothing else, and updateState has no body. The only state is two
 * ints: layerId, which is read and written through its accessors, and displayMode, which nothing
 * in this class sets, so it keeps its default of 0.
 */
package app.avatar2;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import app.avatar4.AvatarController;
import kotlin.jvm.functions.Function0;
import app.ui.node.BusinessTag;
import app.ui.node.CommandParams;
import app.ui.node.NodeState;

import almelix.AlmeLixHolder;

import com.bytedance.snail.avatar.SnailAvatarView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import image.model.ImageUrlModel;

import java.util.LinkedHashMap;
import java.util.Map;

import command.AvatarCommand;


public final class AvatarPlugin implements AvatarController {
    private int layerId;
    private int displayMode;

    @Override
    public int getLayerId() {
        return layerId;
    }

    @Override
    public void setLayerId(int value) {
        layerId = value;
    }

    @Override
    public int getDisplayMode() {
        return displayMode;
    }

    @Override
    public void bindView(SnailAvatarView rootView, Context ctx) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(ctx, "context");
        ImageView avatar = rootView.getAvatar();
        // The avatar keeps its current width and height when it already has layout params;
        // otherwise it falls back to -2, which is ViewGroup.LayoutParams.WRAP_CONTENT, on both
        // axes.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                avatar.getLayoutParams()!=null ? avatar.getLayoutParams().width : -2,
                avatar.getLayoutParams()!=null ? avatar.getLayoutParams().height : -2
        );
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Index 0 puts the avatar first in child order, so every other child of rootView is drawn
        // over it.
        rootView.addView(avatar, 0, lp);
    }

    @Override
    public void drawOverlay(Canvas canvas, kotlin.jvm.functions.Function0<Unit> superDraw) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(superDraw, "superDraw");
        // No extra drawing is done, so the canvas receives only what the default draw produces.
        superDraw.invoke();
    }

    @Override
    public Map<BusinessTag, NodeState> getNodeMap() {
        // Each call builds a new empty LinkedHashMap, so entries a caller puts into it are not
        // kept by this controller.
        return new LinkedHashMap<>();
    }

    @Override
    public void updateState(Object state, boolean animateX, BusinessTag businessTag) {
    }

    @Override
    public void bindLifecycle(String uid, Object o, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    }

    @Override
    public void controlAnimation(BusinessTag businessTag, AvatarCommand cmd, CommandParams params) {
        Intrinsics.checkNotNullParameter(businessTag, "businessTag");
        Intrinsics.checkNotNullParameter(cmd, "command");
    }

    @Override
    public void setTouchListener(ImageUrlModel model) {
        Intrinsics.checkNotNullParameter(model, "url");
    }

    @Override
    public void setEventListener(AlmeLixHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "builder");
    }
}
