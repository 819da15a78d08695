/*
 * Holds the one navigation argument, "enterChatParams", for the chat-room screen and rebuilds it
 * from a Bundle. The outer static fromBundle forwards to the companion's fromBundle, which checks
 * the key and wraps the stored value. Equality, hash code and string form depend only on that
 * single Serializable field, so two instances carrying equal params compare equal.
 */
package app.chatroom.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final Serializable enterChatParams;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ChatRoomFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting this class's loader lets the Bundle find the app's own classes when it
            // unpacks a stored Serializable value.
            bundle.setClassLoader(ChatRoomFragmentArgs.class.getClassLoader());
            // Only a missing key fails here; a key that is present but holds null passes and
            // yields an instance whose field is null.
            if (!bundle.containsKey("enterChatParams")) {
                throw new IllegalArgumentException("Required argument \"enterChatParams\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Serializable.class) || Serializable.class.isAssignableFrom(Serializable.class)) {
                // Bundle.get returns the raw stored object, and this cast throws
                // ClassCastException if that object is not Serializable.
                return new ChatRoomFragmentArgs((Serializable) bundle.get("enterChatParams"));
            } else {
                throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }

    public ChatRoomFragmentArgs(Serializable serializable) {
        this.enterChatParams = serializable;
    }

    public final Serializable getEnterChatParams() {
        return this.enterChatParams;
    }

    public static final ChatRoomFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRoomFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual treats two null params as equal, so two instances built with null
        // compare equal.
        if (!Intrinsics.areEqual(this.enterChatParams, ((ChatRoomFragmentArgs) obj).enterChatParams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Serializable serializable = this.enterChatParams;
        // A null field hashes to 0, which keeps hashCode consistent with equals for the null case.
        return serializable == null ? 0 : serializable.hashCode();
    }

    @Override
    public String toString() {
        return "ChatRoomFragmentArgs(enterChatParams=" + this.enterChatParams + ')';
    }
}
