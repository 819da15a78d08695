/*
 * Produces the select, join and where fragments that filter conversations by their setting rows.
 * It selects every setting column plus the conversation id under an alias, left-joins settings on
 * the id, and turns the mute filter and the optional category into a condition string. The
 * instance is immutable, so each call returns the same fragments.
 */
package conversation.dao;

import app.conversation.MuteFilter;
import com.bytedance.im.core.proto.UserSetConversationCategory;

/**
 * QueryPart that describes conversation_setting table.
 */
public final class SettingsTableQueryInfo extends QueryPart {
    private final UserSetConversationCategory category;
    /**
     * muteFlag must be non-null: wherePart switches on it, hashCode dereferences it, and a switch
     * on a null enum throws NullPointerException. category may be null, which means no category
     * condition is added.
     */
    private final MuteFilter muteFlag;


    public SettingsTableQueryInfo(UserSetConversationCategory category, MuteFilter muteFlag) {
        super(null);
        this.category = category;
        this.muteFlag = muteFlag;
    }

    @Override
    public String selectPart() {
        String select = "conversation_setting.*, conversation_list." + ConversationDaoApi.ConversationListColumn.COLUMN_ID.columnName + " as " + ConversationDaoApi.ConversationListAlias.getAlias();
        return select;
    }

    @Override
    public String joinPart() {
        // A left join keeps conversations that have no setting row and gives them null setting
        // columns. That is why the primary-category condition also accepts a null category.
        String join = " left join conversation_setting on conversation_list." + ConversationDaoApi.ConversationListColumn.COLUMN_ID.columnName + " = conversation_setting." + ConversationSettingTable.ConversationSettingColumn.COLUMN_ID.columnName + " ";
        return join;
    }

    @Override
    public String wherePart() {
        boolean containFlag = false;
        String flagSql = "";
        MuteFilter muteFilter = this.muteFlag;
        // Only MUTE and UNMUTE add a condition. Any other value leaves flagSql empty and
        // containFlag false, so with a null category the result is the empty string.
        switch (muteFilter) {
            case MUTE:
                flagSql = flagSql + ' ' + ConversationSettingTable.ConversationSettingColumn.COLUMN_MUTE.columnName + " = 1";
                containFlag = true;
                break;
            case UNMUTE:
                flagSql = flagSql + ' ' + ConversationSettingTable.ConversationSettingColumn.COLUMN_MUTE.columnName + " = 0";
                containFlag = true;
                break;
            default:
                break;
        }
        String cateSql = flagSql;
        String appended;
        if (this.category != null) {
            String prefix = flagSql;
            UserSetConversationCategory primaryCategory = UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_PRIMARY;
            int categoryValue = primaryCategory.getValue();
            // The and joins the two conditions only when a mute condition exists. Example: UNMUTE
            // with a non-primary category of value 3 gives " mute column = 0 and  category column
            // = 3", with a leading space and a double space after and.
            if (containFlag) {
                prefix = prefix + " and ";
            }

            StringBuilder builder = (new StringBuilder()).append(prefix);
            if (this.category == primaryCategory) {
                // The primary category also matches rows whose category is 0 or unset.
                appended = " (" + ConversationSettingTable.ConversationSettingColumn.COLUMN_CATEGORY.columnName + " = " + categoryValue + " or " + ConversationSettingTable.ConversationSettingColumn.COLUMN_CATEGORY.columnName + " = 0 or " + ConversationSettingTable.ConversationSettingColumn.COLUMN_CATEGORY.columnName + " is null" + ')';
            } else {
                appended = " " + ConversationSettingTable.ConversationSettingColumn.COLUMN_CATEGORY.columnName + " = " + this.category.getValue();
            }

            cateSql = builder.append(appended).toString();
        }

        return cateSql;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsTableQueryInfo)) {
            return false;
        } else {
            SettingsTableQueryInfo that = (SettingsTableQueryInfo)other;
            if (this.category != that.category) {
                return false;
            } else {
                return this.muteFlag == that.muteFlag;
            }
        }
    }


    @Override
    public int hashCode() {
        int result = (this.category == null ? 0 : this.category.hashCode()) * 31 + this.muteFlag.hashCode();
        return result;
    }


    @Override
    public String toString() {
        return "SettingsTableQueryInfo(category=" + this.category + ", muteFlag=" + this.muteFlag + ")";
    }


}
