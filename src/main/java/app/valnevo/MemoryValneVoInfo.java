/*
 * Holds one in-memory fake message with its content, insert position, order index and target
 * message. It works as a value type whose equality, hash and text form cover all five fields.
 */
package app.valnevo;

import app.compat.CompatHelper;
import app.valnevo.core.ValneVoContent;

import com.bytedance.im.core.model.Message2;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryValneVoInfo {
    private Message2 memoryValneVo;
    private ValneVoContent msgContent;
    private int insertPosition;
    /**
     * Boxed so that the order index can be absent; hashCode counts a null here as 0, and equals
     * treats two nulls as equal.
     */
    private Long orderIndex;
    private Message2 targetMsg;

    public final Message2 getMemoryValneVo() {
        return this.memoryValneVo;
    }

    public final int getInsertPosition() {
        return this.insertPosition;
    }

    public final Message2 getTargetMsg() {
        return this.targetMsg;
    }

    /**
     * Two infos are equal only when all five fields match. The message and content are compared
     * first, so a mismatch there skips the remaining checks. Intrinsics.areEqual treats null as
     * equal to null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryValneVoInfo)) {
            return false;
        }
        MemoryValneVoInfo memoryValneVoInfo = (MemoryValneVoInfo) obj;
        if (!Intrinsics.areEqual(this.memoryValneVo, memoryValneVoInfo.memoryValneVo) || !Intrinsics.areEqual(this.msgContent, memoryValneVoInfo.msgContent)) {
            return false;
        }
        return (this.insertPosition == memoryValneVoInfo.insertPosition) && Intrinsics.areEqual(this.orderIndex, memoryValneVoInfo.orderIndex) && Intrinsics.areEqual(this.targetMsg, memoryValneVoInfo.targetMsg);
    }

    public int hashCode() {
        // Uses the usual multiplier of 31 over the fields in declaration order. memoryValneVo and
        // msgContent are dereferenced, so both must be non-null, while a null orderIndex or
        // targetMsg counts as 0.
        int hashCode = ((((this.memoryValneVo.hashCode() * 31) + this.msgContent.hashCode()) * 31) + CompatHelper.identityInt(this.insertPosition)) * 31;
        Long l = this.orderIndex;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Message2 message2 = this.targetMsg;
        return hashCode2 + (message2 != null ? message2.hashCode() : 0);
    }

    /**
     * Prints each field by name in declaration order; null fields appear as the text null.
     */
    public String toString() {
        return "MemoryValneVoInfo(memoryValneVo=" + this.memoryValneVo + ", msgContent=" + this.msgContent + ", insertPosition=" + this.insertPosition + ", orderIndex=" + this.orderIndex + ", targetMsg=" + this.targetMsg + ")";
    }
}
