/*
 * An immutable row in a user-selection list that holds a user, a conversation, selection flags, a
 * search keyword, a description and an extra map. In diffing, areItemsTheSame matches rows by
 * itemId. areContentsTheSame compares only selected, keyword, disabled and conversation id, and
 * getChangePayload reports which of those three flags changed so a row can be partly rebound.
 * equals and hashCode cover all nine fields, so they are stricter than the diff checks.
 */
package im.select;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMConversation;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

public final class SelectUserItem implements DiffItem {
    /**
     * Non-null, enforced by the constructor, and used as the identity key by areItemsTheSame.
     */
    private final String itemId;
    private final IMUser imUser;

    private final IMConversation imConversation;
    private final boolean selected;
    /**
     * No diff callback reads this flag; only equals, hashCode and toString do, so changing it
     * alone does not mark a row's contents changed.
     */
    private final boolean defaultDisabledAndSelected;
    private final boolean disabled;

    private final String keyword;
    private final String desc;

    /**
     * The map is stored by reference, so later changes to the caller's map show through
     * getExtraMobMap, equals and hashCode.
     */
    private final HashMap<String, String> extraMobMap;
    public SelectUserItem(String itemId, IMUser imUser, IMConversation imConversation, boolean selected, boolean defaultDisabledAndSelected, boolean disabled, String keyword, String desc, HashMap<String, String> extraMobMap) {
        // A null itemId throws here, and the error names the parameter "id".
        Intrinsics.checkNotNullParameter(itemId, "id");
        this.itemId = itemId;
        this.imUser = imUser;
        this.imConversation = imConversation;
        this.selected = selected;
        this.defaultDisabledAndSelected = defaultDisabledAndSelected;
        this.disabled = disabled;
        this.keyword = keyword;
        this.desc = desc;
        this.extraMobMap = extraMobMap;
    }

    // Defaults constructor: each bit of mask marks a parameter that takes its default value
    public SelectUserItem(String id, IMUser user, IMConversation conversation,
                          boolean selected, boolean defaultDisabledAndSelected, boolean disabled, String keyword, String desc,
                          HashMap map, int mask, DefaultConstructorMarker constructorMarker) {
        // Bit 1 is never tested because id has no default. For example, mask 72 (8 | 64) forces
        // selected to false and keyword to null and keeps every other argument.
        this(id, (mask & 2) != 0 ? null : user, (mask & 4) != 0 ? null : conversation, (mask & 8) != 0 ? false : selected, (mask & 16) != 0 ? false : defaultDisabledAndSelected, (mask & 32) != 0 ? false : disabled, (mask & 64) != 0 ? null : keyword, (mask & 128) != 0 ? null : desc, (mask & 256) != 0 ? null : map);
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final IMUser getImUser() {
        return this.imUser;
    }

    public final IMConversation getImConversation() {
        return this.imConversation;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isDefaultDisabledAndSelected() {
        return this.defaultDisabledAndSelected;
    }

    public final boolean isDisabled() {
        return this.disabled;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final HashMap<String, String> getExtraMobMap() {
        return this.extraMobMap;
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");
        // A null other throws. Any other DiffItem type is never the same item, even with a
        // matching id.
        return (diffItem instanceof SelectUserItem) && Intrinsics.areEqual(this.itemId, ((SelectUserItem) diffItem).itemId);
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");

        if (!(diffItem instanceof SelectUserItem)) {
            return false;
        }

        if (this.selected != ((SelectUserItem) diffItem).selected) {
            return false;
        }

        if (!Intrinsics.areEqual(this.keyword, ((SelectUserItem) diffItem).keyword)) {
            return false;
        }

        if (this.disabled != ((SelectUserItem) diffItem).disabled) {
            return false;
        }

        // Conversations are compared by id only, not as whole objects. Two null conversations
        // match, and so do a null conversation and one whose id is null, because both yield null
        // here.
        String id = null;

        String conversationId = null;
        if (this.imConversation != null) {
            conversationId = this.imConversation.getConversationId();
        }

        IMConversation imConversation = ((SelectUserItem) diffItem).imConversation;
        if (imConversation != null) {
            id = imConversation.getConversationId();
        }

        if (!Intrinsics.areEqual(conversationId, id)) {
            return false;
        }

        return true;
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");

        if (!(diffItem instanceof SelectUserItem)) {
            // Non-SelectUserItem rows fall back to the shared default payload.
            return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
        }

        SelectUserItem obj = (SelectUserItem) diffItem;
        // Each flag is true when that field differs. For example, selected true to false plus
        // keyword "a" to "ab", with disabled unchanged, gives (true, true, false).
        return new SelectUserItemDiffStatus(this.selected != obj.selected, !Intrinsics.areEqual(this.keyword, obj.keyword), this.disabled != obj.disabled);
    }


    /**
     * Unlike the masked constructor, a set bit here keeps this item's current value, and bit 1
     * does cover id. For example, mask 8 keeps selected and takes every other field from the
     * arguments. The final parameter is not read.
     */
    public static  SelectUserItem copy$default(SelectUserItem selectUserItem, String id, IMUser user, IMConversation conversation, boolean selected, boolean defaultDisabledAndSelected, boolean disabled, String keyword, String desc, HashMap map, int mask, Object unused) {
        return selectUserItem.copy((mask & 1) != 0 ? selectUserItem.itemId : id, (mask & 2) != 0 ? selectUserItem.imUser : user, (mask & 4) != 0 ? selectUserItem.imConversation : conversation, (mask & 8) != 0 ? selectUserItem.selected : selected, (mask & 16) != 0 ? selectUserItem.defaultDisabledAndSelected : defaultDisabledAndSelected, (mask & 32) != 0 ? selectUserItem.disabled : disabled, (mask & 64) != 0 ? selectUserItem.keyword : keyword, (mask & 128) != 0 ? selectUserItem.desc : desc, (mask & 256) != 0 ? selectUserItem.extraMobMap : map);
    }

    public final SelectUserItem copy(String id, IMUser user, IMConversation conversation, boolean selected, boolean defaultDisabledAndSelected, boolean disabled, String keyword, String desc, HashMap<String, String> map) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new SelectUserItem(id, user, conversation, selected, defaultDisabledAndSelected, disabled, keyword, desc, map);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectUserItem)) {
            return false;
        }
        SelectUserItem selectUserItem = (SelectUserItem) obj;
        // All nine fields take part, including desc and extraMobMap, so two rows can be unequal
        // while areContentsTheSame still returns true.
        if (!Intrinsics.areEqual(this.itemId, selectUserItem.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imUser, selectUserItem.imUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imConversation, selectUserItem.imConversation)) {
            return false;
        }
        if (this.selected != selectUserItem.selected) {
            return false;
        }
        if (this.defaultDisabledAndSelected != selectUserItem.defaultDisabledAndSelected) {
            return false;
        }
        if (this.disabled != selectUserItem.disabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword, selectUserItem.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, selectUserItem.desc)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraMobMap, selectUserItem.extraMobMap);
    }

    @Override
    public int hashCode() {
        // itemId is non-null, so it is hashed directly. Each later field is folded in with a
        // multiplier of 31, where nulls add 0 and booleans add 1 or 0.
        int hashCode = this.itemId.hashCode() * 31;
        IMUser user = this.imUser;
        int userHash = (hashCode + (user == null ? 0 : user.hashCode())) * 31;
        IMConversation conversation = this.imConversation;
        int conversationHash = (userHash + (conversation == null ? 0 : conversation.hashCode())) * 31;
        int selectedHash = (conversationHash + (this.selected ? 1 : 0)) * 31;
        int defaultDisabledHash = (selectedHash + (this.defaultDisabledAndSelected ? 1 : 0)) * 31;
        int disabledHash = (defaultDisabledHash + (this.disabled ? 1 : 0)) * 31;
        String keyword = this.keyword;
        int keywordHash = (disabledHash + (keyword == null ? 0 : keyword.hashCode())) * 31;
        String desc = this.desc;
        int descHash = (keywordHash + (desc == null ? 0 : desc.hashCode())) * 31;
        HashMap<String, String> map = this.extraMobMap;
        return descHash + (map != null ? map.hashCode() : 0);
    }

    @Override
    public String toString() {
        IMUser user = this.imUser;
        IMConversation conversation = this.imConversation;
        boolean selected = this.selected;
        boolean defaultDisabledAndSelected = this.defaultDisabledAndSelected;
        boolean disabled = this.disabled;
        String keyword = this.keyword;
        String desc = this.desc;
        HashMap<String, String> map = this.extraMobMap;
        // itemId is printed under the label "id", and the boolean flags carry an "is" prefix.
        return "SelectUserItem(id=" + this.itemId + ", imUser=" + user + ", imConversation=" + conversation + ", isSelected=" + selected + ", isDefaultDisabledAndSelected=" + defaultDisabledAndSelected + ", isDisabled=" + disabled + ", keyword=" + keyword + ", desc=" + desc + ", extraMobMap=" + map + ")";
    }
}
