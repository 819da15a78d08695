/*
 * Callbacks for node views: a state change, and binding a state to an avatar view with a command
 * and its parameters.
 */
package app.ui.node;

import com.bytedance.snail.avatar.SnailAvatarView;

import command.AvatarCommand;

public interface NodeListener<STATE extends NodeState, VARIANT extends NodeVariant> {


    void onStateChanged(NodeState state);

    void onBind(NodeState state, SnailAvatarView avatarView, AvatarCommand nodeType, CommandParams commandParams);
}
