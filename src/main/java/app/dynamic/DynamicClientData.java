/*
 * Top-level payload that bundles conversation, message and card descriptors with a UI location
 * number and router parameters, serialized by Gson under snake_case keys. Equality and hashing
 * delegate to the nested objects' own equals and hashCode. Two instances match only when every
 * nested field matches as well.
 */
package app.dynamic;

import java.util.Map;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicClientData {
    @SerializedName(value = "conversation_info")
    private final ConversationInfo conversationInfo;
    @SerializedName(value = "message_info")
    private final MessageInfo messageInfo;
    @SerializedName(value = "ui_location_type")
    private final int uiLocationType;
    @SerializedName(value = "card_info")
    private final CardInfo cardInfo;
    /**
     * Must be non-null, as the constructor checks. The caller's map reference is stored as is, so
     * later changes the caller makes to it show through here.
     */
    @SerializedName(value = "router_params")
    private final Map<String, String> routerParams;

    public DynamicClientData(ConversationInfo conversationInfo, MessageInfo messageInfo, int uiLocationType, CardInfo cardInfo, Map<String, String> routerParams) {
        Intrinsics.checkNotNullParameter(routerParams, "routerParams");
        this.conversationInfo = conversationInfo;
        this.messageInfo = messageInfo;
        this.uiLocationType = uiLocationType;
        this.cardInfo = cardInfo;
        this.routerParams = routerParams;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicClientData)) {
            return false;
        }
        DynamicClientData clientData = (DynamicClientData) other;
        // Null-safe: two missing nested objects count as equal, but one missing and one present do
        // not.
        if (!Intrinsics.areEqual(this.conversationInfo, clientData.conversationInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageInfo, clientData.messageInfo)) {
            return false;
        }
        if (this.uiLocationType != clientData.uiLocationType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardInfo, clientData.cardInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.routerParams, clientData.routerParams);
    }

    public int hashCode() {
        int hash = this.conversationInfo == null ? 0 : this.conversationInfo.hashCode();
        int hash2 = this.messageInfo == null ? 0 : this.messageInfo.hashCode();
        int hash3 = (((hash * 31) + hash2) * 31) + CompatHelper.identityInt(this.uiLocationType);
        int hash4 = this.cardInfo == null ? 0 : this.cardInfo.hashCode();
        // routerParams is hashed without a null test because the constructor forbids null.
        // Map.hashCode sums the entry hashes, so the order of the parameters does not change the
        // result, which matches Map.equals.
        return (((hash3 * 31) + hash4) * 31) + this.routerParams.hashCode();
    }

    public String toString() {
        return "DynamicClientData(conversationInfo=" + this.conversationInfo + ", messageInfo=" + this.messageInfo + ", uiLocationType=" + this.uiLocationType + ", cardInfo=" + this.cardInfo + ", routerParams=" + this.routerParams + ')';
    }
}
