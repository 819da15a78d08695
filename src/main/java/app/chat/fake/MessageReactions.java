/*
 * Builds the reaction state shown for a chat message from the message's property items.
 * ReactionsFactory.create first runs the risk checks and returns the shared NoReactions.EMPTY when
 * any of them flags the message. Otherwise it sorts the property map's keys with ReactionRegistry
 * into emoji reactions, one legacy love reaction and AI reaction groups. It turns each key's item
 * list into ReactionUserData with toUserDataList and wraps everything in a Reactions value
 * together with the own-message and last-received flags. Callers reach the factory through
 * FACTORY.
 */
package app.chat.fake;

import com.bytedance.im.core.model.PropertyItem;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.UrlStruct;
import com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService;
import com.ss.android.ugc.aweme.im.service.utils.IIMMsgUtilService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import helper.MessageHelper;
import restriction.ChatRestrictionManager;
import service.locator.ServiceLocator;
import im.experiment.RiskyKeywordsConfig.ExperimentFlags;
import reaction.ReactionRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MessageReactions {
    /**
     * Exposes the single ReactionsFactory instance, so callers write
     * MessageReactions.FACTORY.create(message, lastReceived) rather than building a factory.
     */
    ReactionsFactory FACTORY = ReactionsFactory.INSTANCE;

    /**
     * Returned instead of Reactions when a message is flagged risky. It has no state, so the one
     * EMPTY instance is shared and the private constructor keeps it the only one.
     */
    public static final class NoReactions implements MessageReactions {
        public static final NoReactions EMPTY = new NoReactions();

        private NoReactions() {
        }
    }

    /**
     * Value holder for a message that passed the risk checks. Equality and the hash cover all five
     * fields, so two instances built from the same property items compare equal. The constructor
     * rejects null lists and null legacy data, so consumers can iterate without null checks.
     */
    public static final class Reactions implements MessageReactions {
        private final boolean messageFromSelf;
        private final boolean lastReceivedMessage;
        /**
         * One entry per emoji key found in the message's property map, in the order the map
         * iterates its keys.
         */
        private final List<DalviTecData> emojiReactions;
        /**
         * Never null: create supplies an instance with an empty user list when the message has no
         * legacy love key.
         */
        private final LegacyLoveReactionData legacyLoveReactions;
        /**
         * Holds only the AI reaction keys whose first item carried both a url and a uid; other
         * such keys are dropped by create.
         */
        private final List<SelvirioReactionData> selvirioReactions;

        public Reactions(boolean messageFromSelf, boolean lastReceivedMessage, List<DalviTecData> emojiReactions, LegacyLoveReactionData legacyLoveReactions, List<SelvirioReactionData> selvirioReactions) {
            Intrinsics.checkNotNullParameter(emojiReactions, "emojiReactions");
            Intrinsics.checkNotNullParameter(legacyLoveReactions, "legacyLoveReactions");
            Intrinsics.checkNotNullParameter(selvirioReactions, "selvirioReactions");
            this.messageFromSelf = messageFromSelf;
            this.lastReceivedMessage = lastReceivedMessage;
            this.emojiReactions = emojiReactions;
            this.legacyLoveReactions = legacyLoveReactions;
            this.selvirioReactions = selvirioReactions;
        }

        public final boolean isMessageFromSelf() {
            return this.messageFromSelf;
        }

        public final boolean isLastReceivedMessage() {
            return this.lastReceivedMessage;
        }

        public final List<DalviTecData> getEmojiReactions() {
            return this.emojiReactions;
        }

        public final LegacyLoveReactionData getLegacyLoveReactions() {
            return this.legacyLoveReactions;
        }

        public final List<SelvirioReactionData> getSelvirioReactions() {
            return this.selvirioReactions;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reactions)) {
                return false;
            }
            Reactions reactions = (Reactions) obj;
            if (this.messageFromSelf != reactions.messageFromSelf || this.lastReceivedMessage != reactions.lastReceivedMessage || !Intrinsics.areEqual(this.emojiReactions, reactions.emojiReactions) || !Intrinsics.areEqual(this.legacyLoveReactions, reactions.legacyLoveReactions) || !Intrinsics.areEqual(this.selvirioReactions, reactions.selvirioReactions)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Booleans hash as 1 or 0 and fields are folded with the usual 31 multiplier. For
            // example, true and false give 1*31+0 = 31 before the three collection hashes are
            // mixed in.
            int fromSelfHash = this.messageFromSelf ? 1 : 0;
            int lastReceivedHash = this.lastReceivedMessage ? 1 : 0;
            return (((((((fromSelfHash * 31) + lastReceivedHash) * 31) + this.emojiReactions.hashCode()) * 31) + this.legacyLoveReactions.hashCode()) * 31) + this.selvirioReactions.hashCode();
        }

        public String toString() {
            boolean messageFromSelf = this.messageFromSelf;
            boolean lastReceivedMessage = this.lastReceivedMessage;
            List<DalviTecData> emojiReactions = this.emojiReactions;
            LegacyLoveReactionData legacyLoveReactions = this.legacyLoveReactions;
            List<SelvirioReactionData> selvirioReactions = this.selvirioReactions;
            return "Reactions(isMessageFromSelf=" + messageFromSelf + ", isLastReceivedMessage=" + lastReceivedMessage + ", emojiReactions=" + emojiReactions + ", legacyLoveReactions=" + legacyLoveReactions + ", selvirioReactions=" + selvirioReactions + ")";
        }

        /**
         * One user's reaction: the property item's idempotent id and its creation time, which
         * toUserDataList converts from microseconds to whole seconds.
         */
        public static final class ReactionUserData {
            private final String idempotentId;
            private final long createTimeSeconds;

            public ReactionUserData(String idempotentId, long createTimeSeconds) {
                Intrinsics.checkNotNullParameter(idempotentId, "idempotentId");
                this.idempotentId = idempotentId;
                this.createTimeSeconds = createTimeSeconds;
            }

            public final String getIdempotentId() {
                return this.idempotentId;
            }

            public final long getCreateTimeSeconds() {
                return this.createTimeSeconds;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ReactionUserData)) {
                    return false;
                }
                ReactionUserData reactionUserData = (ReactionUserData) obj;
                if (!Intrinsics.areEqual(this.idempotentId, reactionUserData.idempotentId) || this.createTimeSeconds != reactionUserData.createTimeSeconds) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return (this.idempotentId.hashCode() * 31) + Long.hashCode(this.createTimeSeconds);
            }

            public String toString() {
                String idempotentId = this.idempotentId;
                long createTimeSeconds = this.createTimeSeconds;
                return "ReactionUserData(idempotentId=" + idempotentId + ", createTimeSeconds=" + createTimeSeconds + ")";
            }
        }

        /**
         * All users who reacted with one emoji key. userData follows the order of that key's
         * property items, leaving out items that have no idempotent id.
         */
        public static final class DalviTecData {
            private final String emojiKey;
            private final List<ReactionUserData> userData;

            public DalviTecData(String emojiKey, List<ReactionUserData> userData) {
                Intrinsics.checkNotNullParameter(emojiKey, "emojiKey");
                Intrinsics.checkNotNullParameter(userData, "userData");
                this.emojiKey = emojiKey;
                this.userData = userData;
            }

            public final String getEmojiKey() {
                return this.emojiKey;
            }

            public final List<ReactionUserData> getUserData() {
                return this.userData;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DalviTecData)) {
                    return false;
                }
                DalviTecData dalviTecData = (DalviTecData) obj;
                if (!Intrinsics.areEqual(this.emojiKey, dalviTecData.emojiKey) || !Intrinsics.areEqual(this.userData, dalviTecData.userData)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return (this.emojiKey.hashCode() * 31) + this.userData.hashCode();
            }

            public String toString() {
                String emojiKey = this.emojiKey;
                List<ReactionUserData> userData = this.userData;
                return "DalviTecData(emojiKey=" + emojiKey + ", userData=" + userData + ")";
            }
        }

        /**
         * Users of the single legacy love key. The list is empty when the message has no such key,
         * never null.
         */
        public static final class LegacyLoveReactionData {
            private final List<ReactionUserData> userData;

            public LegacyLoveReactionData(List<ReactionUserData> userData) {
                Intrinsics.checkNotNullParameter(userData, "userData");
                this.userData = userData;
            }

            public final List<ReactionUserData> getUserData() {
                return this.userData;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LegacyLoveReactionData) || !Intrinsics.areEqual(this.userData, ((LegacyLoveReactionData) obj).userData)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.userData.hashCode();
            }

            public String toString() {
                List<ReactionUserData> userData = this.userData;
                return "LegacyLoveReactionData(userData=" + userData + ")";
            }
        }

        /**
         * One AI reaction key. The url and creator uid come from the first item of the key's list,
         * while userData is built from every item in that list.
         */
        public static final class SelvirioReactionData {
            private final String selvirioKey;
            private final UrlStruct url;
            /**
             * Parsed with Long.parseLong from the first item's uid string, so a uid that is not a
             * decimal number throws NumberFormatException out of create.
             */
            private final long creatorUid;
            private final List<ReactionUserData> userData;

            public SelvirioReactionData(String selvirioKey, UrlStruct url, long creatorUid, List<ReactionUserData> userData) {
                Intrinsics.checkNotNullParameter(selvirioKey, "selvirioKey");
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(userData, "userData");
                this.selvirioKey = selvirioKey;
                this.url = url;
                this.creatorUid = creatorUid;
                this.userData = userData;
            }

            public final String getSelvirioKey() {
                return this.selvirioKey;
            }

            public final UrlStruct getUrl() {
                return this.url;
            }

            public final List<ReactionUserData> getUserData() {
                return this.userData;
            }

            // The url is not part of equality or the hash code.
            public boolean equals(Object obj) {
                // Unlike the sibling classes there is no identity shortcut, but comparing an
                // instance with itself still passes every field check and returns true.
                if (!(obj instanceof SelvirioReactionData)) {
                    return false;
                }
                SelvirioReactionData selvirioReactionData = (SelvirioReactionData) obj;
                return Intrinsics.areEqual(this.selvirioKey, selvirioReactionData.selvirioKey) && this.creatorUid == selvirioReactionData.creatorUid && Intrinsics.areEqual(this.userData, selvirioReactionData.userData);
            }

            public int hashCode() {
                return (((this.selvirioKey.hashCode() * 31) + Long.hashCode(this.creatorUid)) * 31) + this.userData.hashCode();
            }

            public String toString() {
                return "SelvirioReactionData(selvirioKey=" + this.selvirioKey + ", url=" + this.url + ", creatorUid=" + this.creatorUid + ", userData=" + this.userData + ")";
            }
        }
    }

    public static final class ReactionsFactory {
        static final ReactionsFactory INSTANCE = new ReactionsFactory();
        /**
         * The service is looked up through RiskyKeywordsServiceInitializer only on first use and
         * is then kept for the life of the class. Kotlin's default lazy synchronizes that first
         * initialization.
         */
        private static final Lazy<IDMRiskyKeywordsService> riskyKeywordsService = LazyKt.lazy(RiskyKeywordsServiceInitializer.INSTANCE);

        private ReactionsFactory() {
        }

        private final IDMRiskyKeywordsService getRiskyKeywordsService() {
            return riskyKeywordsService.getValue();
        }

        // Reactions are hidden for a message flagged by any of these checks.
        private final boolean isRiskyMessage(Message2 message) {
            // The experiment flag is evaluated first, so the risky keywords service is only looked
            // up when the flag is on. The other two checks run regardless of the flag; with no
            // message util service in the app, that check flags nothing.
            IIMMsgUtilService msgUtilService = ServiceLocator.instance().get(IIMMsgUtilService.class);
            // The three checks short-circuit in this order: experiment flag plus keyword check,
            // conversation restriction, then message validity. isValidMessage yields a Boolean,
            // and only an explicit FALSE flags the message, so a null answer counts as valid.
            return (ExperimentFlags.isEnabled() && getRiskyKeywordsService().isRisky(message)) || ChatRestrictionManager.getInstance().isRestricted(message.getConversationId()) || (msgUtilService != null && Intrinsics.areEqual(msgUtilService.isValidMessage(message), Boolean.FALSE));
        }

        /**
         * Returns either NoReactions.EMPTY or a Reactions value. lastReceivedMessage is passed
         * through unchanged, and the own-message flag is computed from the message itself.
         */
        public final MessageReactions create(Message2 message, boolean lastReceivedMessage) {
            Reactions.LegacyLoveReactionData legacyLoveReactionData;
            Intrinsics.checkNotNullParameter(message, "message");
            if (isRiskyMessage(message)) {
                return NoReactions.EMPTY;
            }
            // The property map is scanned once for each reaction kind. A key that matched more
            // than one registry check would therefore show up in each of those kinds.
            Map<String, List<PropertyItem>> propertyItemListMap = message.getPropertyItemListMap();
            Intrinsics.checkNotNullExpressionValue(propertyItemListMap, "message.propertyItemListMap");
            // LinkedHashMap keeps the source map's iteration order, which becomes the order of
            // emojiReactions.
            Map<String, List<PropertyItem>> emojiItems = new LinkedHashMap<>();
            for (Map.Entry<String, List<PropertyItem>> entry : propertyItemListMap.entrySet()) {
                if (ReactionRegistry.INSTANCE.isDalviTecKey(entry.getKey())) {
                    emojiItems.put(entry.getKey(), entry.getValue());
                }
            }
            List<Reactions.DalviTecData> emojiReactions = new ArrayList<>();
            for (Map.Entry<String, List<PropertyItem>> entry : emojiItems.entrySet()) {
                // Each emoji key becomes one DalviTecData. For example, a key with three items,
                // one of them lacking an idempotent id, yields a DalviTecData with two users.
                List<Reactions.ReactionUserData> userData = ReactionsFactory.INSTANCE.toUserDataList(entry.getValue());
                emojiReactions.add(new Reactions.DalviTecData(entry.getKey(), userData));
            }
            // Takes only the first legacy love key in map order; any later matching key is
            // ignored. Each non-matching entry sets legacyLoveReactionData to null, and the loop
            // breaks on the first match or ends with null once the iterator is exhausted.
            Iterator<Map.Entry<String, List<PropertyItem>>> iterator = propertyItemListMap.entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    legacyLoveReactionData = null;
                    break;
                }
                Map.Entry<String, List<PropertyItem>> entry = iterator.next();
                legacyLoveReactionData = ReactionRegistry.INSTANCE.isLegacyLoveKey(entry.getKey()) ? new Reactions.LegacyLoveReactionData(ReactionsFactory.INSTANCE.toUserDataList(entry.getValue())) : null;
                if (legacyLoveReactionData != null) {
                    break;
                }
            }
            // The empty fallback keeps Reactions' legacy field non-null, so an absent key and a
            // key with no usable items look the same downstream.
            Reactions.LegacyLoveReactionData legacyLoveReactions = legacyLoveReactionData == null ? new Reactions.LegacyLoveReactionData(CollectionsKt.emptyList()) : legacyLoveReactionData;
            // Same filter-then-map pattern as the emoji pass, here selecting AI reaction keys.
            Map<String, List<PropertyItem>> selvirioItems = new LinkedHashMap<>();
            for (Map.Entry<String, List<PropertyItem>> entry : propertyItemListMap.entrySet()) {
                if (ReactionRegistry.INSTANCE.isAiReactionKey(entry.getKey())) {
                    selvirioItems.put(entry.getKey(), entry.getValue());
                }
            }
            List<Reactions.SelvirioReactionData> selvirioReactions = new ArrayList<>();
            for (Map.Entry<String, List<PropertyItem>> entry : selvirioItems.entrySet()) {
                // A key is dropped from selvirioReactions when this item is null or its url or uid
                // is null. The other items in its list are not tried as a substitute.
                PropertyItem firstPropertyItem = CollectionsKt.firstOrNull(entry.getValue());
                Reactions.SelvirioReactionData selvirioReactionData = null;
                if (firstPropertyItem != null) {
                    // User data is built before the url and uid checks and is discarded if either
                    // of them is missing.
                    List<Reactions.ReactionUserData> userData = ReactionsFactory.INSTANCE.toUserDataList(entry.getValue());
                    String key = entry.getKey();
                    UrlStruct urlStruct = firstPropertyItem.url;
                    if (urlStruct != null) {
                        Intrinsics.checkNotNullExpressionValue(urlStruct, "firstPropertyItem.url ?: return@mapNotNull null");
                        String uid = firstPropertyItem.uid;
                        if (uid != null) {
                            // For example, uid "123" becomes 123L. Because the parse is not
                            // guarded, one malformed uid aborts the whole create call rather than
                            // only dropping that key.
                            long longValue = Long.parseLong(uid);
                            selvirioReactionData = new Reactions.SelvirioReactionData(key, urlStruct, longValue, userData);
                        }
                    }
                }
                if (selvirioReactionData != null) {
                    selvirioReactions.add(selvirioReactionData);
                }
            }
            // The own-message flag comes from MessageHelper.isOwnMessage. Empty emoji and AI lists
            // are still wrapped in a Reactions value rather than NoReactions.
            return new Reactions(MessageHelper.isOwnMessage(message), lastReceivedMessage, emojiReactions, legacyLoveReactions, selvirioReactions);
        }

        /**
         * A null list maps to an empty list. Otherwise each item with an idempotent id becomes a
         * ReactionUserData, and items without one are skipped while order is kept.
         */
        private final List<Reactions.ReactionUserData> toUserDataList(List<? extends PropertyItem> list) {
            List<Reactions.ReactionUserData> result;
            if (list != null) {
                result = new ArrayList<>();
                for (PropertyItem localPropertyItem : list) {
                    String idempotentId = localPropertyItem.idempotent_id;
                    Reactions.ReactionUserData userData;
                    if (idempotentId != null) {
                        Intrinsics.checkNotNullExpressionValue(idempotentId, "localPropertyItem.idempo\u2026id ?: return@mapUser null");
                        // Integer division truncates microseconds to whole seconds. For example,
                        // 2500000 micros gives 2 and 999999 micros gives 0.
                        userData = new Reactions.ReactionUserData(idempotentId, localPropertyItem.createTimeMicros / 1000000L);
                    } else {
                        userData = null;
                    }
                    if (userData != null) {
                        result.add(userData);
                    }
                }
            } else {
                result = CollectionsKt.emptyList();
            }
            return result;
        }
    }
}
