package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Supplies the reaction emoji sets from the "message_reaction_v2_emoji_set" setting, or from the
 * built-in DEFAULT.
 */
@SettingsKey
public final class ReactionEmojiSettings {

    public static final ReactionEmojiSettings INSTANCE = new ReactionEmojiSettings();

    /**
     * The lists are passed in constructor order: the default set (6 entries), then v1, v2, v3 and
     * v4 (12 each). The v1 and v4 defaults hold the same emoji in the same order. Each entry is a
     * UTF-16 string. Most are one surrogate pair of length 2, while the heart is U+2764 followed
     * by the variation selector U+FE0F. Compare whole strings, not single chars.
     */
    public static final ReactionEmojiSetModel DEFAULT = new ReactionEmojiSetModel(
            CollectionsKt.listOf(new String[]{
                    "\u2764\uFE0F", // ❤️ Red Heart
                    "\uD83D\uDE02", // 😂 Face with Tears of Joy
                    "\uD83E\uDD70", // 🥰 Smiling Face with Hearts
                    "\uD83D\uDE2D", // 😭 Loudly Crying Face
                    "\uD83D\uDE33", // 😳 Flushed Face
                    "\uD83D\uDC4D"  // 👍 Thumbs Up
            }),
            CollectionsKt.listOf(new String[]{
                    "\u2764\uFE0F", // ❤️ Red Heart
                    "\uD83D\uDE02", // 😂 Face with Tears of Joy
                    "\uD83D\uDE21", // 😡 Pouting Face
                    "\uD83D\uDE2D", // 😭 Loudly Crying Face
                    "\uD83D\uDC4D", // 👍 Thumbs Up
                    "\uD83E\uDD14", // 🤔 Thinking Face
                    "\uD83C\uDF89", // 🎉 Party Popper
                    "\uD83E\uDD17", // 🤗 Hugging Face
                    "\uD83D\uDE33", // 😳 Flushed Face
                    "\uD83D\uDE31", // 😱 Face Screaming in Fear
                    "\uD83E\uDD2A", // 🤪 Zany Face
                    "\uD83D\uDE48"  // 🙈 See-No-Evil Monkey
            }),
            CollectionsKt.listOf(new String[]{
                    "\u2764\uFE0F", // ❤️ Red Heart
                    "\uD83D\uDE02", // 😂 Face with Tears of Joy
                    "\uD83D\uDE20", // 😠 Angry Face
                    "\uD83D\uDE22", // 😢 Crying Face
                    "\uD83D\uDE2E", // 😮 Face with Open Mouth
                    "\uD83D\uDE4F", // 🙏 Folded Hands
                    "\uD83D\uDC4D", // 👍 Thumbs Up
                    "\uD83D\uDE48", // 🙈 See-No-Evil Monkey
                    "\uD83E\uDD2A", // 🤪 Zany Face
                    "\uD83C\uDF89", // 🎉 Party Popper
                    "\uD83E\uDD14", // 🤔 Thinking Face
                    "\uD83D\uDE48"  // 🙈 See-No-Evil Monkey
            }),
            CollectionsKt.listOf(new String[]{
                    "\uD83D\uDE02", // 😂 Face with Tears of Joy
                    "\u2764\uFE0F", // ❤️ Red Heart
                    "\uD83C\uDF89", // 🎉 Party Popper
                    "\uD83D\uDE2D", // 😭 Loudly Crying Face
                    "\uD83D\uDE4F", // 🙏 Folded Hands
                    "\uD83D\uDC4D", // 👍 Thumbs Up
                    "\uD83D\uDC4E", // 👎 Thumbs Down
                    "\uD83D\uDE20", // 😠 Angry Face
                    "\uD83E\uDD14", // 🤔 Thinking Face
                    "\uD83D\uDE2E", // 😮 Face with Open Mouth
                    "\uD83D\uDE48", // 🙈 See-No-Evil Monkey
                    "\uD83E\uDD2A"  // 🤪 Zany Face
            }),
            CollectionsKt.listOf(new String[]{
                    "\u2764\uFE0F", // ❤️ Red Heart
                    "\uD83D\uDE02", // 😂 Face with Tears of Joy
                    "\uD83D\uDE21", // 😡 Pouting Face
                    "\uD83D\uDE2D", // 😭 Loudly Crying Face
                    "\uD83D\uDC4D", // 👍 Thumbs Up
                    "\uD83E\uDD14", // 🤔 Thinking Face
                    "\uD83C\uDF89", // 🎉 Party Popper
                    "\uD83E\uDD17", // 🤗 Hugging Face
                    "\uD83D\uDE33", // 😳 Flushed Face
                    "\uD83D\uDE31", // 😱 Face Screaming in Fear
                    "\uD83E\uDD2A", // 🤪 Zany Face
                    "\uD83D\uDE48"  // 🙈 See-No-Evil Monkey
            })
    );

    private ReactionEmojiSettings() {
    }

    public static final ReactionEmojiSetModel getEmojiSet() {
        // Not cached: each call asks SettingsManager again, and a null result falls back to
        // DEFAULT.
        ReactionEmojiSetModel model = SettingsManager.getInstance().getObjectValue("message_reaction_v2_emoji_set", ReactionEmojiSetModel.class, DEFAULT);
        return model == null ? DEFAULT : model;
    }

    /**
     * Holds five emoji lists, of which only v4 has a getter. The class has no no-argument
     * constructor, so Gson builds it without running any constructor. A list missing from the
     * setting is therefore null rather than taken from DEFAULT.
     */
    public static final class ReactionEmojiSetModel {

        @SerializedName("reaction_emoji_set_default")
        private final List<String> reactionEmojiSetDefault;

        @SerializedName("reaction_emoji_set_v1")
        private final List<String> reactionEmojiSetV1;

        @SerializedName("reaction_emoji_set_v2")
        private final List<String> reactionEmojiSetV2;

        @SerializedName("reaction_emoji_set_v3")
        private final List<String> reactionEmojiSetV3;

        @SerializedName("reaction_emoji_set_v4")
        private final List<String> reactionEmojiSetV4;

        /**
         * Stores the lists as given, with no copying and no null checks.
         */
        public ReactionEmojiSetModel(List<String> reactionEmojiSetDefault, List<String> reactionEmojiSetV1, List<String> reactionEmojiSetV2, List<String> reactionEmojiSetV3, List<String> reactionEmojiSetV4) {
            this.reactionEmojiSetDefault = reactionEmojiSetDefault;
            this.reactionEmojiSetV1 = reactionEmojiSetV1;
            this.reactionEmojiSetV2 = reactionEmojiSetV2;
            this.reactionEmojiSetV3 = reactionEmojiSetV3;
            this.reactionEmojiSetV4 = reactionEmojiSetV4;
        }

        /**
         * Can be null when the model came from a setting without "reaction_emoji_set_v4".
         */
        public final List<String> getReactionEmojiSetV4() {
            return this.reactionEmojiSetV4;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ReactionEmojiSetModel)) return false;
            ReactionEmojiSetModel that = (ReactionEmojiSetModel) obj;
            // Null-tolerant on every list, matching the nulls that a partial setting can produce.
            return Intrinsics.areEqual(this.reactionEmojiSetDefault, that.reactionEmojiSetDefault) && Intrinsics.areEqual(this.reactionEmojiSetV1, that.reactionEmojiSetV1) && Intrinsics.areEqual(this.reactionEmojiSetV2, that.reactionEmojiSetV2) && Intrinsics.areEqual(this.reactionEmojiSetV3, that.reactionEmojiSetV3) && Intrinsics.areEqual(this.reactionEmojiSetV4, that.reactionEmojiSetV4);
        }

        @Override
        public int hashCode() {
            List list = this.reactionEmojiSetDefault;
            // A null list hashes as 0. The result is (((d*31 + v1)*31 + v2)*31 + v3)*31 + v4, in
            // the same field order that equals uses.
            int result = (list == null ? 0 : list.hashCode()) * 31;
            List list2 = this.reactionEmojiSetV1;
            result = (result + (list2 == null ? 0 : list2.hashCode())) * 31;
            List list3 = this.reactionEmojiSetV2;
            result = (result + (list3 == null ? 0 : list3.hashCode())) * 31;
            List list4 = this.reactionEmojiSetV3;
            result = (result + (list4 == null ? 0 : list4.hashCode())) * 31;
            List list5 = this.reactionEmojiSetV4;
            return result + (list5 == null ? 0 : list5.hashCode());
        }

        @Override
        public String toString() {
            return "MessageReactionV2EmojiSetModel(reactionEmojiSetDefault=" + this.reactionEmojiSetDefault +
                    ", reactionEmojiSetV1=" + this.reactionEmojiSetV1 +
                    ", reactionEmojiSetV2=" + this.reactionEmojiSetV2 +
                    ", reactionEmojiSetV3=" + this.reactionEmojiSetV3 +
                    ", reactionEmojiSetV4=" + this.reactionEmojiSetV4 +
                    ")";
        }
    }
}
