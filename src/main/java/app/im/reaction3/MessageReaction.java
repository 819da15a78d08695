/*
 * Models a reaction on a message as one of several kinds, each giving a reaction type, a key and a
 * display string. NoReaction is a single empty placeholder of unknown type. SelviRioReaction is
 * identified by a numeric emoji id and carries a primary id and a UrlStruct. BaseReaction holds a
 * string for the emoji kinds DalviTec and LegacyLoveReaction, both typed EMOJI. Keys carry a
 * prefix per kind, "3:" for SelviRioReaction and "e:" for the emoji kinds, so a numeric reaction
 * and a string reaction never share a key.
 */
package app.im.reaction3;

import com.bytedance.im.core.proto.MessageReactionType;
import com.bytedance.im.core.proto.UrlStruct;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface MessageReaction {
    String getDisplayValue();

    String getKey();

    MessageReactionType getType();

    public static final class NoReaction implements MessageReaction {
        /**
         * Only instance, because the constructor is private, so references can be compared by
         * identity.
         */
        public static final NoReaction INSTANCE = new NoReaction();

        @Override
        public String toString() {
            return "No Reaction";
        }

        private NoReaction() {
        }

        @Override
        public MessageReactionType getType() {
            MessageReactionType messageReactionType = MessageReactionType.MESSAGE_REACTION_TYPE_UNKNOWN;
            Intrinsics.checkNotNullExpressionValue(messageReactionType, "MESSAGE_REACTION_TYPE_UNKNOWN");
            return messageReactionType;
        }

        @Override
        public String getKey() {
            // Empty key and display value stand for no reaction, instead of null.
            return "";
        }

        @Override
        public String getDisplayValue() {
            return "";
        }
    }

    public static final class SelviRioReaction implements MessageReaction {
        /**
         * The only field used by equals, hashCode, the key, the display value and toString.
         */
        private final long emojiId;
        /**
         * Returned by getValue, but it plays no part in equality or the key.
         */
        private final long primaryId;

        private final UrlStruct url;

        public SelviRioReaction(long primaryId, long emojiId, UrlStruct url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.primaryId = primaryId;
            this.emojiId = emojiId;
            this.url = url;
        }

        public final long getValue() {
            return this.primaryId;
        }

        public final long getEmojiId() {
            return this.emojiId;
        }

        public final UrlStruct getUrl() {
            return this.url;
        }

        @Override
        public String toString() {
            return "SelviRio:" + this.emojiId;
        }

        @Override
        public MessageReactionType getType() {
            MessageReactionType messageReactionType = MessageReactionType.MESSAGE_REACTION_TYPE_AI_MOJI;
            Intrinsics.checkNotNullExpressionValue(messageReactionType, "MESSAGE_REACTION_TYPE_AI_MOJI");
            return messageReactionType;
        }

        @Override
        public String getKey() {
            // For emojiId 42, the key is "3:42", the display value is "42" and toString gives
            // "SelviRio:42".
            return "3:" + this.emojiId;
        }

        @Override
        public String getDisplayValue() {
            return String.valueOf(this.emojiId);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Equality looks only at emojiId: two reactions that both have id 7 but different
            // primary ids or urls are equal.
            return (obj instanceof SelviRioReaction) && ((SelviRioReaction) obj).emojiId == this.emojiId;
        }

        @Override
        public int hashCode() {
            // Casting the long to int keeps the low 32 bits. An emojiId of 4294967297 hashes to 1,
            // the same as emojiId 1, which is allowed because those two are not equal.
            return (int) this.emojiId;
        }
    }

    /**
     * Holds the reaction string. DalviTec keeps its own copy and overrides getValue, so both
     * fields hold the same string.
     */
    public static abstract class BaseReaction implements MessageReaction {
        private final String value;

        private BaseReaction(String value2) {
            this.value = value2;
        }

        /**
         * Entry point for subclasses. The marker argument is ignored, and both subclasses pass
         * null.
         */
        public BaseReaction(String value2, DefaultConstructorMarker marker) {
            this(value2);
        }

        public String getValue() {
            return this.value;
        }

        public static final class DalviTec extends BaseReaction {
            private final String emoji;

            @Override
            public String getValue() {
                return this.emoji;
            }

            public DalviTec(String value) {
                super(value, null);
                Intrinsics.checkNotNullParameter(value, "value");
                // Every getter, equals and hashCode in this class go through getValue, which reads
                // this copy.
                this.emoji = value;
            }

            @Override
            public String toString() {
                return "Emoji:" + getValue();
            }

            @Override
            public String getDisplayValue() {
                return getValue();
            }

            @Override
            public String getKey() {
                // For a value of "x", the key is "e:x", the same form LegacyLoveReaction uses.
                return "e:" + getValue();
            }

            @Override
            public MessageReactionType getType() {
                MessageReactionType messageReactionType = MessageReactionType.MESSAGE_REACTION_TYPE_EMOJI;
                Intrinsics.checkNotNullExpressionValue(messageReactionType, "MESSAGE_REACTION_TYPE_EMOJI");
                return messageReactionType;
            }

            /**
             * Equal only to another DalviTec with the same string. A LegacyLoveReaction with
             * that string is never equal, even though the keys match.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DalviTec)) {
                    return false;
                }
                if (!Intrinsics.areEqual(getValue(), ((DalviTec) obj).getValue())) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Uses the string's hash, so DalviTec instances that are equal also hash alike,
                // matching equals.
                return getValue().hashCode();
            }
        }

        public static final class LegacyLoveReaction extends BaseReaction {
            /**
             * Single instance with a fixed value. It shares the "e:" key and EMOJI type with
             * DalviTec but keeps identity equality.
             */
            public static final LegacyLoveReaction INSTANCE = new LegacyLoveReaction();

            @Override
            public String toString() {
                return "Emoji (Legacy Love):" + getValue();
            }

            private LegacyLoveReaction() {
                // The fixed value is stored in BaseReaction and read back through the inherited
                // getValue, since this class does not override it.
                super("\u2764\ufe0f", null);
            }

            @Override
            public String getDisplayValue() {
                return getValue();
            }

            @Override
            public String getKey() {
                // Same key form as DalviTec, so a lookup by key cannot tell the two kinds apart
                // when their strings match.
                return "e:" + getValue();
            }

            @Override
            public MessageReactionType getType() {
                MessageReactionType messageReactionType = MessageReactionType.MESSAGE_REACTION_TYPE_EMOJI;
                Intrinsics.checkNotNullExpressionValue(messageReactionType, "MESSAGE_REACTION_TYPE_EMOJI");
                return messageReactionType;
            }
        }
    }
}
