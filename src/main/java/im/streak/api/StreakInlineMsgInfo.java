/*
 * Holds one inline message record that Gson fills from inline_msg_type, expire_time and
 * sort_order. Equality, hashing and toString all use these three fields, so records with equal
 * values are interchangeable as map keys or set members. Only sortOrder has a public getter.
 */
package im.streak.api;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StreakInlineMsgInfo {
    public static final Companion COMPANION = new Companion(null);

    @SerializedName("inline_msg_type")
    private int inlineMsgType;
    
    @SerializedName("expire_time")
    private long expireTime;
    
    @SerializedName("sort_order")
    private long sortOrder;
    
    
    public final long getSortOrder() {
        return this.sortOrder;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakInlineMsgInfo)) {
            return false;
        }
        StreakInlineMsgInfo streakInlineMsgInfo = (StreakInlineMsgInfo) obj;
        return this.inlineMsgType == streakInlineMsgInfo.inlineMsgType && this.expireTime == streakInlineMsgInfo.expireTime && this.sortOrder == streakInlineMsgInfo.sortOrder;
    }
    
    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiplier of 31, so records that equals treats
        // as the same also hash the same.
        return (((CompatHelper.identityInt(this.inlineMsgType) * 31) + CompatHelper.longToHash(this.expireTime)) * 31) + CompatHelper.longToHash(this.sortOrder);
    }
    
    @Override
    public String toString() {
        return "StreakInlineMsgInfo(type=" + this.inlineMsgType + ", expireTime=" + this.expireTime + ", sortOrder=" + this.sortOrder + ")";
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
