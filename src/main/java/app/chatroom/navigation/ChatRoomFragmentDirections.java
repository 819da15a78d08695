/*
 * Builds the NavDirections the chat-room screen uses to leave for its settings screen or for a
 * profile. The settings route is a private NavDirections that carries a uid, packs it into a fresh
 * Bundle under "uid" when navigation asks for arguments, and reports
 * NavIds.ACTION_CHAT_ROOM_SETTINGS as its action. The profile route is delegated to the shared
 * NavActions factory, so only the settings action is defined here.
 */
package app.chatroom.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bytedance.snail.common.base.model.ProfileMobParam;

import app.res.ids.NavActions;
import app.res.ids.NavIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections actionToChatRoomSettings(String uid) {
            // A null uid throws here, before any direction object is built.
            Intrinsics.checkNotNullParameter(uid, "uid");
            return new ActionChatRoomFragmentToChatRoomSettingsFragment(uid);
        }

        public final NavDirections actionToProfile(long id, boolean flag, ProfileMobParam profileMobParam) {
            // All three arguments are handed to the global profile action unchanged; this class
            // adds no checks of its own.
            return NavActions.NavActionFactory.globalProfileFragment(id, flag, profileMobParam);
        }
    }

    private static final class ActionChatRoomFragmentToChatRoomSettingsFragment implements NavDirections {
        private final String uid;

        public ActionChatRoomFragmentToChatRoomSettingsFragment(String uid) {
            // The constructor repeats the null check, so every instance holds a non-null uid.
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a caller that changes the returned Bundle
            // does not change this action.
            Bundle bundle = new Bundle();
            bundle.putString("uid", this.uid);
            return bundle;
        }

        @Override
        public int getActionId() {
            return NavIds.ACTION_CHAT_ROOM_SETTINGS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionChatRoomFragmentToChatRoomSettingsFragment)) {
                return false;
            }
            // Two settings directions are equal exactly when their uids are equal.
            if (!Intrinsics.areEqual(this.uid, ((ActionChatRoomFragmentToChatRoomSettingsFragment) obj).uid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // No null guard is needed because the constructor rejects a null uid.
            return this.uid.hashCode();
        }

        @Override
        public String toString() {
            return "ActionChatRoomFragmentToChatRoomSettingsFragment(uid=" + this.uid + ')';
        }
    }
}
