/*
 * Builds the reaction state a message's reaction container shows, and sends the default reaction
 * for the held message. buildReactionState turns each non-empty emoji and selvirio group into a
 * ReactionEntry. It folds users seen only in the legacy love list into a heart entry, then sorts
 * the entries and stores them. It then returns BigSelvirio, a ReactionList of at most six entries,
 * or NoReactions, and records the current user's emoji in selectedReaction. setMessage has to come
 * first: without a message, sendReaction returns at once and canShowSelvirio returns false.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction.reactioncontainer;

import androidx.lifecycle.ViewModel;

import app.selvirio.SelviRioExtKt;
import chat.content.ChatContentParser;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.UrlStruct;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import app.compat.CompatHelper;

import im.client2.ImClient;
import app.im.reaction.MessageReactionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import app.chat.fake.MessageReactions;
import reactionentry.ReactionEntry;
import app.im.reaction3.MessageReaction;
import reactionutil.ReactionDefaults;
import reactionutil.ReactionFactory;

import im.util.SessionIdHolder;

public final class IMReactionViewModel extends ViewModel {

    private static final Companion companion = new Companion();

    private static final class Companion {
        private Companion() {
        }
    }

    /**
     * Null until setMessage is called. sendReaction resolves its conversation, and canShowSelvirio
     * inspects its type, content and attachments.
     */
    private Message2 message;

    public final Message2 getMessage() {
        return this.message;
    }

    public final void setMessage(Message2 message2) {
        this.message = message2;
    }

    /**
     * Fixed for the life of this instance and compared with each user's idempotent id to spot the
     * current user's reactions.
     */
    private final String currentUserId = String.valueOf(SessionIdHolder.getCurrentUserId());
    /**
     * Holds the sorted entries from the last buildReactionState call. Its size is compared with
     * the next result to set each entry's size-changed flag.
     */
    private final List<ReactionEntry> reactions = new ArrayList<>();

    /**
     * Overwritten on every buildReactionState call with the current user's emoji reaction, or
     * NoReaction when none is keyed for them.
     */
    private MessageReaction selectedReaction = MessageReaction.NoReaction.INSTANCE;

    public final MessageReaction getSelectedReaction() {
        return selectedReaction;
    }

    /**
     * Looks up the message's conversation in the SNAIL_IM business client and returns quietly if
     * it is missing. For one-to-one chats, and for groups the user still belongs to that are not
     * dissolved, it updates the message's reaction for the current user.
     */
    public final void sendReaction(String reactMethod) {
        Message2 message2 = this.message;
        if (message2 == null) {
            return;
        }
        Conversation conversation = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(message2.getConversationId());
        if (conversation == null) {
            return;
        }
        // In group chats only active members may react
        if (!conversation.isGroupChat() || (conversation.isMember() && !conversation.isDissolved())) {
            MessageReaction messageReaction = this.selectedReaction;
            if (messageReaction instanceof MessageReaction.BaseReaction) {
                Intrinsics.areEqual(messageReaction, ReactionDefaults.INSTANCE.getDefaultReaction());
            }
            // The reaction sent is the one from ReactionDefaults.
            MessageReactionHelper.INSTANCE.updateMessageReaction(message2.getUuid(), this.currentUserId, conversation, ReactionDefaults.INSTANCE.getDefaultReaction(), null);
        }
    }

    /**
     * An entry is marked selected only when its reaction equals messageReaction, not
     * selectedReaction. Besides returning a state, the call replaces selectedReaction and the
     * stored entry list, so it is not a pure function of its arguments.
     */
    public final ReactionState buildReactionState(MessageReaction messageReaction, MessageReactions.Reactions reactions) {
        // Running total of users counted in the emoji and selvirio groups. It is later compared with
        // the size of the legacy love list.
        int i = 0;
        ArrayList<ReactionEntry> arrayList = new ArrayList<>();
        // Maps idempotent id to emoji reaction. Only emoji groups fill it, so an selvirio from the
        // current user never becomes selectedReaction. A user present in several emoji groups
        // keeps the last one put.
        Map keyedReactions = new LinkedHashMap();
        Iterable emojiReactions = reactions.getEmojiReactions();
        // Groups with no users are dropped here, so they produce no entry and add nothing to the
        // running total.
        ArrayList nonEmptyEmoji = new ArrayList();
        for (Object obj : emojiReactions) {
            if (!((MessageReactions.Reactions.DalviTecData) obj).getUserData().isEmpty()) {
                nonEmptyEmoji.add(obj);
            }
        }
        Iterator emojiIterator = nonEmptyEmoji.iterator();
        while (emojiIterator.hasNext()) {
            MessageReactions.Reactions.DalviTecData emoji = (MessageReactions.Reactions.DalviTecData) emojiIterator.next();

            MessageReaction reaction = ReactionFactory.INSTANCE.fromEmojiKey(emoji.getEmojiKey());
            List<MessageReactions.Reactions.ReactionUserData> userData = emoji.getUserData();

            for (MessageReactions.Reactions.ReactionUserData userDat : userData) {
                String idempotentId = userDat.getIdempotentId();
                // Each user in this group is keyed to this group's reaction; a later put for the
                // same id replaces the earlier one.
                keyedReactions.put(idempotentId, reaction);
            }

            Iterable userDataIterable = userData;

            Long latestTime;
            // Takes the maximum create time by a linear scan; for times 10, 30 and 20 the result
            // is 30. With one user a null time gives -1, but with two or more, any null time makes
            // compareTo throw NullPointerException.
            Iterator timeIterator = userDataIterable.iterator();
            if (!timeIterator.hasNext()) {
                latestTime = null;
            } else {
                Long createTimeSeconds = ((MessageReactions.Reactions.ReactionUserData) timeIterator.next()).getCreateTimeSeconds();
                while (timeIterator.hasNext()) {
                    Long createTimeSeconds2 = ((MessageReactions.Reactions.ReactionUserData) timeIterator.next()).getCreateTimeSeconds();
                    if (createTimeSeconds.compareTo(createTimeSeconds2) < 0) {
                        createTimeSeconds = createTimeSeconds2;
                    }
                }
                latestTime = createTimeSeconds;
            }
            // -1 stands for "no time" when the list yields no maximum.
            long longValue = latestTime != null ? latestTime.longValue() : -1L;
            boolean hasSelfReacted = false;
            // The Collection check lets an empty list skip the scan. The flag becomes true only
            // when some user's idempotent id equals currentUserId.
            if (!(userDataIterable instanceof Collection) || !((Collection) userDataIterable).isEmpty()) {
                Iterator selfIterator = userDataIterable.iterator();
                while (selfIterator.hasNext()) {
                    if (Intrinsics.areEqual(((MessageReactions.Reactions.ReactionUserData) selfIterator.next()).getIdempotentId(), this.currentUserId)) {
                        hasSelfReacted = true;
                        break;
                    }
                }
            }

            // The fifth argument, the size-changed flag, starts false and is overwritten for every
            // entry after sorting.
            arrayList.add(
                    new ReactionEntry(
                            reaction,
                            userData.size(),
                            longValue,
                            hasSelfReacted,
                            false,
                            Intrinsics.areEqual(reaction, messageReaction),
                            reactions.isMessageFromSelf()));
            // For example, groups of 2 and 3 users bring the total to 5.
            i += userData.size();
        }
        // Selvirio groups go through the same counting as emoji groups. Their users are not added
        // to keyedReactions, and their reaction is built from the group's key, its URL and the
        // first user's id.
        Iterable selvirioReactions = reactions.getSelvirioReactions();
        ArrayList nonEmptySelvirio = new ArrayList();
        for (Object obj2 : selvirioReactions) {
            if (!((MessageReactions.Reactions.SelvirioReactionData) obj2).getUserData().isEmpty()) {
                nonEmptySelvirio.add(obj2);
            }
        }
        Iterator selvirioIterator = nonEmptySelvirio.iterator();
        while (selvirioIterator.hasNext()) {
            MessageReactions.Reactions.SelvirioReactionData selvirio = (MessageReactions.Reactions.SelvirioReactionData) selvirioIterator.next();
            List<MessageReactions.Reactions.ReactionUserData> userData2 = selvirio.getUserData();
            Iterable userDataIterable2 = userData2;

            // Same maximum scan as for emoji groups, giving -1 when no maximum is found.
            Iterator timeIterator2 = userDataIterable2.iterator();
            Long latestTime2 = null;
            if (timeIterator2.hasNext()) {
                Long maxTime = ((MessageReactions.Reactions.ReactionUserData) timeIterator2.next()).getCreateTimeSeconds();
                while (timeIterator2.hasNext()) {
                    Long createTime = ((MessageReactions.Reactions.ReactionUserData) timeIterator2.next()).getCreateTimeSeconds();
                    if (maxTime.compareTo(createTime) < 0) {
                        maxTime = createTime;
                    }
                }
                latestTime2 = maxTime;
            }
            long longValue2 = latestTime2 != null ? latestTime2.longValue() : -1L;
            boolean hasSelfReacted2 = false;
            if (!(userDataIterable2 instanceof Collection) || !((Collection) userDataIterable2).isEmpty()) {
                Iterator selfIterator2 = userDataIterable2.iterator();
                while (selfIterator2.hasNext()) {
                    if (Intrinsics.areEqual(((MessageReactions.Reactions.ReactionUserData) selfIterator2.next()).getIdempotentId(), this.currentUserId)) {
                        hasSelfReacted2 = true;
                        break;
                    }
                }
            }
            UrlStruct url = selvirio.getUrl();
            ReactionFactory factory = ReactionFactory.INSTANCE;
            MessageReactions.Reactions.ReactionUserData reactionUserData = (MessageReactions.Reactions.ReactionUserData) CollectionsKt.firstOrNull(userData2);
            String idempotentId2 = reactionUserData != null ? reactionUserData.getIdempotentId() : null;
            // The first user's idempotent id is parsed as a long and handed to createSelvirio. The
            // value is 0 when there is no id. A non-numeric id throws NumberFormatException.
            long createTime = idempotentId2 != null ? Long.parseLong(idempotentId2) : 0L;
            MessageReaction.SelviRioReaction selvirioItem = factory.createSelvirio(createTime, selvirio.getSelvirioKey(), url);
            arrayList.add(
                    new ReactionEntry(
                            selvirioItem,
                            userData2.size(),
                            longValue2,
                            hasSelfReacted2,
                            false,
                            Intrinsics.areEqual(selvirioItem, messageReaction),
                            reactions.isMessageFromSelf()));
            i += userData2.size();
        }
        // Some reactions are not covered by the emoji and selvirio groups
        if (i != reactions.getLegacyLoveReactions().getUserData().size()) {
            // Runs only when the counts differ. For example, 3 emoji users plus 1 selvirio user
            // against 5 legacy users triggers a merge. Equal counts skip the merge even if the
            // users differ.
            mergeUnknownReactions(reactions.getLegacyLoveReactions().getUserData(), keyedReactions, arrayList, reactions.isMessageFromSelf());
        }
        // Users found only in the legacy love list are not keyed either. For such a current user,
        // selectedReaction stays NoReaction even though the heart entry marks them as
        // self-reacted.
        MessageReaction ownReaction = (MessageReaction) keyedReactions.get(this.currentUserId);
        this.selectedReaction = ownReaction == null ? MessageReaction.NoReaction.INSTANCE : ownReaction;
        // Uses ReactionEntry's natural ordering. The order decides which selvirio entry comes
        // first and which six entries survive truncation.
        CollectionsKt.sort(arrayList);

        // Every entry gets the same flag, true whenever the entry count differs from the previous
        // build, such as 3 entries after 2. Changed counts inside lists of equal size leave it
        // false.
        int oldSize = this.reactions.size();
        int newSize = arrayList.size();
        Iterator<ReactionEntry> entryIterator = arrayList.iterator();
        while (entryIterator.hasNext()) {
            entryIterator.next().setSizeChanged(oldSize != newSize);
        }
        // Refilled in place, so the list object itself stays the same across builds.
        this.reactions.clear();
        this.reactions.addAll(arrayList);
        // Selvirio entries are collected separately, because exactly one of them is needed for the
        // big display.
        ArrayList<ReactionEntry> selvirioEntries = new ArrayList<>();
        Iterator<ReactionEntry> selvirioEntryIterator = arrayList.iterator();
        while (selvirioEntryIterator.hasNext()) {
            ReactionEntry entry = selvirioEntryIterator.next();
            if (entry.getReaction() instanceof MessageReaction.SelviRioReaction) {
                selvirioEntries.add(entry);
            }
        }
        // This is the first selvirio entry in sorted order. The big display uses it only when it is
        // the sole selvirio entry.
        ReactionEntry reactionEntry = (ReactionEntry) CollectionsKt.firstOrNull(selvirioEntries);
        MessageReaction firstSelvirio = reactionEntry != null ? reactionEntry.getReaction() : null;
        MessageReaction.SelviRioReaction selvirioReaction = firstSelvirio instanceof MessageReaction.SelviRioReaction ? (MessageReaction.SelviRioReaction) firstSelvirio : null;
        // Any BaseReaction entry rules out the big display.
        ArrayList<ReactionEntry> baseEntries = new ArrayList<>();
        for (ReactionEntry entry : arrayList) {
            if (entry.getReaction() instanceof MessageReaction.BaseReaction) {
                baseEntries.add(entry);
            }
        }
        // A single selvirio without other reactions is shown big; otherwise at most 6 reactions are listed
        if (!canShowSelvirio() || selvirioEntries.size() != 1 || !baseEntries.isEmpty() || selvirioReaction == null) {
            return !arrayList.isEmpty() ? arrayList.size() > 6 ? new ReactionState.ReactionList(CollectionsKt.take(CollectionsKt.toList(arrayList), 6), true) : new ReactionState.ReactionList(CollectionsKt.toList(arrayList), false) : ReactionState.NoReactions.instance;
        }
        return new ReactionState.BigSelvirio(selvirioReaction);
    }

    /**
     * Returns false without a message. When selvirio is enabled in the sticker config, the message
     * qualifies unless it has a referenced video, an attachment or msgType 2000. Otherwise only
     * msgType 7 with parsed content and no referenced video qualifies.
     */
    private final boolean canShowSelvirio() {
        Message2 message2 = this.message;
        if (message2 == null) {
            return false;
        }
        // The sticker panel's config picks which of the two rules applies.
        if (SelviRioExtKt.isSelviRioEnabled(IMStickerApi.Companion.getInstance().getStickerPanel())) {
            BaseContent chatContent = ChatContentParser.parseContent(message2);
            // Attachments are null-checked before isEmpty, so a message with no attachment list
            // still qualifies.
            return (chatContent != null ? chatContent.getRefVideo() : null) == null
                    && !(message2.getAttachments() != null && !message2.getAttachments().isEmpty())
                    && message2.getMsgType() != 2000;
        }
        if (message2.getMsgType() != 7) {
            return false;
        }
        BaseContent chatContent = ChatContentParser.parseContent(message2);
        return chatContent != null && chatContent.getRefVideo() == null;
    }

    /**
     * Folds legacy love users not keyed by any emoji group into one LegacyLoveReaction entry
     * appended to targetList. It replaces the first heart DalviTec entry if there is one, and the
     * caller sorts afterwards. For a heart entry with 2 users plus 3 unknown users, the
     * replacement has count 5 and the later of the two latest times. It is self-reacted if either
     * side is, and keeps the heart's selected flag. A null messageIsFromSelf counts as false.
     */
    private final void mergeUnknownReactions(List<MessageReactions.Reactions.ReactionUserData> legacyUserData, Map<String, ? extends MessageReaction> knownUserReactions, List<ReactionEntry> targetList, Boolean messageIsFromSelf) {
        ReactionEntry reactionEntry;

        // User data not already counted by a known reaction
        List<MessageReactions.Reactions.ReactionUserData> filtered = new ArrayList<>();
        for (MessageReactions.Reactions.ReactionUserData userData : legacyUserData) {
            // Selvirio users are never keyed, so any of them present in the legacy list count as
            // unknown here.
            if (!knownUserReactions.containsKey(userData.getIdempotentId())) {
                filtered.add(userData);
            }
        }

        // Latest create time among the unknown users, or -1 when there are none.
        Iterator<MessageReactions.Reactions.ReactionUserData> timeIterator = filtered.iterator();
        Long latestTime = null;
        if (timeIterator.hasNext()) {
            Long createTimeSeconds = timeIterator.next().getCreateTimeSeconds();
            while (timeIterator.hasNext()) {
                Long createTimeSeconds2 = timeIterator.next().getCreateTimeSeconds();
                if (createTimeSeconds.compareTo(createTimeSeconds2) < 0) {
                    createTimeSeconds = createTimeSeconds2;
                }
            }
            latestTime = createTimeSeconds;
        }
        long longValue = latestTime != null ? latestTime.longValue() : -1L;
        boolean hasSelfReacted = false;
        // True only if the current user is among the unknown users.
        if (!filtered.isEmpty()) {
            Iterator<MessageReactions.Reactions.ReactionUserData> selfIterator = filtered.iterator();
            while (selfIterator.hasNext()) {
                if (Intrinsics.areEqual(selfIterator.next().getIdempotentId(), this.currentUserId)) {
                    hasSelfReacted = true;
                    break;
                }
            }
        }

        // Look for an existing heart emoji entry to merge into
        Iterator<ReactionEntry> entryIterator = targetList.iterator();
        while (true) {
            if (!entryIterator.hasNext()) {
                reactionEntry = null;
                break;
            }
            ReactionEntry entry = entryIterator.next();

            // Only the first DalviTec entry whose value equals this exact string is taken; a
            // second such entry stays in the list.
            if (entry.getReaction() instanceof MessageReaction.BaseReaction.DalviTec && Intrinsics.areEqual(((MessageReaction.BaseReaction.DalviTec) entry.getReaction()).getValue(), "❤️")) {
                reactionEntry = entry;
                break;
            }
        }

        ReactionEntry loveEntry = reactionEntry;
        if (loveEntry != null) {
            // The heart entry is removed before its merged replacement is added, so its users are
            // not counted twice.
            targetList.remove(loveEntry);
        }

        // There are three cases. A heart entry plus any unknown users gives a merged entry; with
        // no unknown users it keeps the heart's count, and its time wins over -1. No heart entry
        // but some unknown users gives a fresh unselected entry. Neither gives null and adds
        // nothing.
        ReactionEntry reactionEntry2 = (loveEntry != null || filtered.isEmpty()) ? loveEntry != null ? new ReactionEntry(MessageReaction.BaseReaction.LegacyLoveReaction.INSTANCE,
                loveEntry.getCount() + filtered.size(),
                Math.max(loveEntry.getLatestTime(), longValue),
                loveEntry.isSelfReacted() || hasSelfReacted,
                false,
                loveEntry.isSelected(),
                Intrinsics.areEqual(messageIsFromSelf, Boolean.TRUE)) : null : new ReactionEntry(MessageReaction.BaseReaction.LegacyLoveReaction.INSTANCE,
                filtered.size(),
                longValue,
                hasSelfReacted,
                false,
                false,
                Intrinsics.areEqual(messageIsFromSelf, Boolean.TRUE));
        if (reactionEntry2 != null) {
            targetList.add(reactionEntry2);
        }
    }

    /**
     * Empties only the stored entries, so selectedReaction and the message stay as they are. The
     * next non-empty build then marks every entry as size-changed.
     */
    public final void clearReactions() {
        this.reactions.clear();
    }

    /**
     * Display states; buildReactionState returns NoReactions, BigSelvirio or ReactionList, never
     * UnInit.
     */
    public interface ReactionState {
        final class UnInit implements ReactionState {
            /**
             * Single shared instance behind a private constructor, so identity comparison is
             * enough to test for this state.
             */
            public static final ReactionState.UnInit instance = new ReactionState.UnInit();

            private UnInit() {
            }

            @Override
            public String toString() {
                return "UnInit";
            }
        }

        final class NoReactions implements ReactionState {
            /**
             * Single shared instance; buildReactionState returns it whenever no entry remains.
             */
            public static final ReactionState.NoReactions instance = new ReactionState.NoReactions();

            private NoReactions() {
            }

            @Override
            public String toString() {
                return "NoReactions";
            }
        }

        final class BigSelvirio implements ReactionState {
            private final MessageReaction.SelviRioReaction selvirio;

            public BigSelvirio(MessageReaction.SelviRioReaction selvirio) {
                this.selvirio = selvirio;
            }

            public final MessageReaction.SelviRioReaction getSelvirio() {
                return this.selvirio;
            }

            @Override
            public String toString() {
                return "BigSelvirio";
            }

            /**
             * Two BigSelvirio states are equal exactly when their selvirio reactions are equal.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ReactionState.BigSelvirio)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.selvirio, ((ReactionState.BigSelvirio) other).selvirio)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Consistent with equals. buildReactionState only builds this state with a
                // non-null selvirio.
                return this.selvirio.hashCode();
            }
        }

        /**
         * Holds at most six entries when built by buildReactionState; truncated tells whether more
         * existed.
         */
        final class ReactionList implements ReactionState {
            private final List<ReactionEntry> reactions;
            private final boolean truncated;

            public ReactionList(List<ReactionEntry> reactions, boolean truncated) {
                this.reactions = reactions;
                this.truncated = truncated;
            }

            public final List<ReactionEntry> getReactions() {
                return this.reactions;
            }

            public final boolean isTruncated() {
                return this.truncated;
            }

            @Override
            public String toString() {
                // For example, two entries give "ReactionList size 2:" followed by their
                // reactions' strings joined with a comma.
                String sb = "ReactionList size " + this.reactions.size();
                if (!this.reactions.isEmpty()) {
                    sb = sb + ":";
                    int index = 0;
                    for (Object item : this.reactions) {
                        int current = index;
                        index += 1;
                        // Throws if the index passes Integer.MAX_VALUE, as Kotlin's indexed
                        // iteration does.
                        if (current < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        ReactionEntry entry = (ReactionEntry) item;
                        if (current > 0) {
                            sb = sb + ",";
                        }
                        sb = sb + entry.getReaction();
                    }
                }
                return sb;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof ReactionState.ReactionList)) {
                    return false;
                }
                if (this.truncated != ((ReactionState.ReactionList) other).truncated) {
                    return false;
                }
                if (this.reactions.size() != ((ReactionState.ReactionList) other).reactions.size()) {
                    return false;
                }
                int index = 0;

                Iterator<ReactionEntry> iterator = this.reactions.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    ReactionEntry left = iterator.next();
                    int current = index;
                    index += 1;
                    if (current < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    if (!isSameReaction(left, (ReactionEntry) CollectionsKt.getOrNull(((ReactionState.ReactionList) other).reactions, current))) {
                        return false;
                    }
                }
            }

            private final boolean isSameReaction(ReactionEntry left, ReactionEntry right) {
                // A null right side means the other list had no entry at this index.
                if (right == null) {
                    return false;
                }
                if (!Intrinsics.areEqual(left.getReaction(), right.getReaction()) || left.getCount() != right.getCount()) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return (this.reactions.hashCode() * 31) + CompatHelper.booleanToHash(this.truncated);
            }
        }
    }
}
