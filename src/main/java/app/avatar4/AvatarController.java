/*
 * Declares the contract for an avatar controller: binding a view and a lifecycle, holding a node
 * state per business tag, sending animation commands and drawing an overlay onto a canvas. The
 * nested class adds a default-argument path for controlAnimation.
 */
package app.avatar4;

import android.content.Context;
import android.graphics.Canvas;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.snail.avatar.SnailAvatarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import app.ui.node.BusinessTag;
import app.ui.node.CommandParams;
import app.ui.node.NodeState;

import almelix.AlmeLixHolder;

import image.model.ImageUrlModel;

import command.AvatarCommand;

import java.util.Map;

public interface AvatarController {
    int getDisplayMode();

    void drawOverlay(Canvas canvas, Function0<Unit> comeBlock);

    int getLayerId();

    void setTouchListener(ImageUrlModel listener);

    void controlAnimation(BusinessTag businessTag, AvatarCommand command, CommandParams params);

    Map<BusinessTag, NodeState> getNodeMap();

    void setEventListener(AlmeLixHolder listener);

    void setLayerId(int layerId);

    void updateState(Object state, boolean autoUpdate, BusinessTag businessTag);

    void bindView(SnailAvatarView view, Context context);

    void bindLifecycle(String stateTree, Object businessTagMap, LifecycleOwner lifecycleOwner);

    final class ControlAnimationDefaults {

        /**
         * Default-argument bridge. The int mask marks which arguments were omitted, and bit 4 (the
         * third parameter) replaces the command params with null before it delegates to
         * controlAnimation. For example, a mask of 4 turns any params passed in into null, and a
         * mask of 0 forwards them unchanged. A non-null final Object means a super call, which
         * this path refuses with UnsupportedOperationException.
         */
        public static void controlAnimationDefaults(AvatarController instance, BusinessTag presenter, AvatarCommand feedVideoView, CommandParams avatarImage, int state, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: controlAnimation");
            }
            if ((state & 4) != 0) {
                avatarImage = null;
            }
            instance.controlAnimation(presenter, feedVideoView, avatarImage);
        }
    }
}
