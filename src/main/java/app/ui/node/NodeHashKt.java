/*
 * Hashes a node from its business tag value, its type value and an identifier. When no identifier
 * is given, it is taken from the UI data, or is empty.
 */
package app.ui.node;

import avatar.AvatarTextUIData;
import avatar.AvatarType;
import avatar.AvatarViewUIData;

import kotlin.jvm.internal.Intrinsics;

import component.AvatarComponent;

public final class NodeHashKt {
    public static int computeHashOrDefault(BusinessTag businessTag, AvatarType nodeType, AvatarComponent uiData, String identifier, int mask, Object unused) {
        // Bit 8 of the mask discards the passed identifier. Mask 9 gives 9 & 8 = 8, so the UI data
        // supplies the identifier; mask 7 gives 0, so the passed one is kept.
        if ((mask & 8) != 0) {
            identifier = null;
        }
        return computeNodeHash(businessTag, nodeType, uiData, identifier);
    }
    public static final int computeNodeHash(BusinessTag businessTag, AvatarType nodeType, AvatarComponent uiData, String identifier) {
        Intrinsics.checkNotNullParameter(businessTag, "businessTag");
        Intrinsics.checkNotNullParameter(nodeType, "nodeType");

        // fall back to the identifier of the UI data, then to an empty string
        if (identifier == null) {
            AvatarViewUIData uIData = (uiData instanceof AvatarViewUIData) ? (AvatarViewUIData) uiData : null;
            identifier = uIData != null ? uIData.getIdentifier() : null;
            if (identifier == null) {
                AvatarTextUIData textData = (uiData instanceof AvatarTextUIData) ? (AvatarTextUIData) uiData : null;
                identifier = textData != null ? textData.getIdentifier() : null;
                if (identifier == null) {
                    identifier = "";
                }
            }
        }

        // The pieces are joined without a separator, so a type value "ab" with identifier "c"
        // hashes the same as "a" with "bc".
        return (businessTag.getValue() + nodeType.getValue() + identifier).hashCode();
    }
}
