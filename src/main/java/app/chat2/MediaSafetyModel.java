/*
 * Holds one media message's safety flags together with its msgUuid and serverMsgId, and is
 * Serializable so it can be stored or passed as a whole. All eight fields are final and set once
 * in the constructor, which rejects null ids, so equals, hashCode and toString read both strings
 * without null checks. equals and hashCode walk the same eight fields in the same order, so
 * instances that are equal by value always share a hash.
 */
package app.chat2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 媒体消息的安全相关信息
 */
public final class MediaSafetyModel implements Serializable {
    private final String msgUuid;
    private final String serverMsgId;
    private final boolean isSafeMode;
    private final boolean isSafetyMask;
    private final boolean isNudityMask;
    private final boolean isNudeMsg;
    private final boolean isUnmaskedNudeMsg;
    private final boolean hasNegativeAction;

    /**
     * checkNotNullParameter throws before any field is assigned when either id is null; the six
     * flags have no constraints, and any combination is accepted.
     */
    public MediaSafetyModel(String msgUuid, String serverMsgId, boolean isSafeMode, boolean isSafetyMask, boolean isNudityMask, boolean isNudeMsg, boolean isUnmaskedNudeMsg, boolean hasNegativeAction) {
        Intrinsics.checkNotNullParameter(msgUuid, "msgUuid");
        Intrinsics.checkNotNullParameter(serverMsgId, "serverMsgId");
        this.msgUuid = msgUuid;
        this.serverMsgId = serverMsgId;
        this.isSafeMode = isSafeMode;
        this.isSafetyMask = isSafetyMask;
        this.isNudityMask = isNudityMask;
        this.isNudeMsg = isNudeMsg;
        this.isUnmaskedNudeMsg = isUnmaskedNudeMsg;
        this.hasNegativeAction = hasNegativeAction;
    }

    /**
     * Compares the ids by string equality and the flags by value, stopping at the first mismatch;
     * the class is final, so instanceof admits no subclass.
     */
    @Override
    public boolean equals(Object odata) {
        if (this == odata) {
            return true;
        }
        if (!(odata instanceof MediaSafetyModel)) {
            return false;
        }
        MediaSafetyModel mediaSafetyModel = (MediaSafetyModel) odata;
        if (!Intrinsics.areEqual(this.msgUuid, mediaSafetyModel.msgUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverMsgId, mediaSafetyModel.serverMsgId)) {
            return false;
        }
        if (this.isSafeMode != mediaSafetyModel.isSafeMode) {
            return false;
        }
        if (this.isSafetyMask != mediaSafetyModel.isSafetyMask) {
            return false;
        }
        if (this.isNudityMask != mediaSafetyModel.isNudityMask) {
            return false;
        }
        if (this.isNudeMsg != mediaSafetyModel.isNudeMsg) {
            return false;
        }
        if (this.isUnmaskedNudeMsg != mediaSafetyModel.isUnmaskedNudeMsg) {
            return false;
        }
        if (this.hasNegativeAction != mediaSafetyModel.hasNegativeAction) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with booleans as 1 or 0. Two
        // instances that differ only in hasNegativeAction differ in hash by exactly 1, and two
        // that differ only in isUnmaskedNudeMsg differ by 31.
        return (((((((((((((this.msgUuid.hashCode() * 31) + this.serverMsgId.hashCode()) * 31) + (this.isSafeMode ? 1 : 0)) * 31) + (this.isSafetyMask ? 1 : 0)) * 31) + (this.isNudityMask ? 1 : 0)) * 31) + (this.isNudeMsg ? 1 : 0)) * 31) + (this.isUnmaskedNudeMsg ? 1 : 0)) * 31) + (this.hasNegativeAction ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MediaSafetyModel(msgUuid=" + this.msgUuid + ", serverMsgId=" + this.serverMsgId + ", isSafeMode=" + this.isSafeMode + ", isSafetyMask=" + this.isSafetyMask + ", isNudityMask=" + this.isNudityMask + ", isNudeMsg=" + this.isNudeMsg + ", isUnmaskedNudeMsg=" + this.isUnmaskedNudeMsg + ", hasNegativeAction=" + this.hasNegativeAction + ')';
    }
}
