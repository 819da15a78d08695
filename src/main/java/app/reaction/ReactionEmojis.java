/*
 * Supplies the reaction emoji list, taken from the configured emoji set. Twelve built-in emojis
 * replace it when that setting is null.
 */
package app.reaction;

import kotlin.collections.CollectionsKt;

import app.im.config3.ReactionEmojiSettings;

import java.util.List;

public final class ReactionEmojis {
   public static final ReactionEmojis INSTANCE = new ReactionEmojis();

   private ReactionEmojis() {
   }

   public final List<String> getEmojiList() {
      List<String> emojis = ReactionEmojiSettings.getEmojiSet().getReactionEmojiSetV4();
      // An empty configured list is not null, so it is returned as it is rather than replaced.
      if (emojis == null) {
         emojis = CollectionsKt.listOf(new String[]{"❤️", "😂", "😡", "😭", "👍", "🤔", "🎉", "🤗", "😳", "😱", "🤪", "🙈"});
      }

      return emojis;
   }
}
