/*
 * Value object for the push-permission prompt settings, with each field mapped to a JSON key
 * through its SerializedName annotation. equals and hashCode cover all three integers, so two
 * configs are equal only when every field matches. The no-argument constructor goes through the
 * masked constructor, and every field starts at 0 until Gson fills it.
 */
package dm.config;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class DmPushPermissionConfig {
    @SerializedName("group")
    private final int group;
    @SerializedName("top_x_conversation")
    private final int topXConversation;
    @SerializedName("inline_msg_interval")
    private final int inlineMsgInterval;

    public DmPushPermissionConfig() {
        // Mask 7 has bits 1, 2 and 4 all set, so all three arguments become 0 whatever is passed.
        this(0, 0, 0, 7, null);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, with a multiplier of 31 per step,
        // so equal configs hash alike.
        return ((CompatHelper.identityInt(this.group) * 31) + CompatHelper.identityInt(this.topXConversation)) * 31 + CompatHelper.identityInt(this.inlineMsgInterval);
    }

    public final int getInlineMsgInterval() {
        return this.inlineMsgInterval;
    }

    @Override
    public String toString() {
        return "DMPushPermissionConfig(group=" + this.group + ", topXConversation=" + this.topXConversation + ", inlineMsgInterval=" + this.inlineMsgInterval + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DmPushPermissionConfig)) {
            return false;
        }
        DmPushPermissionConfig other = (DmPushPermissionConfig) obj;
        if (this.group != other.group) {
            return false;
        }
        if (this.topXConversation != other.topXConversation) {
            return false;
        }
        return this.inlineMsgInterval == other.inlineMsgInterval;
    }

    public DmPushPermissionConfig(int group, int topXConversation, int inlineMsgInterval) {
        this.group = group;
        this.topXConversation = topXConversation;
        this.inlineMsgInterval = inlineMsgInterval;
    }

    // Each set bit of mask replaces the matching argument with 0.
    public DmPushPermissionConfig(int group, int topXConversation, int inlineMsgInterval, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps group and inlineMsgInterval as passed and sets topXConversation to
        // 0.
        this((mask & 1) != 0 ? 0 : group, (mask & 2) != 0 ? 0 : topXConversation, (mask & 4) != 0 ? 0 : inlineMsgInterval);
    }
}
