/*
 * Holds a silent push message: a fixed scene plus a mutable integer type and data string. Gson
 * serializes the scene under the name silent_scene. The no-argument constructor goes through the
 * mask constructor, so its scene defaults to "LANDING_INBOX".
 */
package app.evdenia;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SilentMessage implements Serializable {
    public static final SilentMessageFactory factory = new SilentMessageFactory(null);
    private int type;
    @SerializedName("silent_scene")
    private final String scene;
    private String data;

    public SilentMessage(String scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        this.scene = scene;
        // SilentMessage stores an ordinal, not the constant. That ordinal is 1, because
        // SILENT_PUSH_DEFAULT is declared second, so reordering PushMode changes the stored value.
        this.type = PushMode.SILENT_PUSH_DEFAULT.ordinal();
        // Data starts empty rather than null, which keeps toString and setData's non-null rule
        // consistent.
        this.data = "";
    }

    // Default-argument constructor: bit 0 of the mask selects the default scene.
    public SilentMessage(String scene, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "LANDING_INBOX" : scene);
    }

    public final String getScene() {
        return this.scene;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setData(String data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    @Override
    public String toString() {
        return "SilentMsg(type: " + this.type + ", scene: " + this.scene + ", data: " + this.data + ")";
    }

    public SilentMessage() {
        // Mask 1 sets bit 0, so the null scene is replaced by "LANDING_INBOX" before the main
        // constructor's non-null check runs.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SilentMessage))
            return false;
        SilentMessage other = (SilentMessage) o;
        // Only the scene decides equality, and hashCode uses the same field. Two messages with the
        // same scene are therefore equal even when their type or data differ.
        if (!Intrinsics.areEqual(this.scene, other.scene))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.scene.hashCode();
    }

    public static final class SilentMessageFactory {
        private SilentMessageFactory() {
        }

        public SilentMessageFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
