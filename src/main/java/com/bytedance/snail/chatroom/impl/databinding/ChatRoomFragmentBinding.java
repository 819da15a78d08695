/*
 * Inflates or binds chat_room_fragment, whose FrameLayout root has no children that the binding
 * names. bind simply casts the root and wraps it. inflate adds the view to the parent itself only
 * when asked to.
 */
package com.bytedance.snail.chatroom.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

/** View binding of chat_room_fragment: the chat room's root container. */
public final class ChatRoomFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ChatRoomFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent so it gets its LayoutParams, but it is not
        // attached by the inflater; the next lines decide that.
        View root = inflater.inflate(R.layout.chat_room_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomFragmentBinding bind(@NonNull View rootView) {
        // No lookups happen here; a root that is not a FrameLayout throws ClassCastException.
        return new ChatRoomFragmentBinding((FrameLayout) rootView);
    }
}
