/*
 * Reporting config for entering a chat, named im_enter_chat_component and keyed by scene.
 */
package app.im.session;

import kotlin.jvm.internal.Intrinsics;

import tracing.ReportingConfig;

public final class ImEnterChatPerfKey extends ReportingConfig {
    private final String scene;

    public ImEnterChatPerfKey(String scene) {
        super("im_enter_chat_component", scene, 0f, null, 12, null);
        this.scene = scene;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImEnterChatPerfKey)) {
            return false;
        }
        ImEnterChatPerfKey other = (ImEnterChatPerfKey) o;
        // Only scene takes part in equality; state passed to the superclass is ignored, so two
        // keys with the same scene compare equal.
        if (!Intrinsics.areEqual(this.scene, other.scene)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes scene alone, which matches equals.
        return this.scene.hashCode();
    }

    @Override
    public String toString() {
        return "ImEnterChatComponentPerformanceKey(scene=" + this.scene + ")";
    }
}
