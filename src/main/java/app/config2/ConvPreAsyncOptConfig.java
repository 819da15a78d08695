/*
 * Immutable value holding five booleans, one of them an online flag. The masked constructor turns
 * set bits into defaults, and the no-arg constructor passes all five bits. equals, hashCode and
 * toString each walk the fields in declaration order.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConvPreAsyncOptConfig {
    private final boolean enableDelayDeserialization;
    private final boolean enableRemoveLastMsg;
    private final boolean enableNoRedundantInLoop;
    private final boolean enableBatchQueryRefMsg;
    private final boolean online;

    public ConvPreAsyncOptConfig(boolean enableDelayDeserialization, boolean enableRemoveLastMsg, boolean enableNoRedundantInLoop, boolean enableBatchQueryRefMsg, boolean online) {
        this.enableDelayDeserialization = enableDelayDeserialization;
        this.enableRemoveLastMsg = enableRemoveLastMsg;
        this.enableNoRedundantInLoop = enableNoRedundantInLoop;
        this.enableBatchQueryRefMsg = enableBatchQueryRefMsg;
        this.online = online;
    }

    /**
     * Bits 1, 2, 4 and 8 default their flags to false, and bit 0x10 defaults online to true, so
     * online is the only field whose default is true. The fourth argument uses the inverted test
     * (mask & 8) == 0, which picks the same value as the other form.
     */
    public ConvPreAsyncOptConfig(boolean enableDelayDeserialization, boolean enableRemoveLastMsg, boolean enableNoRedundantInLoop, boolean enableBatchQueryRefMsg, boolean online, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : enableDelayDeserialization,
                (mask & 2) != 0 ? false : enableRemoveLastMsg,
                (mask & 4) != 0 ? false : enableNoRedundantInLoop,
                (mask & 8) == 0 ? enableBatchQueryRefMsg : false,
                (mask & 0x10) != 0 ? true : online);
    }

    public final boolean isEnableDelayDeserialization() {
        return this.enableDelayDeserialization;
    }

    public final boolean isEnableRemoveLastMsg() {
        return this.enableRemoveLastMsg;
    }

    public final boolean isEnableNoRedundantInLoop() {
        return this.enableNoRedundantInLoop;
    }

    public final boolean isEnableBatchQueryRefMsg() {
        return this.enableBatchQueryRefMsg;
    }

    public final boolean isOnline() {
        return this.online;
    }

    /**
     * Mask 31 covers bits 1 through 0x10, so this yields all four switches false and online true.
     */
    public ConvPreAsyncOptConfig() {
        this(false, false, false, false, false, 31, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConvPreAsyncOptConfig)) {
            return false;
        }
        ConvPreAsyncOptConfig convPreAsyncOptConfig = (ConvPreAsyncOptConfig)object;
        if (this.enableDelayDeserialization != convPreAsyncOptConfig.enableDelayDeserialization) {
            return false;
        }
        if (this.enableRemoveLastMsg != convPreAsyncOptConfig.enableRemoveLastMsg) {
            return false;
        }
        if (this.enableNoRedundantInLoop != convPreAsyncOptConfig.enableNoRedundantInLoop) {
            return false;
        }
        if (this.enableBatchQueryRefMsg != convPreAsyncOptConfig.enableBatchQueryRefMsg) {
            return false;
        }
        return this.online == convPreAsyncOptConfig.online;
    }

    @Override
    public int hashCode() {
        // Each field counts as 1 or 0, and the running value is multiplied by 31 before the next
        // is added. For the default instance only online is true, so the steps give 0, 0, 0, 0 and
        // then 0*31+1 = 1.
        int result = this.enableDelayDeserialization ? 1 : 0;
        result = result * 31 + (this.enableRemoveLastMsg ? 1 : 0);
        result = result * 31 + (this.enableNoRedundantInLoop ? 1 : 0);
        result = result * 31 + (this.enableBatchQueryRefMsg ? 1 : 0);
        return result * 31 + (this.online ? 1 : 0);
    }

    @Override
    public String toString() {
        // The online field is printed under the label isOnline rather than its field name.
        return "ConvPreAsyncOptConfig(enableDelayDeserialization=" + this.enableDelayDeserialization + ", enableRemoveLastMsg=" + this.enableRemoveLastMsg + ", enableNoRedundantInLoop=" + this.enableNoRedundantInLoop + ", enableBatchQueryRefMsg=" + this.enableBatchQueryRefMsg + ", isOnline=" + this.online + ")";
    }
}
