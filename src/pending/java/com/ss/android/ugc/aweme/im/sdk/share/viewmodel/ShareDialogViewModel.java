/*
 * Backs the share dialog's contact picker. The keyword, recent, full-list and state LiveData come
 * from a ShareContactsRepository, while the user's selection is kept in this model's own LiveData.
 * Each selection change goes through updateSelectedContacts, which compares the new list with the
 * previous one so only newly added contacts are reported. The SharePackage is shared state: its
 * extras carry a preset uid, entry-point fields and logging values that several methods read or
 * write. Sticker and GIF shares get extra logging, with ids and types read from the package's
 * video media params or extras. Clearing the model releases the repository.
 */
package com.ss.android.ugc.aweme.im.sdk.share.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.common.model.SourceAction;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMConversation;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.contacts.api.model.MafIMUser;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import content.ShareContent;

import conversation.ConversationIdHelper;
import conversation.ConversationStore;

import conversationext.ConversationExt;

import ib2.l_2;

import imlog.IMLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import maflog.MafShareLogger;

import media.MediaExtra;
import media.MediaInfo;

import options.ShareOptions;

import repository.ShareContactsRepository;

import selectlog.ContactSelectLogger;

import settings.SourceActionSettings;

import sharelog.StickerShareLogger;

import sharepackage.SharePackage;

import state.ShareContactsState;

import sticker.StickerChecks;

import stickertype.StickerTypeMapper;

import textutil.TextChecks;

import video.ShareVideo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDialogViewModel extends ViewModel {
    private final LiveData<String> searchKeyword;
    private final MutableLiveData<Boolean> searchFlag;
    private final LiveData<List<IMContact>> fullContactList;
    private final MutableLiveData<Boolean> layoutFlag;
    private final LiveData<List<IMContact>> recentContacts;
    /**
     * Snapshot of the previous selection, compared against each new one in updateSelectedContacts
     * and then replaced as a whole.
     */
    private final List<IMContact> lastSelectedContacts;
    private final MutableLiveData<Integer> layoutMode;
    private final MutableLiveData<List<IMContact>> selectedContactsData;
    private final ShareContactsRepository shareContactsRepository;
    /**
     * Set to true by applySelectedUidPreset when a from_open_platform share ends up with nothing
     * selected.
     */
    private final MutableLiveData<Boolean> selectionEmptyFlag;
    private final MutableLiveData<Boolean> fullListFlag;
    private final MutableLiveData<Boolean> recentFlag;
    private final SharePackage sharePackage;
    private final LiveData<ShareContactsState> shareState;
    public static final Companion Companion = new Companion(null);
    private static final String SEARCH_PAGE = "search_page";
    /**
     * Derived from fullContactList; true when the list holds three or fewer distinct followed
     * contacts, not counting the current user.
     */
    private final LiveData<Boolean> friendsLayoutVisible;

    public final boolean isSharePanelHidden() {
        return !this.sharePackage.isSharePanelVisible();
    }

    public final boolean isOpenPlatformSource() {
        return this.sharePackage.isOpenPlatform();
    }

    /**
     * Only mode 1 is single. An unset mode counts as not single, so reportContactSelected then
     * records rank_num.
     */
    public final boolean isSingleMode() {
        Integer integer = this.layoutMode.getValue();
        return integer != null && integer.intValue() == 1;
    }

    /**
     * Returns the empty string while the keyword has no value, so callers never get null.
     */
    public final String getKeywordText() {
        String string = (String) this.searchKeyword.getValue();
        return string == null ? "" : string;
    }

    public final LiveData<String> getSearchKeyword() {
        return this.searchKeyword;
    }

    public final LiveData<List<IMContact>> getRecentContacts() {
        return this.recentContacts;
    }

    public final LiveData<List<IMContact>> getFullContactList() {
        return this.fullContactList;
    }

    public final LiveData<ShareContactsState> getShareState() {
        return this.shareState;
    }

    public final LiveData<List<IMContact>> getSelectedContacts() {
        return this.selectedContactsData;
    }

    public final LiveData<Boolean> getSelectionEmptyFlag() {
        return this.selectionEmptyFlag;
    }

    public final MutableLiveData<Boolean> getSearchFlag() {
        return this.searchFlag;
    }

    public final MutableLiveData<Boolean> getRecentFlag() {
        return this.recentFlag;
    }

    public final MutableLiveData<Boolean> getFullListFlag() {
        return this.fullListFlag;
    }

    public final LiveData<Boolean> getFriendsLayoutVisible() {
        return this.friendsLayoutVisible;
    }

    public final MutableLiveData<Boolean> getLayoutFlag() {
        return this.layoutFlag;
    }

    public final void setLayoutMode(int mode) {
        this.layoutMode.setValue(mode);
    }

    /**
     * Narrows the selection to its first entry, or to an empty list when no selection is set. Both
     * paths go through updateSelectedContacts, so a contact that is missing from the previous
     * snapshot is still reported.
     */
    public final void selectFirstContact() {
        List list = (List) getSelectedContacts().getValue();
        if (list != null && (list = CollectionsKt.take(list, 1)) != null) {
            updateSelectedContacts(list);
        } else {
            updateSelectedContacts(CollectionsKt.emptyList());
        }
    }

    /**
     * The loaded contacts arrive through the repository-backed LiveData, not as a return value;
     * the panel-open action is logged only when the source-action setting is on.
     */
    public final void openContactPanel() {
        this.shareContactsRepository.loadContacts();
        if (SourceActionSettings.isEnabled()) {
            IMLogger.INSTANCE.logSourceAction(SourceAction.SOURCE_ACTION_OPEN_PANEL.getValue());
        }
    }

    /**
     * Adds the contact if it is absent and removes it if it is present, using the list's equals,
     * and always publishes a new list. Returns true when the contact was added. For example,
     * selection [A] toggled with B gives [A, B] and true; toggling A then gives [B] and false.
     * With no selection yet, the result is just [contact].
     */
    public final boolean toggleContactSelection(IMContact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        List list = (List) getSelectedContacts().getValue();
        boolean added = true;
        List newList;
        if (list != null) {
            newList = CollectionsKt.toMutableList(list);
            if (newList != null) {
                if (newList.contains(contact)) {
                    newList.remove(contact);
                    added = false;
                } else {
                    newList.add(contact);
                }
            } else {
                newList = CollectionsKt.listOf(contact);
            }
        } else {
            newList = CollectionsKt.listOf(contact);
        }
        updateSelectedContacts(newList);
        return added;
    }

    /**
     * Moves or copies the contact whose uid matches the selected_uid extra to the top of the given
     * list, changing that list in place, and makes it the sole selection. The extra is removed
     * after a match, so the preset applies only once. A uid that TextChecks.isValid rejects is
     * treated as absent, and the list is returned untouched.
     */
    public final List<IMContact> applySelectedUidPreset(List<IMContact> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        String selectedUid = this.sharePackage.getExtras().getString("selected_uid");
        if (!TextChecks.isValid(selectedUid)) {
            selectedUid = null;
        }
        if (selectedUid != null) {
            Iterator<IMContact> iterator = list.iterator();
            while (iterator.hasNext()) {
                IMContact contact = iterator.next();
                if (!(contact instanceof IMUser)) {
                    continue;
                }
                IMUser user = (IMUser) contact;
                if (!Intrinsics.areEqual(user.getUid(), selectedUid)) {
                    continue;
                }
                // Types 3 and 0 stay where they are; a copy with type -1 is put on top instead.
                if (user.getType() != 3 && user.getType() != 0) {
                    list.remove(contact);
                    list.add(0, contact);
                } else {
                    IMContact copiedContact = user.clone();
                    copiedContact.setType(-1);
                    Intrinsics.checkNotNullExpressionValue(copiedContact, "copiedFollowingContact");
                    list.add(0, copiedContact);
                }
                // The original contact is selected, not the type -1 copy placed at the top.
                this.updateSelectedContacts(CollectionsKt.listOf(contact));
                this.sharePackage.getExtras().remove("selected_uid");
                // Leaving the loop at once matters: the list was changed outside the iterator, and
                // an ArrayList iterator throws ConcurrentModificationException on the next call
                // after such a change.
                break;
            }
            // This runs whether or not a match was found. For an open-platform share, an empty or
            // unset selection raises selectionEmptyFlag.
            List<IMContact> selected = this.selectedContactsData.getValue();
            boolean hasSelection = selected != null && !selected.isEmpty();
            if (!hasSelection && this.sharePackage.getExtras().getBoolean("from_open_platform")) {
                this.selectionEmptyFlag.setValue(Boolean.TRUE);
            }
        }
        return list;
    }

    /**
     * Publishes the list as the selection, then reports only contacts missing from the previous
     * snapshot. For example, last [A, B] and new [B, C] reports only C, and removed contacts are
     * never reported. The snapshot is then replaced, so a contact is reported again only after
     * being deselected in between.
     */
    public final void updateSelectedContacts(List<? extends IMContact> contactList) {
        Intrinsics.checkNotNullParameter(contactList, "contactList");
        this.selectedContactsData.setValue(contactList);
        List<IMContact> newContacts = new ArrayList<>();
        for (IMContact contact : contactList) {
            if (this.lastSelectedContacts.contains(contact)) continue;
            newContacts.add(contact);
        }
        for (IMContact contact : newContacts) {
            this.reportContactSelected(contact);
        }
        this.lastSelectedContacts.clear();
        this.lastSelectedContacts.addAll(contactList);
    }

    /**
     * Counts distinct contacts with follow status 2, subtracting one if the current user is among
     * them, and returns true for three or fewer. Example: distinct followed A, B, C and self gives
     * 4 - 1 = 3, so true. An empty list gives 0, also true.
     */
    private final boolean isFewFollowingContacts(List<? extends IMContact> list) {
        List<IMContact> followingContacts = new ArrayList<>();
        for (IMContact contact : list) {
            if (contact instanceof IMUser && ((IMUser) contact).getFollowStatus() == 2) {
                followingContacts.add(contact);
            }
        }
        List<IMContact> distinctContacts = CollectionsKt.distinct(followingContacts);
        IMContact self = null;
        for (IMContact contact : distinctContacts) {
            if (contact instanceof IMUser && IMUser.isSelf(((IMUser) contact).getUid())) {
                self = contact;
                break;
            }
        }
        // The current user is not counted.
        int count = self != null ? distinctContacts.size() - 1 : distinctContacts.size();
        return count <= 3;
    }

    /**
     * Logs one newly selected contact. Outside single mode it first stores the contact's index in
     * fullContactList as rank_num; the index is -1 when the contact is absent and 0 when the list
     * has no value.
     */
    private final void reportContactSelected(IMContact contact) {
        SharePackage sharePackage = this.sharePackage;
        if (!this.isSingleMode()) {
            List<IMContact> list = this.fullContactList.getValue();
            int rank = list != null ? list.indexOf(contact) : 0;
            sharePackage.getExtras().putInt("rank_num", rank);
        }
        // relation_tag is the follow status for users. For other contacts String.valueOf receives
        // null and stores the text "null".
        sharePackage.getExtras().putString("relation_tag",
                String.valueOf(contact instanceof IMUser ? Integer.valueOf(((IMUser) contact).getFollowStatus()) : null));
        sharePackage.getExtras().remove("rank_num");
        ContactSelectLogger.logContactSelect$default(ContactSelectLogger.INSTANCE, sharePackage, contact, false, "chat_list", 0L, null, null, 112, null);
        // The group-share event depends on GroupUtilCenter accepting this model's own package; any
        // contact that is not an IMUser is labelled group.
        if (GroupUtilCenter.Holder.getInstance().shouldReportShare(this.sharePackage)) {
            String type = contact instanceof IMUser ? "user" : "group";
            IMChatDetailAnalytics.logShareTarget$default(IMChatDetailAnalytics.INSTANCE, type, null, 2, null);
        }
    }

    /**
     * Filtering happens in the repository, and its results surface through the repository's
     * LiveData.
     */
    public final void searchContacts(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.shareContactsRepository.search(keyword);
    }

    /**
     * Logs click when a MafIMUser with the same uid is in the selection as it stands at call time,
     * and cancel otherwise.
     */
    public final void trackContactClick(MafIMUser mafIMUser) {
        Intrinsics.checkNotNullParameter(mafIMUser, "mafIMUser");
        List<IMContact> selected = this.getSelectedContacts().getValue();
        IMContact matched = null;
        if (selected != null) {
            for (IMContact contact : selected) {
                if (contact instanceof MafIMUser && Intrinsics.areEqual(((MafIMUser) contact).getUid(), mafIMUser.getUid())) {
                    matched = contact;
                    break;
                }
            }
        }
        String action = matched != null ? "click" : "cancel";
        MafShareLogger logger = MafShareLogger.INSTANCE;
        String uid = mafIMUser.getUid();
        Intrinsics.checkNotNullExpressionValue(uid, "mafIMUser.uid");
        MafShareLogger.logMafShare$default(logger, "vertical", action, uid, null, 8, null);
    }

    /**
     * Logs a share-to-chat event for the contact at the given list position. It does so only when
     * the contact is in the current selection and the package item type is video_sticker.
     */
    public final void reportShareClick(IMContact contact, SharePackage sharePackage, int position) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(sharePackage, "sharePackage");
        // Chat type is group for conversations and tcm for a user whose one-to-one SNAIL_IM
        // conversation is marked tcm. Everything else is private, including a user with no stored
        // conversation.
        boolean isConversation = contact instanceof IMConversation;
        String chatType = "private";
        if (isConversation) {
            chatType = "group";
        } else if (contact instanceof IMUser) {
            ConversationStore store = ConversationStore.Companion.get(BusinessID.SNAIL_IM);
            ConversationIdHelper.Companion helper = ConversationIdHelper.Companion;
            String uid = ((IMUser) contact).getUid();
            // The uid is parsed as a long to build the single conversation id; text that is not a
            // number makes Long.parseLong throw NumberFormatException.
            Intrinsics.checkNotNullExpressionValue(uid, "contact.uid");
            Conversation conversation = store.getConversation(
                    ConversationIdHelper.Companion.getSingleConversationId$default(helper, Long.parseLong(uid), null, 2, null));
            if (conversation != null ? ConversationExt.isTcm(conversation) : false) {
                chatType = "tcm";
            }
        }
        List<IMContact> selected = this.getSelectedContacts().getValue();
        IMContact matched = null;
        if (selected != null) {
            for (IMContact item : selected) {
                // Users match by uid and conversations by conversation id; for a contact of
                // another type, the value compared is null.
                if (item instanceof IMUser
                        && Intrinsics.areEqual(((IMUser) item).getUid(), contact instanceof IMUser ? ((IMUser) contact).getUid() : null)
                        || item instanceof IMConversation
                        && Intrinsics.areEqual(((IMConversation) item).getConversationId(),
                                isConversation ? ((IMConversation) contact).getConversationId() : null)) {
                    matched = item;
                    break;
                }
            }
        }
        if (matched == null) {
            return;
        }
        if (Intrinsics.areEqual(sharePackage.getItemType(), "video_sticker")) {
            String conversationId;
            String recTag;
            String followStatus;
            String recType;
            if (contact instanceof IMUser) {
                IMUser user = (IMUser) contact;
                String uid = user.getUid();
                Intrinsics.checkNotNullExpressionValue(uid, "contact.uid");
                conversationId = ConversationIdHelper.Companion.getSingleConversationId$default(
                        ConversationIdHelper.Companion, Long.parseLong(uid), null, 2, null);
                // recTag is share_link_match only for friend rec type 1. Targets that are not
                // users get an empty tag and a null follow status and rec type.
                recTag = user.getFriendRecType() == 1 ? "share_link_match" : "";
                followStatus = String.valueOf(user.getFollowStatus());
                recType = user.getRecType();
            } else {
                if (isConversation) {
                    conversationId = ((IMConversation) contact).getConversationId();
                    Intrinsics.checkNotNullExpressionValue(conversationId, "contact.conversationId");
                } else {
                    conversationId = "";
                }
                recTag = "";
                followStatus = null;
                recType = null;
            }
            StickerShareLogger.logShareToChat$default(StickerShareLogger.INSTANCE, "", sharePackage, "share_panel", "chat_list", "vertical",
                    conversationId, String.valueOf(position), followStatus, recTag, recType, chatType, null, 2048, null);
        }
    }

    /**
     * Logs a sticker-send event for a selected contact when the package is a sticker video, a
     * video_sticker item or a gif. Other shares and unselected contacts log nothing.
     */
    public final void reportShareExposure(IMContact contact, SharePackage sharePackage) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(sharePackage, "sharePackage");
        List<IMContact> selected = this.getSelectedContacts().getValue();
        IMContact matched = null;
        if (selected != null) {
            for (IMContact item : selected) {
                if (item instanceof IMUser
                        && Intrinsics.areEqual(((IMUser) item).getUid(), contact instanceof IMUser ? ((IMUser) contact).getUid() : null)
                        || item instanceof IMConversation
                        && Intrinsics.areEqual(((IMConversation) item).getConversationId(),
                                contact instanceof IMConversation ? ((IMConversation) contact).getConversationId() : null)) {
                    matched = item;
                    break;
                }
            }
        }
        if (matched == null) {
            return;
        }
        ShareContent content = sharePackage.getContent();
        ShareVideo video;
        boolean stickerVideo = content != null && (video = content.getVideo()) != null && StickerChecks.isStickerVideo(video);
        if (stickerVideo || Intrinsics.areEqual(sharePackage.getItemType(), "video_sticker") || Intrinsics.areEqual(sharePackage.getItemType(), "gif")) {
            boolean isConversation = contact instanceof IMConversation;
            String chatType = "private";
            if (isConversation) {
                chatType = "group";
            } else if (contact instanceof IMUser) {
                ConversationStore store = ConversationStore.Companion.get(BusinessID.SNAIL_IM);
                ConversationIdHelper.Companion helper = ConversationIdHelper.Companion;
                String uid = ((IMUser) contact).getUid();
                Intrinsics.checkNotNullExpressionValue(uid, "contact.uid");
                Conversation conversation = store.getConversation(
                        ConversationIdHelper.Companion.getSingleConversationId$default(helper, Long.parseLong(uid), null, 2, null));
                if (conversation != null ? ConversationExt.isTcm(conversation) : false) {
                    chatType = "tcm";
                }
            }
            String conversationId;
            String followStatus;
            if (contact instanceof IMUser) {
                IMUser user = (IMUser) contact;
                String uid = user.getUid();
                Intrinsics.checkNotNullExpressionValue(uid, "contact.uid");
                conversationId = ConversationIdHelper.Companion.getSingleConversationId$default(
                        ConversationIdHelper.Companion, Long.parseLong(uid), null, 2, null);
                followStatus = String.valueOf(user.getFollowStatus());
            } else if (isConversation) {
                conversationId = ((IMConversation) contact).getConversationId();
                Intrinsics.checkNotNullExpressionValue(conversationId, "contact.conversationId");
                // Conversations and other contacts send an empty follow status here, whereas
                // reportShareClick passes null.
                followStatus = "";
            } else {
                conversationId = "";
                followStatus = "";
            }
            String stickerId = this.getStickerId(sharePackage);
            String stickerType = this.getStickerType(sharePackage);
            // A missing enter_from or enter_method extra is sent as an empty string.
            String enterFrom = sharePackage.getExtras().getString("enter_from");
            String enterMethod = sharePackage.getExtras().getString("enter_method");
            StickerShareLogger.logStickerSend$default(StickerShareLogger.INSTANCE, enterFrom == null ? "" : enterFrom,
                    enterMethod == null ? "" : enterMethod, stickerId, conversationId, followStatus, chatType, stickerType, null, 128, null);
        }
    }

    /**
     * Video_sticker items and sticker videos read a:sticker_id from the video's media extra
     * params, and gif items read the sticker_id extra. Anything else gets an empty string, as does
     * any null along the media chain.
     */
    private final String getStickerId(SharePackage sharePackage) {
        boolean isVideoSticker = Intrinsics.areEqual(sharePackage.getItemType(), "video_sticker");
        String stickerId = "";
        if (!isVideoSticker) {
            ShareContent shareContent = sharePackage.getContent();
            boolean stickerVideo = false;
            if (shareContent != null) {
                ShareVideo shareVideo = shareContent.getVideo();
                if (shareVideo != null && StickerChecks.isStickerVideo(shareVideo)) {
                    stickerVideo = true;
                }
            }
            if (!stickerVideo) {
                if (Intrinsics.areEqual(sharePackage.getItemType(), "gif")) {
                    String string = sharePackage.getExtras().getString("sticker_id", "");
                    Intrinsics.checkNotNullExpressionValue(string, "sharePackage.extras.getString(Mob.STICKER_ID, \"\")");
                    return string;
                }
                return "";
            }
        }
        ShareContent content = sharePackage.getContent();
        ShareVideo video;
        MediaInfo mediaInfo;
        MediaExtra mediaExtra;
        Map<String, String> params;
        String value;
        if (content != null && (video = content.getVideo()) != null && (mediaInfo = video.getMediaInfo()) != null
                && (mediaExtra = mediaInfo.getExtra()) != null && (params = mediaExtra.getParams()) != null
                && (value = params.get("a:sticker_id")) != null) {
            stickerId = value;
        }
        return stickerId;
    }

    /**
     * Branches the same way as getStickerId. Gif items are always giphy and other non-sticker
     * shares get an empty string. Sticker items pass the a:sticker_type param, converted by l_2.n,
     * to StickerTypeMapper, and a missing param passes null to the mapper.
     */
    private final String getStickerType(SharePackage sharePackage) {
        if (!Intrinsics.areEqual(sharePackage.getItemType(), "video_sticker")) {
            ShareContent shareContent = sharePackage.getContent();
            boolean stickerVideo = false;
            if (shareContent != null) {
                ShareVideo shareVideo = shareContent.getVideo();
                if (shareVideo != null && StickerChecks.isStickerVideo(shareVideo)) {
                    stickerVideo = true;
                }
            }
            if (!stickerVideo) {
                if (Intrinsics.areEqual(sharePackage.getItemType(), "gif")) {
                    return "giphy";
                }
                return "";
            }
        }
        StickerTypeMapper mapper = StickerTypeMapper.INSTANCE;
        ShareContent content = sharePackage.getContent();
        ShareVideo video;
        MediaInfo mediaInfo;
        MediaExtra mediaExtra;
        Map<String, String> params;
        String value;
        Integer type;
        if (content != null && (video = content.getVideo()) != null && (mediaInfo = video.getMediaInfo()) != null
                && (mediaExtra = mediaInfo.getExtra()) != null && (params = mediaExtra.getParams()) != null
                && (value = params.get("a:sticker_type")) != null) {
            type = l_2.n(value);
        } else {
            type = null;
        }
        return mapper.getTypeName(type);
    }

    /**
     * Logs a sticker share for video_sticker or gif items, or for a package whose video is a
     * sticker video; every other share returns without logging.
     */
    public final void reportStickerShare(SharePackage sharePackage) {
        Intrinsics.checkNotNullParameter(sharePackage, "sharePackage");
        if (!Intrinsics.areEqual(sharePackage.getItemType(), "video_sticker") && !Intrinsics.areEqual(sharePackage.getItemType(), "gif")) {
            ShareContent content = sharePackage.getContent();
            ShareVideo video;
            if (content == null || (video = content.getVideo()) == null || !StickerChecks.isStickerVideo(video)) {
                return;
            }
        }
        String stickerId = this.getStickerId(sharePackage);
        String stickerType = this.getStickerType(sharePackage);
        String enterFrom = sharePackage.getExtras().getString("enter_from");
        String enterMethod = sharePackage.getExtras().getString("enter_method");
        StickerShareLogger.logStickerShare$default(StickerShareLogger.INSTANCE, enterFrom == null ? "" : enterFrom,
                enterMethod == null ? "" : enterMethod, stickerId, stickerType, null, 16, null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releasing the repository here ties its lifetime to this model's.
        this.shareContactsRepository.release();
    }

    /**
     * The keyword, recent, full-list and state LiveData are the repository's own objects, so the
     * repository's updates reach observers of this model directly.
     */
    public ShareDialogViewModel(SharePackage sharePackage, ShareContactsRepository shareContactsRepository, ShareOptions options) {
        super();
        Intrinsics.checkNotNullParameter(sharePackage, "sharePackage");
        Intrinsics.checkNotNullParameter(shareContactsRepository, "shareContactsRepository");
        this.sharePackage = sharePackage;
        this.shareContactsRepository = shareContactsRepository;
        // Writes the position extra into the shared package before any logging method can read it.
        sharePackage.getExtras().putString("position", SEARCH_PAGE);
        this.searchKeyword = shareContactsRepository.getKeyword();
        this.recentContacts = shareContactsRepository.getRecentContacts();
        this.fullContactList = shareContactsRepository.getFullContactList();
        this.shareState = shareContactsRepository.getState();
        this.selectedContactsData = new MutableLiveData<>();
        this.selectionEmptyFlag = new MutableLiveData<>();
        this.searchFlag = new MutableLiveData<>();
        this.recentFlag = new MutableLiveData<>();
        this.fullListFlag = new MutableLiveData<>();
        ShareDialogViewModel model = this;
        // Transformations.map computes only while friendsLayoutVisible has an active observer, and
        // it reruns on each fullContactList update.
        LiveData<Boolean> liveData = Transformations.map(this.fullContactList, list -> checkFriendsLayout(model, list));
        Intrinsics.checkNotNullExpressionValue(liveData, "map(fullContactList) {\n \u2026ndFriendsLayout(it)\n    }");
        this.friendsLayoutVisible = liveData;
        this.layoutFlag = new MutableLiveData<>();
        this.layoutMode = new MutableLiveData<>();
        this.lastSelectedContacts = new ArrayList<>();
    }

    public /* synthetic */ ShareDialogViewModel(SharePackage sharePackage, ShareContactsRepository shareContactsRepository,
            ShareOptions options, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of the mask marks options as omitted, in which case null is passed on.
        this(sharePackage, shareContactsRepository, (mask & 4) != 0 ? null : options);
    }

    /**
     * Mapping function for friendsLayoutVisible; it hands each emitted list to
     * isFewFollowingContacts.
     */
    private static final Boolean checkFriendsLayout(ShareDialogViewModel shareDialogViewModel, List list) {
        Intrinsics.checkNotNullParameter(shareDialogViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        return shareDialogViewModel.isFewFollowingContacts(list);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
