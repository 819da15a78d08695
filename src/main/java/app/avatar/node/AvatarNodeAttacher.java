/*
 * Callback a renderer receives once its node view has been inserted into the root avatar view.
 */
package app.avatar.node;

import android.content.Context;
import android.view.View;

import app.avatar4.AvatarNodeData;

import com.bytedance.snail.avatar.SnailAvatarView;

public interface AvatarNodeAttacher {
    void onNodeAttached(View nodeView, Context context, View avatarView, SnailAvatarView rootView, AvatarNodeData data);
}
