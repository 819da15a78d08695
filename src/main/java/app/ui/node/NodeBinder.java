/*
 * Extends NodeDisplay with two bindings: an avatar view to a lifecycle owner, and a keyed event
 * with a weakly held owner, a listener and a payload.
 */
package app.ui.node;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.snail.avatar.SnailAvatarView;

import java.lang.ref.WeakReference;

public interface NodeBinder<STATE extends NodeState, VARIANT extends NodeVariant> extends NodeDisplay<STATE, VARIANT> {

    void bindAvatar(SnailAvatarView avatarView, LifecycleOwner lifecycleOwner);

    void bindEvent(String key, String eventKey, WeakReference<LifecycleOwner> weakRef, AvatarStateListener listener, Object payload);
}
