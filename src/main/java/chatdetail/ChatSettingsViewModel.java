package chatdetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The chat settings page's navigation arguments (the nav graph's chatRoomSettingsFragment takes
 * the string argument "uid", which ChatRoomFragmentDirections puts): the chat's other user, which
 * the page hands down as its chat info.
 */
public final class ChatSettingsViewModel implements NavArgs {
    private final String uid;

    public ChatSettingsViewModel(String uid) {
        this.uid = uid;
    }

    /** Read by NavArgsLazy; a missing "uid" throws, as the argument has no default. */
    public static ChatSettingsViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChatSettingsViewModel.class.getClassLoader());
        if (!bundle.containsKey("uid")) {
            throw new IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue");
        }
        String uid = bundle.getString("uid");
        if (uid == null) {
            throw new IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.");
        }
        return new ChatSettingsViewModel(uid);
    }

    public String getChatInfo() {
        return uid;
    }
}
