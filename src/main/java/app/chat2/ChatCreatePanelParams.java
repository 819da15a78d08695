/*
 * Holds the settings for a contact-picking panel: preselected uids, group members, uids pinned to
 * the top with their label, an entry kind, selection mode and limit, which bars show, title and
 * button texts, and tracking strings. Every field is final and is set once by the main
 * constructor, which throws on null for any reference argument except paramMap. The masked
 * constructor swaps chosen arguments for defaults before delegating, and the no-argument
 * constructor defaults all of them. Getters hand back the stored values as they are.
 */
package app.chat2;

import assem.vm.HierarchyData;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public final class ChatCreatePanelParams
implements Serializable,
HierarchyData {
    /**
     * The caller's collection object is stored as is, so later changes the caller makes to it show
     * through the getter.
     */
    private final Collection<String> selectedContacts;
    private final Collection<IMUser> groupMembers;
    private final Collection<String> stickyTopUidList;
    private final String stickyTopText;
    private final String createChannel;
    private final ChatCreateEntry entry;
    /**
     * Through the masked constructor multiSelect and showBottomBar default to true, while
     * showSearchBar and enableSearch default to false.
     */
    private final boolean multiSelect;
    private final String conversationId;
    private final boolean showSearchBar;
    private final boolean showBottomBar;
    private final String navCenterText;
    private final String confirmBtnText;
    /**
     * Defaults to 2 through the masked constructor; no bound is checked, so zero or a negative
     * count is stored as given.
     */
    private final int maxSelectCount;
    private final boolean enableSearch;
    private final String enterFrom;
    /**
     * The only reference field the main constructor lets be null, and its masked default is null
     * too, so readers of getParamMap must handle null.
     */
    private final Map<String, String> paramMap;
    private final String panelNameForEt;
    private final int panelLevel;

    /** Whether the panel shows its contacts' active status. */
    public final boolean isEnabled() {
        // Constant true for every instance; no field affects it.
        return true;
    }

    /** The scope the panel's active-status events name: the place it was opened from. */
    public final String getScope() {
        // Reads the same field as getEnterFrom, so the two always agree.
        return this.enterFrom;
    }

    public final Collection<String> getSelectedContacts() {
        return this.selectedContacts;
    }

    public final Collection<IMUser> getGroupMembers() {
        return this.groupMembers;
    }

    public final Collection<String> getStickyTopUidList() {
        return this.stickyTopUidList;
    }

    public final String getStickyTopText() {
        return this.stickyTopText;
    }

    public final String getCreateChannel() {
        return this.createChannel;
    }

    public final ChatCreateEntry getEntry() {
        return this.entry;
    }

    public final boolean isMultiSelect() {
        return this.multiSelect;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final boolean isShowSearchBar() {
        return this.showSearchBar;
    }

    public final boolean isShowBottomBar() {
        return this.showBottomBar;
    }

    public final String getNavCenterText() {
        return this.navCenterText;
    }

    public final String getConfirmBtnText() {
        return this.confirmBtnText;
    }

    public final int getMaxSelectCount() {
        return this.maxSelectCount;
    }

    public final boolean isEnableSearch() {
        return this.enableSearch;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final Map<String, String> getParamMap() {
        return this.paramMap;
    }

    public final String getPanelNameForEt() {
        return this.panelNameForEt;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ChatCreatePanelParams(Collection selectedContacts, Collection groupMembers, Collection stickyTopUidList, String stickyTopText, String createChannel, ChatCreateEntry entry, boolean multiSelect, String conversationId, boolean showSearchBar, boolean showBottomBar, String navCenterText, String confirmBtnText, int maxSelectCount, boolean enableSearch, String enterFrom, Map paramMap, String panelNameForEt, int panelLevel, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x1040 sets bits 0x40 and 0x1000, so multiSelect becomes true and
        // maxSelectCount 2 while all other arguments pass through. Each defaulted reference is
        // non-null except paramMap, so the main constructor's checks never fail on a defaulted
        // value.
        this((mask & 1) != 0 ? (Collection) CollectionsKt.emptyList() : selectedContacts,
                (mask & 2) != 0 ? (Collection) CollectionsKt.emptyList() : groupMembers,
                (mask & 4) != 0 ? (Collection) CollectionsKt.emptyList() : stickyTopUidList,
                (mask & 8) != 0 ? "" : stickyTopText,
                (mask & 0x10) != 0 ? "" : createChannel,
                (mask & 0x20) != 0 ? ChatCreateEntry.CREATE_CHAT : entry,
                (mask & 0x40) != 0 ? true : multiSelect,
                (mask & 0x80) != 0 ? "" : conversationId,
                (mask & 0x100) != 0 ? false : showSearchBar,
                (mask & 0x200) != 0 ? true : showBottomBar,
                (mask & 0x400) != 0 ? "" : navCenterText,
                (mask & 0x800) != 0 ? "" : confirmBtnText,
                (mask & 0x1000) != 0 ? 2 : maxSelectCount,
                (mask & 0x2000) != 0 ? false : enableSearch,
                (mask & 0x4000) != 0 ? "" : enterFrom,
                (mask & 0x8000) != 0 ? null : paramMap,
                (mask & 0x10000) != 0 ? "" : panelNameForEt,
                (mask & 0x20000) != 0 ? 0 : panelLevel);
    }

    public ChatCreatePanelParams() {
        // 262143 is 0x3FFFF, the low 18 bits, one per parameter, so every field takes its default:
        // empty lists and strings, CREATE_CHAT, multiSelect and showBottomBar true, maxSelectCount
        // 2, paramMap null and panelLevel 0.
        this(null, null, null, null, null, null, false, null, false, false, null, null, 0, false, null, null, null, 0, 262143, null);
    }

    public ChatCreatePanelParams(Collection<String> selectedContacts, Collection<? extends IMUser> groupMembers, Collection<String> stickyTopUidList, String stickyTopText, String createChannel, ChatCreateEntry entry, boolean multiSelect, String conversationId, boolean showSearchBar, boolean showBottomBar, String navCenterText, String confirmBtnText, int maxSelectCount, boolean enableSearch, String enterFrom, Map<String, String> paramMap, String panelNameForEt, int panelLevel) {
        // All eleven checks run before any field is assigned, so a null argument throws before any
        // state is stored; paramMap and the primitives are not checked.
        Intrinsics.checkNotNullParameter(selectedContacts, "selectedContacts");
        Intrinsics.checkNotNullParameter(groupMembers, "groupMembers");
        Intrinsics.checkNotNullParameter(stickyTopUidList, "stickyTopUidList");
        Intrinsics.checkNotNullParameter(stickyTopText, "stickyTopText");
        Intrinsics.checkNotNullParameter(createChannel, "createChannel");
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(navCenterText, "navCenterText");
        Intrinsics.checkNotNullParameter(confirmBtnText, "confirmBtnText");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(panelNameForEt, "panelNameForET");
        this.selectedContacts = selectedContacts;
        // The cast only changes the declared element type of the same collection object; read it
        // rather than add to it, since its elements may belong to a narrower subtype of IMUser.
        this.groupMembers = (Collection<IMUser>) groupMembers;
        this.stickyTopUidList = stickyTopUidList;
        this.stickyTopText = stickyTopText;
        this.createChannel = createChannel;
        this.entry = entry;
        this.multiSelect = multiSelect;
        this.conversationId = conversationId;
        this.showSearchBar = showSearchBar;
        this.showBottomBar = showBottomBar;
        this.navCenterText = navCenterText;
        this.confirmBtnText = confirmBtnText;
        this.maxSelectCount = maxSelectCount;
        this.enableSearch = enableSearch;
        this.enterFrom = enterFrom;
        this.paramMap = paramMap;
        this.panelNameForEt = panelNameForEt;
        this.panelLevel = panelLevel;
    }
}
