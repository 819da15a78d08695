/*
 * Immutable aggregate of experiment settings: eight booleans, an int priority and four nested
 * config objects. Wherever defaults are wanted, construction goes through the masked constructor.
 * It substitutes a default for every set bit and then calls the primary constructor, which rejects
 * null nested configs; because of that order, the no-arg constructor can pass nulls for the nested
 * parts. equals compares every field, nested ones by value, and hashCode mixes the same fields in
 * the same order.
 */
package app.config2;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExperimentConfigs {
    private final boolean enableMention;
    private final boolean skipInvalidPropertyUpdate;
    private final boolean enableImprovedMsgValidation;
    /**
     * Becomes 10 when mask bit 8 is set; the 0 passed by the no-arg constructor is never kept.
     */
    private final int taskPriority;
    private final boolean enableIMInitHandlerRefactor;
    private final boolean enableDbTransactionForIMInitHandlerRefactor;
    /**
     * The masked default equals a bare ComboGetByUserConfig, that is (false, 50, false).
     */
    private final ComboGetByUserConfig comboGetByUserConfig;
    private final PullMsgFrequencyConfig pullMsgFrequencyConfig;
    /**
     * The masked default has online true and its other four switches false.
     */
    private final ConvPreAsyncOptConfig convPreAsyncOptConfig;
    private final boolean loadConversationWithDbBackup;
    /**
     * The masked default is a MediaPluginConfig built with all five of its bits, which in turn
     * builds a default ImageUploadConfig. A fully default ExperimentConfigs therefore creates five
     * nested objects in all.
     */
    private final MediaPluginConfig mediaPluginConfig;
    private final boolean useOldFunctionForSingleMessageRequestTransfer;
    /**
     * The only top-level flag whose masked default is true.
     */
    private final boolean ignoreSenderIdWhenCalculateUnreadCount;

    /**
     * The four nested configs must be non-null, and Intrinsics.checkNotNullParameter throws before
     * any field is assigned. hashCode relies on this to call the nested hashCode methods without
     * null checks.
     */
    public ExperimentConfigs(boolean enableMention, boolean skipInvalidPropertyUpdate, boolean enableImprovedMsgValidation, int taskPriority, boolean enableIMInitHandlerRefactor, boolean enableDbTransactionForIMInitHandlerRefactor, ComboGetByUserConfig comboGetByUserConfig, PullMsgFrequencyConfig pullMsgFrequencyConfig, ConvPreAsyncOptConfig convPreAsyncOptConfig, boolean loadConversationWithDbBackup, MediaPluginConfig mediaPluginConfig, boolean useOldFunctionForSingleMessageRequestTransfer, boolean ignoreSenderIdWhenCalculateUnreadCount) {
        Intrinsics.checkNotNullParameter(comboGetByUserConfig, "comboGetByUserConfig");
        Intrinsics.checkNotNullParameter(pullMsgFrequencyConfig, "pullMsgFrequencyConfig");
        Intrinsics.checkNotNullParameter(convPreAsyncOptConfig, "convPreAsyncOptConfig");
        Intrinsics.checkNotNullParameter(mediaPluginConfig, "mediaPluginConfig");
        this.enableMention = enableMention;
        this.skipInvalidPropertyUpdate = skipInvalidPropertyUpdate;
        this.enableImprovedMsgValidation = enableImprovedMsgValidation;
        this.taskPriority = taskPriority;
        this.enableIMInitHandlerRefactor = enableIMInitHandlerRefactor;
        this.enableDbTransactionForIMInitHandlerRefactor = enableDbTransactionForIMInitHandlerRefactor;
        this.comboGetByUserConfig = comboGetByUserConfig;
        this.pullMsgFrequencyConfig = pullMsgFrequencyConfig;
        this.convPreAsyncOptConfig = convPreAsyncOptConfig;
        this.loadConversationWithDbBackup = loadConversationWithDbBackup;
        this.mediaPluginConfig = mediaPluginConfig;
        this.useOldFunctionForSingleMessageRequestTransfer = useOldFunctionForSingleMessageRequestTransfer;
        this.ignoreSenderIdWhenCalculateUnreadCount = ignoreSenderIdWhenCalculateUnreadCount;
    }

    /**
     * Thirteen mask bits, 0x1 through 0x1000, map one per parameter in order. The defaults are
     * false for every flag except the last, which is true, and 10 for taskPriority. Each nested
     * config gets a fresh instance built with all of its own mask bits set; for example, new
     * PullMsgFrequencyConfig(..., 15, null) gives (false, 5000, 10000, 30000). Each call creates
     * new nested objects, so two default ExperimentConfigs share no nested instance but still
     * compare equal.
     */
    public ExperimentConfigs(boolean enableMention, boolean skipInvalidPropertyUpdate, boolean enableImprovedMsgValidation, int taskPriority, boolean enableIMInitHandlerRefactor, boolean enableDbTransactionForIMInitHandlerRefactor, ComboGetByUserConfig comboGetByUserConfig, PullMsgFrequencyConfig pullMsgFrequencyConfig, ConvPreAsyncOptConfig convPreAsyncOptConfig, boolean loadConversationWithDbBackup, MediaPluginConfig mediaPluginConfig, boolean useOldFunctionForSingleMessageRequestTransfer, boolean ignoreSenderIdWhenCalculateUnreadCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : enableMention,
                (mask & 2) != 0 ? false : skipInvalidPropertyUpdate,
                (mask & 4) != 0 ? false : enableImprovedMsgValidation,
                (mask & 8) != 0 ? 10 : taskPriority,
                (mask & 0x10) != 0 ? false : enableIMInitHandlerRefactor,
                (mask & 0x20) != 0 ? false : enableDbTransactionForIMInitHandlerRefactor,
                (mask & 0x40) != 0 ? new ComboGetByUserConfig(false, 0L, false, 7, null) : comboGetByUserConfig,
                (mask & 0x80) != 0 ? new PullMsgFrequencyConfig(false, 0, 0, 0, 15, null) : pullMsgFrequencyConfig,
                (mask & 0x100) != 0 ? new ConvPreAsyncOptConfig(false, false, false, false, false, 31, null) : convPreAsyncOptConfig,
                (mask & 0x200) != 0 ? false : loadConversationWithDbBackup,
                (mask & 0x400) != 0 ? new MediaPluginConfig(false, 0, false, null, false, 31, null) : mediaPluginConfig,
                (mask & 0x800) == 0 ? useOldFunctionForSingleMessageRequestTransfer : false,
                (mask & 0x1000) != 0 ? true : ignoreSenderIdWhenCalculateUnreadCount);
    }

    public final boolean isEnableMention() {
        return this.enableMention;
    }

    public final boolean isSkipInvalidPropertyUpdate() {
        return this.skipInvalidPropertyUpdate;
    }

    public final boolean isEnableImprovedMsgValidation() {
        return this.enableImprovedMsgValidation;
    }

    public final int getTaskPriority() {
        return this.taskPriority;
    }

    public final boolean isEnableIMInitHandlerRefactor() {
        return this.enableIMInitHandlerRefactor;
    }

    public final boolean isEnableDbTransactionForIMInitHandlerRefactor() {
        return this.enableDbTransactionForIMInitHandlerRefactor;
    }

    public final ComboGetByUserConfig getComboGetByUserConfig() {
        return this.comboGetByUserConfig;
    }

    public final PullMsgFrequencyConfig getPullMsgFrequencyConfig() {
        return this.pullMsgFrequencyConfig;
    }

    public final ConvPreAsyncOptConfig getConvPreAsyncOptConfig() {
        return this.convPreAsyncOptConfig;
    }

    public final boolean isLoadConversationWithDbBackup() {
        return this.loadConversationWithDbBackup;
    }

    public final MediaPluginConfig getMediaPluginConfig() {
        return this.mediaPluginConfig;
    }

    public final boolean isUseOldFunctionForSingleMessageRequestTransfer() {
        return this.useOldFunctionForSingleMessageRequestTransfer;
    }

    public final boolean isIgnoreSenderIdWhenCalculateUnreadCount() {
        return this.ignoreSenderIdWhenCalculateUnreadCount;
    }

    public ExperimentConfigs() {
        // 8191 is 0x1FFF, all thirteen bits, so every argument here, the four nulls included, is
        // replaced before the primary constructor's null checks run.
        this(false, false, false, 0, false, false, null, null, null, false, null, false, false, 8191, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExperimentConfigs)) {
            return false;
        }
        ExperimentConfigs experimentConfigs = (ExperimentConfigs)object;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.enableMention != experimentConfigs.enableMention) {
            return false;
        }
        if (this.skipInvalidPropertyUpdate != experimentConfigs.skipInvalidPropertyUpdate) {
            return false;
        }
        if (this.enableImprovedMsgValidation != experimentConfigs.enableImprovedMsgValidation) {
            return false;
        }
        if (this.taskPriority != experimentConfigs.taskPriority) {
            return false;
        }
        if (this.enableIMInitHandlerRefactor != experimentConfigs.enableIMInitHandlerRefactor) {
            return false;
        }
        if (this.enableDbTransactionForIMInitHandlerRefactor != experimentConfigs.enableDbTransactionForIMInitHandlerRefactor) {
            return false;
        }
        // Intrinsics.areEqual is a null-tolerant equals, so nested configs compare through their
        // own field-by-field equals rather than by identity.
        if (!Intrinsics.areEqual(this.comboGetByUserConfig, experimentConfigs.comboGetByUserConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pullMsgFrequencyConfig, experimentConfigs.pullMsgFrequencyConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convPreAsyncOptConfig, experimentConfigs.convPreAsyncOptConfig)) {
            return false;
        }
        if (this.loadConversationWithDbBackup != experimentConfigs.loadConversationWithDbBackup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaPluginConfig, experimentConfigs.mediaPluginConfig)) {
            return false;
        }
        if (this.useOldFunctionForSingleMessageRequestTransfer != experimentConfigs.useOldFunctionForSingleMessageRequestTransfer) {
            return false;
        }
        return this.ignoreSenderIdWhenCalculateUnreadCount == experimentConfigs.ignoreSenderIdWhenCalculateUnreadCount;
    }

    @Override
    public int hashCode() {
        // This uses the same multiply-by-31 scheme as the nested classes, with booleans counted as
        // 1 or 0. Int overflow wraps silently in Java, which only changes the hash value.
        int result = this.enableMention ? 1 : 0;
        result = result * 31 + (this.skipInvalidPropertyUpdate ? 1 : 0);
        result = result * 31 + (this.enableImprovedMsgValidation ? 1 : 0);
        // taskPriority is folded through CompatHelper.identityInt, as the int fields are in the
        // other config classes.
        result = result * 31 + CompatHelper.identityInt(this.taskPriority);
        result = result * 31 + (this.enableIMInitHandlerRefactor ? 1 : 0);
        result = result * 31 + (this.enableDbTransactionForIMInitHandlerRefactor ? 1 : 0);
        result = result * 31 + this.comboGetByUserConfig.hashCode();
        result = result * 31 + this.pullMsgFrequencyConfig.hashCode();
        result = result * 31 + this.convPreAsyncOptConfig.hashCode();
        result = result * 31 + (this.loadConversationWithDbBackup ? 1 : 0);
        result = result * 31 + this.mediaPluginConfig.hashCode();
        result = result * 31 + (this.useOldFunctionForSingleMessageRequestTransfer ? 1 : 0);
        return result * 31 + (this.ignoreSenderIdWhenCalculateUnreadCount ? 1 : 0);
    }

    @Override
    public String toString() {
        // Nested configs are appended through their own toString, so the output contains their
        // parenthesised field lists inline.
        return "ExperimentConfigs(enableMention=" + this.enableMention + ", skipInvalidPropertyUpdate=" + this.skipInvalidPropertyUpdate + ", enableImprovedMsgValidation=" + this.enableImprovedMsgValidation +
                ", taskPriority=" + this.taskPriority + ", enableIMInitHandlerRefactor=" + this.enableIMInitHandlerRefactor + ", enableDbTransactionForIMInitHandlerRefactor=" + this.enableDbTransactionForIMInitHandlerRefactor + ", comboGetByUserConfig=" + this.comboGetByUserConfig +
                ", pullMsgFrequencyConfig=" + this.pullMsgFrequencyConfig + ", convPreAsyncOptConfig=" + this.convPreAsyncOptConfig + ", loadConversationWithDbBackup=" + this.loadConversationWithDbBackup + ", mediaPluginConfig=" + this.mediaPluginConfig + ", useOldFunctionForSingleMessageRequestTransfer=" + this.useOldFunctionForSingleMessageRequestTransfer + ", ignoreSenderIdWhenCalculateUnreadCount=" + this.ignoreSenderIdWhenCalculateUnreadCount + ")";
    }
}
