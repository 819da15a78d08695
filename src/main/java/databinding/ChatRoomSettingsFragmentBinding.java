/*
 * Inflates the chat settings layout, whose root must be a ScrollView, and exposes only that root;
 * callers find its rows in it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

/** View binding of res/layout/chat_room_settings_fragment.xml (the chat settings page; its assems find their rows in it). */
public final class ChatRoomSettingsFragmentBinding implements ViewBinding {
    private final ScrollView rootView;

    private ChatRoomSettingsFragmentBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Parent only supplies layout params to the inflater; the addView below attaches the root when
     * asked, so parent must then be non-null, and the root, not parent, is returned.
     */
    public static ChatRoomSettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_room_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChatRoomSettingsFragmentBinding((ScrollView) root);
    }
}
