/*
 * Bundles three query parts, one per table, that together describe a single conversation query.
 * Two QueryInfo objects built from equal parts compare and hash alike.
 */
package conversation.dao;

/**
 * Container for sql query info.
 */
public final class QueryInfo {
    /**
     * Only convTableQueryInfo must be non-null, because hashCode calls its hashCode directly. The
     * other two parts are null-checked there and may be null.
     */
    private final ConvTableQuery convTableQueryInfo;
    private final SettingsTableQueryInfo settingsTableQueryInfo;
    private final ConvKvTableQuery convKvTableQueryInfo;


    public QueryInfo(ConvTableQuery convTableQueryInfo, SettingsTableQueryInfo settingsTableQueryInfo, ConvKvTableQuery convKvTableQueryInfo) {
        this.convTableQueryInfo = convTableQueryInfo;
        this.settingsTableQueryInfo = settingsTableQueryInfo;
        this.convKvTableQueryInfo = convKvTableQueryInfo;
    }

    /**
     * Query info from ConversationListTable.
     */
    public final ConvTableQuery getConvTableQueryInfo() {
        return this.convTableQueryInfo;
    }

    /**
     * Query info from ConversationSettingTable.
     */
    public final SettingsTableQueryInfo getSettingsTableQueryInfo() {
        return this.settingsTableQueryInfo;
    }

    /**
     * Query info from ConversationKvTable.
     */
    public final ConvKvTableQuery getConvKvTableQueryInfo() {
        return this.convKvTableQueryInfo;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QueryInfo)) {
            return false;
        } else {
            QueryInfo that = (QueryInfo)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals. The
            // parts are compared by value in declaration order, stopping at the first mismatch.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.convTableQueryInfo, that.convTableQueryInfo)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.settingsTableQueryInfo, that.settingsTableQueryInfo)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.convKvTableQueryInfo, that.convKvTableQueryInfo);
            }
        }
    }


    @Override
    public int hashCode() {
        // A 31-multiplier fold over the three parts, with 0 used for a null settings or kv part.
        int result = this.convTableQueryInfo.hashCode() * 31 + (this.settingsTableQueryInfo == null ? 0 : this.settingsTableQueryInfo.hashCode());
        result = result * 31 + (this.convKvTableQueryInfo == null ? 0 : this.convKvTableQueryInfo.hashCode());
        return result;
    }


    @Override
    public String toString() {
        return "QueryInfo(convTableQueryInfo=" + this.convTableQueryInfo + ", settingsTableQueryInfo=" + this.settingsTableQueryInfo + ", convKvTableQueryInfo=" + this.convKvTableQueryInfo + ")";
    }


}
